/*
 * Raises a wall 5 blocks wide and 3 high, two blocks in front of a player, in the compass
 * direction they face, starting at foot level. getCardinalDirection turns the yaw into N, E, S or
 * W, and the matching branch places 15 blocks. Each block gets its own timer whose delay grows
 * with the row, so the wall rises one row at a time. The change itself runs on the Bukkit main
 * thread, only over blocks whose type is in Main.break_material.
 */
package de.Teltalia.instantbuildings;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Wall {
	
	static Plugin plugin = Main.getPlugin(Main.class);
	
	public static void create_Wall(Player p) {
		if(getCardinalDirection(p).equals("E"))
		{
			for (int i=0; i<=2; ++i) {
	            for (int j=0; j<=4; ++j) {
	 
	                // Example: a player at block (0, 64, 0) facing east gets blocks at x=2, y
	                // 64..66, z -2..2.
	                Location wand = new Location(p.getWorld(), p.getLocation().getBlockX()+2, (p.getLocation().getBlockY())+i, (p.getLocation().getBlockZ()-2)+j);
	                // i+1 staggers the rows: the bottom row waits 40 ms, the middle 80 ms and the
	                // top 120 ms.
	                place(wand, i + 1);
	            }
	        } 
		}
		if(getCardinalDirection(p).equals("W"))
		{
			for (int i=0; i<=2; ++i) {
	            for (int j=0; j<=4; ++j) {
	 
	                Location wand = new Location(p.getWorld(), p.getLocation().getBlockX()-2, (p.getLocation().getBlockY())+i, (p.getLocation().getBlockZ()-2)+j);
	                place(wand, i + 1);
	            }
	        } 
		}
		if(getCardinalDirection(p).equals("N"))
		{
			for (int i=0; i<=2; ++i) {
	            for (int j=0; j<=4; ++j) {
	 
	                // North is negative z, so the wall spans x-2..x+2 at z-2; south uses z+2.
	                Location wand = new Location(p.getWorld(), (p.getLocation().getBlockX()-2)+j, (p.getLocation().getBlockY())+i, p.getLocation().getBlockZ()-2);
	                place(wand, i + 1);
	            }
	        } 
		}
		if(getCardinalDirection(p).equals("S"))
		{
			for (int i=0; i<=2; ++i) {
	            for (int j=0; j<=4; ++j) {
	 
	                Location wand = new Location(p.getWorld(), (p.getLocation().getBlockX()-2)+j, (p.getLocation().getBlockY())+i, p.getLocation().getBlockZ()+2);
	                place(wand, i + 1);
	            }
	        } 
		}
	}
	
	public static void create_Wall(Player p, ItemStack item) {
		if(getCardinalDirection(p).equals("E"))
		{
			for (int i=0; i<=2; ++i) {
	            for (int j=0; j<=4; ++j) {
	 
	                Location wand = new Location(p.getWorld(), p.getLocation().getBlockX()+2, (p.getLocation().getBlockY())+i, (p.getLocation().getBlockZ()-2)+j);
	                place(wand, i + 1, item);
	            }
	        } 
		}
		if(getCardinalDirection(p).equals("W"))
		{
			for (int i=0; i<=2; ++i) {
	            for (int j=0; j<=4; ++j) {
	 
	                Location wand = new Location(p.getWorld(), p.getLocation().getBlockX()-2, (p.getLocation().getBlockY())+i, (p.getLocation().getBlockZ()-2)+j);
	                place(wand, i + 1, item);
	            }
	        } 
		}
		if(getCardinalDirection(p).equals("N"))
		{
			for (int i=0; i<=2; ++i) {
	            for (int j=0; j<=4; ++j) {
	 
	                Location wand = new Location(p.getWorld(), (p.getLocation().getBlockX()-2)+j, (p.getLocation().getBlockY())+i, p.getLocation().getBlockZ()-2);
	                place(wand, i + 1, item);
	            }
	        } 
		}
		if(getCardinalDirection(p).equals("S"))
		{
			for (int i=0; i<=2; ++i) {
	            for (int j=0; j<=4; ++j) {
	 
	                Location wand = new Location(p.getWorld(), (p.getLocation().getBlockX()-2)+j, (p.getLocation().getBlockY())+i, p.getLocation().getBlockZ()+2);
	                place(wand, i + 1, item);
	            }
	        } 
		}
	}
	
	public static String getCardinalDirection(Player player) {
	    // Minecraft yaw is 0 facing south, 90 west, 180 north and 270 east, so subtracting 180
	    // puts north at 0. Java's % keeps the sign of the left side, which is why negatives get
	    // 360 added below; for example, yaw -90 gives -270, then 90, so "E".
	    double rotation = (player.getLocation().getYaw() - 180) % 360;
	    if (rotation < 0) {
	        rotation += 360.0;
	    }
	     // Each range is 90 degrees centred on a compass point; north wraps around 0, which is why
	     // two ranges return "N".
	     if (0 <= rotation && rotation < 45) {
	         return "N";
	    } else if (45 <= rotation && rotation < 135) {
	         return "E";
	    } else if (135 <= rotation && rotation < 225) {
	         return "S";
	    } else if (225 <= rotation && rotation < 315) {
	         return "W";
	    } else if (315 <= rotation && rotation < 360.0) {
	         return "N";
	    } else {
	        return null;
	    }
	}
	
	/**
	 * Same scheme as Bunker.place: after i*40 ms the timer thread queues a main-thread task that
	 * sets stone over break_material blocks and then stops the timer.
	 */
	public static void place(Location block, int i) {
        
        final Timer timer = new Timer(); // Instantiate Timer Object

        timer.scheduleAtFixedRate(new TimerTask() {
        	@Override public void run() {
        		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                	public void run() {
                		for (Material mat : Main.break_material) {
                			if(block.getBlock().getType() == mat)
                			{
                				block.getBlock().setType(Material.STONE);
                			}
                		}
                		timer.cancel();
                		timer.purge();
                	}
                });
            }
        }, i * 40, i * 40);
    }
	
	/**
	 * ItemStack variant: WallPlaceTask queues a WallPlaceRunnable, which sets the item's type and
	 * data value.
	 */
	public static void place(Location block, int i, ItemStack item) {
        
        final Timer timer = new Timer(); // Instantiate Timer Object

        timer.scheduleAtFixedRate(new WallPlaceTask(timer, block, item), i * 40, i * 40);
    }
	
}
