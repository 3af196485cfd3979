/*
 * Handles the menu command: a player with buildings.GUI, or an op, gets a 27-slot menu with the
 * five structure items in slots 11 to 15. The single static gui is refilled on every call. Other
 * players get the no-permission message, and non-players get false.
 */
package de.Teltalia.instantbuildings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CMD_buildings implements CommandExecutor{

	static Plugin plugin = Main.getPlugin(Main.class);
	/**
	 * & becomes § so config color codes show. This title must equal OnInventoryClick.GUI_Name, or
	 * clicks in the menu are not handled.
	 */
	static String GUI_Name = plugin.getConfig().getString(Config.GUI).replace('&', '§');	
	static EasyGUI gui = new EasyGUI(GUI_Name);
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(sender instanceof Player)
		{
			Player p = (Player)sender;
			
			if(p.hasPermission("buildings.GUI") || p.isOp())
			{
				gui.setSlots(27);
				gui.setItem(11, ItemStacks.NORMAL());
				gui.setItem(12, ItemStacks.STAIRS());
				gui.setItem(13, ItemStacks.TUNNEL());
				gui.setItem(14, ItemStacks.BUNKER());
				gui.setItem(15, ItemStacks.SAFE_WALL());
				gui.openGUIFor(p);
			}
			else
			{
				p.sendMessage(OnInventoryClick.Prefix + OnInventoryClick.no_perms);
			}
			return true;
		}
		return false;
	}
	
}
