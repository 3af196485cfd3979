// Stand-in for Bukkit's Player: one joined player in memory; what they see is printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	private final Location location;
	private final Set<String> permissions;
	private final Inventory inventory = new Inventory("Inventory", 36);
	public final List<String> messages = new ArrayList<>();
	public Inventory open;

	public Player(String name, Location location, String... permissions) {
		this.name = name;
		this.location = location;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Only names given to the constructor count, "op" among them; on Bukkit an operator also
	 * passes checks for permissions that default to operators.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public boolean isOp() {
		return permissions.contains("op");
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(inventory);
	}
}
