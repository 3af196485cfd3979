package de.Teltalia.instantbuildings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A menu with a fixed title. setSlots starts a fresh inventory of that size.
 */
public class EasyGUI {
	
	private final String title;
	private Inventory inv;
	
	public EasyGUI(String title) {
		this.title = title;
	}
	
	public void setSlots(int slots) {
		inv = Bukkit.createInventory(null, slots, title);
	}
	
	public void setItem(int slot, ItemStack item) {
		inv.setItem(slot, item);
	}
	
	public void openGUIFor(Player p) {
		p.openInventory(inv);
	}
}
