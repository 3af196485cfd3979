// Stand-in for Bukkit's Block: keeps type and data value, and prints each change as "x y z TYPE data".
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final String position;
	private Material type = Material.AIR;
	private byte data;

	public Block(String position) {
		this.position = position;
	}

	public Material getType() {
		return type;
	}

	public byte getData() {
		return data;
	}

	public void setType(Material type) {
		this.type = type;
		System.out.println(this);
	}

	public void setData(byte data) {
		this.data = data;
		System.out.println(this);
	}

	@Override
	public String toString() {
		return position + " " + type + " " + data;
	}
}
