/*
 * Drives the /buildings menu through Host as a player would: the command, clicks on menu and own
 * slots, and right-clicks with items. It checks that buildings.GUI gates the menu, that a click
 * gives an item only with that building's permission, and that using an item builds it and removes
 * one.
 */
package de.Teltalia.instantbuildings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import host.Host;

class MenuTest {

	static final List<String> NO_PERMISSION = Arrays.asList("§6[InstantBuildings] §cYou do not have permission for this.");

	@Test
	void commandOpensMenuOnlyWithPermission() throws Exception {
		Host allowed = new Host(0, "buildings.GUI");
		allowed.command(allowed.player, "buildings");
		Inventory menu = allowed.player.open;
		assertEquals("§8Buildings", menu.getTitle());
		assertEquals(27, menu.getSize());
		ItemStack[] items = {ItemStacks.NORMAL(), ItemStacks.STAIRS(), ItemStacks.TUNNEL(), ItemStacks.BUNKER(), ItemStacks.SAFE_WALL()};
		// Each item must sit in exactly its own slot, 11 to 15 in this order, and match no other
		// slot.
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				assertEquals(i == j, items[i].isSimilar(menu.getItem(11 + j)));
			}
		}

		Host refused = new Host(0);
		refused.command(refused.player, "buildings");
		assertNull(refused.player.open);
		assertEquals(NO_PERMISSION, refused.player.messages);

		List<String> console = new ArrayList<>();
		// A console sender gets only the default usage line, which Command sends when the executor
		// returns false.
		refused.command(console::add, "buildings");
		assertEquals(Arrays.asList("/buildings"), console);
	}

	@Test
	void clickGivesItemOnlyWithPermission() throws Exception {
		Host host = new Host(0, "buildings.GUI", "buildings.normal");
		host.command(host.player, "buildings");
		// Slot 11 is the bridge, allowed by buildings.normal; slot 12 is the stairs, whose
		// permission is missing, so it gives the refusal.
		host.click(11);
		host.click(12);
		Inventory own = host.player.getInventory();
		assertTrue(ItemStacks.NORMAL().isSimilar(own.getItem(0)));
		assertNull(own.getItem(1));
		assertEquals(NO_PERMISSION, host.player.messages);
		// Both menu items are still in place, so Host saw both clicks cancelled.
		assertTrue(ItemStacks.NORMAL().isSimilar(host.player.open.getItem(11)));
		assertTrue(ItemStacks.STAIRS().isSimilar(host.player.open.getItem(12)));

		own.setItem(11, new ItemStack(Material.DIRT));
		// 27 + 11 lands past the 27 menu slots on own slot 11; that click is not cancelled and
		// gives no building item.
		host.click(27 + 11);
		assertNull(own.getItem(11));
		assertEquals(1, own.getItem(0).getAmount());
		assertNull(own.getItem(1));
	}

	@Test
	void usingBuildingItemBuildsItAndUsesItUp() throws Exception {
		Host host = new Host(0, "op");
		host.command(host.player, "buildings");
		host.click(14);
		Inventory own = host.player.getInventory();
		// Plain obsidian lacks the bunker's name, so using it builds nothing, and slot 2 is empty,
		// so that use passes a null item.
		own.setItem(1, new ItemStack(Material.OBSIDIAN));
		host.use(1);
		host.use(2);
		assertEquals(Collections.emptyMap(), BuildTest.placed(host));
		assertTrue(own.getItem(1) != null);

		// The one bunker item in slot 0 builds the bunker and is used up.
		host.use(0);
		assertEquals(BuildTest.filled(BuildTest.bunker(' '), "STONE 0"), BuildTest.placed(host));
		assertNull(own.getItem(0));
	}
}
