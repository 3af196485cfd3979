/*
 * Builds the building items as single stacks, each a material with a display name.
 * OnPlayerInteract recognises a building by calling isSimilar against a fresh call here, so
 * changing a material or a name changes which held items build what.
 */
package de.Teltalia.instantbuildings;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The five building items of the menu. Each call gives a fresh stack of one.
 */
public class ItemStacks {
	
	public static ItemStack NORMAL() {
		return create(Material.WOOD, "§aNormal bridge");
	}
	
	public static ItemStack STAIRS() {
		return create(Material.WOOD_STAIRS, "§aStairs");
	}
	
	public static ItemStack TUNNEL() {
		return create(Material.COBBLESTONE, "§aTunnel");
	}
	
	public static ItemStack BUNKER() {
		return create(Material.OBSIDIAN, "§aBunker");
	}
	
	public static ItemStack SAFE_WALL() {
		return create(Material.BRICK, "§aSafe wall");
	}
	
	/**
	 * The meta is fetched, renamed and set back because a change to the fetched meta reaches the
	 * item only through setItemMeta.
	 */
	static ItemStack create(Material type, String name) {
		ItemStack item = new ItemStack(type);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
}
