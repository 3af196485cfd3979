package de.Teltalia.instantbuildings;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Main-thread step: replaces the block only if its current type is listed in Main.break_material.
 */
class WallPlaceRunnable implements Runnable {
	private final Location block;
	private final ItemStack item;

    WallPlaceRunnable(Location block, ItemStack item) {
		this.block = block;
		this.item = item;
    }

    public void run() {
        for (Material mat : Main.break_material) {
			if(block.getBlock().getType() == mat)
			{
				block.getBlock().setType(item.getType());
				// data value is the number inside the MaterialData text, e.g. "WOOL(14)"
				// Throws NumberFormatException if the text holds no digit.
				int data = Integer.valueOf(item.getData().toString().replaceAll("[^0-9]", ""));
				// The cast keeps only the low 8 bits, so 300 would become 44.
				block.getBlock().setData((byte) data);
			}
		}
    }
}
