package de.Teltalia.instantbuildings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * The block types a building may replace: air, water, lava and tall grass.
	 */
	static Material[] break_material = {Material.AIR, Material.WATER, Material.STATIONARY_WATER, Material.LAVA, Material.STATIONARY_LAVA, Material.LONG_GRASS};
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("buildings").setExecutor(new CMD_buildings());
		Bukkit.getPluginManager().registerEvents(new OnInventoryClick(), this);
		Bukkit.getPluginManager().registerEvents(new OnPlayerInteract(), this);
	}
}
