/*
 * Static entry points that let other code raise a structure around a player; each method only
 * forwards to the builder class of the same name. For Bunker and Wall, the one-argument form fills
 * with stone, while the ItemStack form uses the item's block type and data value.
 */
package de.Teltalia.instantbuildings;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class API {
	
	public static void build_normal(Player p) {
		Normal.create_Normal(p);
	}
	
	public static void build_stairs(Player p) {
		Stairs.create_Stairs(p);
	}
	
	public static void build_tunnel(Player p) {
		Tunnel.create_Tunnel(p);
	} 
	
	public static void build_bunker(Player p) {
		Bunker.create_Bunker(p);
	}

	public static void build_safe_wall(Player p) {
		Wall.create_Wall(p);
	} 
	
	public static void build_normal(Player p, ItemStack item) {
		Normal.create_Normal(p, item);
	}
	
	public static void build_stairs(Player p, ItemStack item) {
		Stairs.create_Stairs(p, item);
	}
	
	public static void build_tunnel(Player p, ItemStack item) {
		Tunnel.create_Tunnel(p, item);
	} 
	
	public static void build_bunker(Player p, ItemStack item) {
		Bunker.create_Bunker(p, item);
	}

	public static void build_safe_wall(Player p, ItemStack item) {
		Wall.create_Wall(p, item);
	}
}
