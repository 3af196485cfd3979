/*
 * Hands out structure items from the menu that CMD_buildings opens. A click counts only when the
 * open inventory's title equals the configured menu title, the clicked slot holds an item and the
 * clicked inventory is the menu itself. Slots 11 to 15 then add the matching item to the player's
 * inventory if the player holds its permission or is op; otherwise the no-permission message is
 * sent. Every click that passes these checks is cancelled, so the menu keeps its items.
 */
package de.Teltalia.instantbuildings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;

public class OnInventoryClick implements Listener {

	static Plugin plugin = Main.getPlugin(Main.class);
	
	/**
	 * Config texts use & for color codes; swapping it for § turns them into Minecraft formatting
	 * codes. The title must match the one CMD_buildings gives its menu.
	 */
	static String Prefix = plugin.getConfig().getString(Config.Pref).replace('&', '§');
	static String GUI_Name = plugin.getConfig().getString(Config.GUI).replace('&', '§');
	static String no_perms = plugin.getConfig().getString(Config.No_Perm).replace('&', '§');
	
	@EventHandler
	  public void onInventoryClick(InventoryClickEvent e){

	    Player p = (Player) e.getWhoClicked();

	    
	    if(e.getWhoClicked() instanceof Player)
	    {
	      if(e.getInventory().getTitle() != null)
	      {
	        if(e.getInventory().getTitle().equals(GUI_Name))
	        {
	          // Without a current item the click is neither handled nor cancelled.
	          if(e.getCurrentItem() != null)
	          {
	            // Clicks in the player's own inventory below the menu pass the title check above
	            // but fail this one, so they are not cancelled and stay usable.
	            if(e.getClickedInventory().getTitle().equals(GUI_Name))
	            {
	            	if(e.getSlot() == 11)
	            	{
	            		if(p.hasPermission("buildings.normal") || p.isOp())
	            		{
	            			p.getInventory().addItem(ItemStacks.NORMAL());
	            		}
	            		else
	            		{
	            			p.sendMessage(Prefix + no_perms);
	            		}
	            	}
	            	if(e.getSlot() == 12)
	            	{
	            		if(p.hasPermission("buildings.stairs") || p.isOp())
	            		{
	            			p.getInventory().addItem(ItemStacks.STAIRS());
	            		}
	            		else
	            		{
	            			p.sendMessage(Prefix + no_perms);
	            		}
	            	}
	            	if(e.getSlot() == 13)
	            	{
	            		if(p.hasPermission("buildings.tunnel") || p.isOp())
	            		{
	            			p.getInventory().addItem(ItemStacks.TUNNEL());
	            		}
	            		else
	            		{
	            			p.sendMessage(Prefix + no_perms);
	            		}
	            	}
	            	if(e.getSlot() == 14)
	            	{
	            		if(p.hasPermission("buildings.bunker") || p.isOp())
	            		{
	            			p.getInventory().addItem(ItemStacks.BUNKER());
	            		}
	            		else
	            		{
	            			p.sendMessage(Prefix + no_perms);
	            		}
	            	}
	            	if(e.getSlot() == 15)
	            	{
	            		if(p.hasPermission("buildings.wall") || p.isOp())
	            		{
	            			p.getInventory().addItem(ItemStacks.SAFE_WALL());
	            		}
	            		else
	            		{
	            			p.sendMessage(Prefix + no_perms);
	            		}
	            	}
	              // Cancelling keeps the menu item in its slot, while the player receives the item
	              // through addItem instead; clicks on other menu slots are cancelled too.
	              e.setCancelled(true);
	            }
	          }
	        }
	      }
	    }
	  }
	
	
}
