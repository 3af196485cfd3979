package de.Teltalia.instantbuildings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A right-click with a building item from the menu builds it in stone and uses up one item.
 */
public class OnPlayerInteract implements Listener {
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		ItemStack item = e.getItem();
		
		if(item == null || (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK))
		{
			return;
		}
		if(item.isSimilar(ItemStacks.NORMAL())) API.build_normal(p);
		else if(item.isSimilar(ItemStacks.STAIRS())) API.build_stairs(p);
		else if(item.isSimilar(ItemStacks.TUNNEL())) API.build_tunnel(p);
		else if(item.isSimilar(ItemStacks.BUNKER())) API.build_bunker(p);
		else if(item.isSimilar(ItemStacks.SAFE_WALL())) API.build_safe_wall(p);
		else return;
		
		ItemStack one = item.clone();
		one.setAmount(1);
		p.getInventory().removeItem(one);
		// The item is not placed as a block.
		e.setCancelled(true);
	}
}
