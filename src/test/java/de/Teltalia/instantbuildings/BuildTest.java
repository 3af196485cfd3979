/*
 * Checks the block layout of each building by running it in a Host world and comparing every
 * non-air block around the spawn with an expected set of positions. The shape helpers rebuild the
 * coordinates on their own through at, which mirrors Normal.ahead for a player at block 0 64 0.
 * The tests cover the four cardinal facings, off-axis yaws for the wall, the overload that copies
 * an item's type and data, and which existing blocks may be replaced.
 */
package de.Teltalia.instantbuildings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import host.Host;

class BuildTest {

	/**
	 * Yaws in the order of "NESW": yaw 0 faces +z (south) and 90 faces -x (west), so 180 faces
	 * north and 270 faces east.
	 */
	static final float[] CARDINAL = {180, 270, 0, 90};

	/** The block d ahead of a player at 0 64 0 facing dir, s to the side and h above the feet. */
	static String at(char dir, int d, int s, int h) {
		// E and W move along x by d and put s on z; N and S do the reverse, with N and W negative;
		// for example at('N', 3, 1, -1) gives "1 63 -3".
		int x = dir == 'E' ? d : dir == 'W' ? -d : s;
		int z = dir == 'S' ? d : dir == 'N' ? -d : s;
		return x + " " + (64 + h) + " " + z;
	}

	/**
	 * 10 rows of 3 give 30 positions, all at y 63.
	 */
	static Set<String> normal(char dir) {
		Set<String> blocks = new HashSet<>();
		for (int d = 1; d <= 10; d++) {
			for (int s = -1; s <= 1; s++) {
				blocks.add(at(dir, d, s, -1));
			}
		}
		return blocks;
	}

	/**
	 * Each row rises with its distance, from y 64 for d 1 to y 73 for d 10, which stays inside the
	 * range that placed scans.
	 */
	static Set<String> stairs(char dir) {
		Set<String> blocks = new HashSet<>();
		for (int d = 1; d <= 10; d++) {
			for (int s = -1; s <= 1; s++) {
				blocks.add(at(dir, d, s, d - 1));
			}
		}
		return blocks;
	}

	/**
	 * Adds to the bridge floor a roof at y 66 and side walls at s -2 and 2 on y 64 and 65: 30 + 30
	 * + 40 = 100 positions.
	 */
	static Set<String> tunnel(char dir) {
		Set<String> blocks = normal(dir);
		for (int d = 1; d <= 10; d++) {
			for (int s = -1; s <= 1; s++) {
				blocks.add(at(dir, d, s, 2));
			}
			for (int h = 0; h <= 1; h++) {
				blocks.add(at(dir, d, -2, h));
				blocks.add(at(dir, d, 2, h));
			}
		}
		return blocks;
	}

	/**
	 * A slab 5 wide and 3 high two blocks ahead: 15 positions from y 64 to 66.
	 */
	static Set<String> wall(char dir) {
		Set<String> blocks = new HashSet<>();
		for (int s = -2; s <= 2; s++) {
			for (int h = 0; h <= 2; h++) {
				blocks.add(at(dir, 2, s, h));
			}
		}
		return blocks;
	}

	/**
	 * The direction only fits the signature of check; four 3x3 panels two blocks out reach only s
	 * -1 to 1, so they never overlap, and with the roof at y 66 they give 45 positions.
	 */
	static Set<String> bunker(char unused) {
		Set<String> blocks = new HashSet<>();
		for (int i = -1; i <= 1; i++) {
			for (int j = -1; j <= 1; j++) {
				for (char dir : "NESW".toCharArray()) {
					blocks.add(at(dir, 2, j, i));
				}
				blocks.add(i + " 66 " + j);
			}
		}
		return blocks;
	}

	/**
	 * Sorted like the map of placed so that a failing assertion lists both in the same order; map
	 * equality itself ignores the map class.
	 */
	static Map<String, String> filled(Set<String> positions, String block) {
		Map<String, String> blocks = new TreeMap<>();
		positions.forEach(position -> blocks.put(position, block));
		return blocks;
	}

	/** Each block near the player that is not air, as "x y z" to "TYPE data". */
	static Map<String, String> placed(Host host) throws Exception {
		// Waits first, so block changes still pending on timer threads or the scheduler's main
		// thread are in place before the scan.
		host.finish();
		Map<String, String> blocks = new TreeMap<>();
		// The box spans x and z from -12 to 12 and y from 58 to 78, enough for every shape here; a
		// block placed outside it would go unseen.
		for (int x = -12; x <= 12; x++) {
			for (int y = 58; y <= 78; y++) {
				for (int z = -12; z <= 12; z++) {
					Block block = host.world.getBlockAt(x, y, z);
					if (block.getType() != Material.AIR) {
						blocks.put(x + " " + y + " " + z, block.getType() + " " + block.getData());
					}
				}
			}
		}
		return blocks;
	}

	/**
	 * yaws[i] is paired with the i-th letter of "NESW", so every yaw array must follow that order;
	 * a new Host per facing gives each run an empty world.
	 */
	static void check(float[] yaws, Function<Character, Set<String>> shape, Consumer<Player> building) throws Exception {
		for (int i = 0; i < 4; i++) {
			Host host = new Host(yaws[i], "op");
			building.accept(host.player);
			assertEquals(filled(shape.apply("NESW".charAt(i)), "STONE 0"), placed(host), "facing " + "NESW".charAt(i));
		}
	}

	@Test
	void normalBuildsBridge() throws Exception {
		check(CARDINAL, BuildTest::normal, API::build_normal);
	}

	@Test
	void stairsRise() throws Exception {
		check(CARDINAL, BuildTest::stairs, API::build_stairs);
	}

	@Test
	void tunnelBuildsCoveredWalkway() throws Exception {
		check(CARDINAL, BuildTest::tunnel, API::build_tunnel);
	}

	@Test
	void bunkerEnclosesPlayer() throws Exception {
		check(CARDINAL, BuildTest::bunker, API::build_bunker);
	}

	@Test
	void wallStandsOnEachFacingSector() throws Exception {
		// Yaws 20 or 30 degrees off each axis must still give the same wall as the exact cardinal
		// yaw of their sector.
		check(new float[] {200, 300, -30, 100}, BuildTest::wall, API::build_safe_wall);
	}

	@Test
	void itemFormCopiesTypeAndData() throws Exception {
		Map<Function<Character, Set<String>>, BiConsumer<Player, ItemStack>> builds = new HashMap<>();
		builds.put(BuildTest::normal, API::build_normal);
		builds.put(BuildTest::stairs, API::build_stairs);
		builds.put(BuildTest::tunnel, API::build_tunnel);
		builds.put(BuildTest::bunker, API::build_bunker);
		builds.put(BuildTest::wall, API::build_safe_wall);
		for (Map.Entry<Function<Character, Set<String>>, BiConsumer<Player, ItemStack>> build : builds.entrySet()) {
			Host host = new Host(180, "op");
			// Wool with data value 14, so every building must copy both type and data value,
			// giving "WOOL 14" at each position.
			build.getValue().accept(host.player, new ItemStack(Material.WOOL, 1, (short) 14));
			assertEquals(filled(build.getKey().apply('N'), "WOOL 14"), placed(host));
		}
	}

	@Test
	void onlyBreakMaterialIsReplaced() throws Exception {
		Host host = new Host(180, "op");
		// Facing north these are row 1 centre, row 2 at s 1 and row 3 at s -1; water and tall
		// grass are in Main.break_material and become stone, so only the dirt stays.
		host.world.getBlockAt(0, 63, -1).setType(Material.DIRT);
		host.world.getBlockAt(1, 63, -2).setType(Material.WATER);
		host.world.getBlockAt(-1, 63, -3).setType(Material.LONG_GRASS);
		API.build_normal(host.player);
		Map<String, String> expected = filled(normal('N'), "STONE 0");
		expected.put("0 63 -1", "DIRT 0");
		assertEquals(expected, placed(host));
	}
}
