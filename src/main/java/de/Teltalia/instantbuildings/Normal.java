package de.Teltalia.instantbuildings;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * A bridge 3 wide and 10 long, one block below the player's feet, on the side they face.
 */
public class Normal {
	
	public static void create_Normal(Player p) {
		create_Normal(p, null);
	}
	
	public static void create_Normal(Player p, ItemStack item) {
		for (int d=1; d<=10; ++d) {
			for (int s=-1; s<=1; ++s) {
				place(ahead(p, d, s, -1), d, item);
			}
		}
	}
	
	/**
	 * The block d ahead of the player in the direction they face, s to the side (along x for N
	 * and S, along z for E and W) and h above their feet.
	 */
	static Location ahead(Player p, int d, int s, int h) {
		String direction = Wall.getCardinalDirection(p);
		int x = p.getLocation().getBlockX(), y = p.getLocation().getBlockY() + h, z = p.getLocation().getBlockZ();
		if(direction.equals("N")) return new Location(p.getWorld(), x+s, y, z-d);
		if(direction.equals("E")) return new Location(p.getWorld(), x+d, y, z+s);
		if(direction.equals("S")) return new Location(p.getWorld(), x+s, y, z+d);
		return new Location(p.getWorld(), x-d, y, z+s);
	}
	
	/**
	 * Stone without an item, else the item's type and data value, by the rule of Wall.place.
	 */
	static void place(Location block, int step, ItemStack item) {
		if(item == null) Wall.place(block, step);
		else Wall.place(block, step, item);
	}
}
