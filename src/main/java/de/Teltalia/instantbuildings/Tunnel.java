package de.Teltalia.instantbuildings;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * A covered walkway 10 long ahead of the player: a 3 wide floor and roof, and walls 2 high.
 */
public class Tunnel {
	
	public static void create_Tunnel(Player p) {
		create_Tunnel(p, null);
	}
	
	public static void create_Tunnel(Player p, ItemStack item) {
		for (int d=1; d<=10; ++d) {
			for (int s=-1; s<=1; ++s) {
				Normal.place(Normal.ahead(p, d, s, -1), d, item);
				Normal.place(Normal.ahead(p, d, s, 2), d, item);
			}
			for (int h=0; h<=1; ++h) {
				Normal.place(Normal.ahead(p, d, -2, h), d, item);
				Normal.place(Normal.ahead(p, d, 2, h), d, item);
			}
		}
	}
}
