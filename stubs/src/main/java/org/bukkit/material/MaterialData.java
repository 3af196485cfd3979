// Stand-in for Bukkit's MaterialData: its text is TYPE(data), e.g. WOOL(14).
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
	private final Material type;
	private final byte data;

	public MaterialData(Material type, byte data) {
		this.type = type;
		this.data = data;
	}

	@Override
	public String toString() {
		return type + "(" + data + ")";
	}
}
