// Stand-in for Bukkit's Material: only the types this plug-in and its tests name.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, WATER, STATIONARY_WATER, LAVA, STATIONARY_LAVA, LONG_GRASS, WOOL,
	WOOD, WOOD_STAIRS, COBBLESTONE, OBSIDIAN, BRICK
}
