package de.Teltalia.instantbuildings;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Stairs 3 wide rising 10 blocks ahead of the player, the first step at foot level.
 */
public class Stairs {
	
	public static void create_Stairs(Player p) {
		create_Stairs(p, null);
	}
	
	public static void create_Stairs(Player p, ItemStack item) {
		for (int d=1; d<=10; ++d) {
			for (int s=-1; s<=1; ++s) {
				Normal.place(Normal.ahead(p, d, s, d-1), d, item);
			}
		}
	}
}
