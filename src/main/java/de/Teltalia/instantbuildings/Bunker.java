/*
 * Builds a hollow shelter around a player: four 3x3 walls two blocks out on each side, plus a 3x3
 * roof two blocks above the feet, with the corner columns left open. Each block position gets its
 * own java.util.Timer that waits a few milliseconds. The timer then passes the block change to the
 * Bukkit scheduler, so it runs on the server main thread. A block is replaced only when its
 * current type is listed in Main.break_material; other blocks stay as they are.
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

public class Bunker {
	
	/**
	 * Read once at class load; BunkerPlaceTask also uses it to schedule its main-thread work.
	 */
	static Plugin plugin = Main.getPlugin(Main.class);
	
	
	public static void create_Bunker(Player p) {
		
		// i picks the height (feet-1 to feet+1) and j the position along each wall, so 9 passes
		// place 5 blocks each, 45 in all. Example: a player at block (10, 64, 20) gets an east
		// wall at x=12, y 63..65, z 19..21 and a roof at y=66.
		for (int i=0; i<=2; ++i) {
            for (int j=0; j<=2; ++j) {
 
                Location wand = new Location(p.getWorld(), p.getLocation().getBlockX()+2, (p.getLocation().getBlockY()-1)+i, (p.getLocation().getBlockZ()-1)+j);
                place(wand, 1);
                
                wand = new Location(p.getWorld(), p.getLocation().getBlockX()-2, (p.getLocation().getBlockY()-1)+i, (p.getLocation().getBlockZ()-1)+j);
                place(wand, 1);
                
                wand = new Location(p.getWorld(), (p.getLocation().getBlockX()-1)+j, (p.getLocation().getBlockY()-1)+i, p.getLocation().getBlockZ()-2);
                place(wand, 1);
                
                wand = new Location(p.getWorld(), (p.getLocation().getBlockX()-1)+j, (p.getLocation().getBlockY()-1)+i, p.getLocation().getBlockZ()+2);
                place(wand, 1);
                
                // The roof reuses i as the z offset instead of the height, covering x and z from
                // -1 to +1 at y+2.
                wand = new Location(p.getWorld(), (p.getLocation().getBlockX()-1)+j, (p.getLocation().getBlockY()+2), (p.getLocation().getBlockZ()-1)+i);
                place(wand, 1);
             }
         }
	}
	
	public static void create_Bunker(Player p, ItemStack item) {
		
		for (int i=0; i<=2; ++i) {
            for (int j=0; j<=2; ++j) {
 
                Location wand = new Location(p.getWorld(), p.getLocation().getBlockX()+2, (p.getLocation().getBlockY()-1)+i, (p.getLocation().getBlockZ()-1)+j);
                place(wand, 1, item);
                
                wand = new Location(p.getWorld(), p.getLocation().getBlockX()-2, (p.getLocation().getBlockY()-1)+i, (p.getLocation().getBlockZ()-1)+j);
                place(wand, 1, item);
                
                wand = new Location(p.getWorld(), (p.getLocation().getBlockX()-1)+j, (p.getLocation().getBlockY()-1)+i, p.getLocation().getBlockZ()-2);
                place(wand, 1, item);
                
                wand = new Location(p.getWorld(), (p.getLocation().getBlockX()-1)+j, (p.getLocation().getBlockY()-1)+i, p.getLocation().getBlockZ()+2);
                place(wand, 1, item);
                
                wand = new Location(p.getWorld(), (p.getLocation().getBlockX()-1)+j, (p.getLocation().getBlockY()+2), (p.getLocation().getBlockZ()-1)+i);
                place(wand, 1, item);
             }
         }
	}
	
	/**
	 * i scales the wait, so the first run comes after i*40 milliseconds; the bunker passes 1,
	 * which means 40 ms. The timer thread only queues the change, because world edits belong on
	 * the main thread.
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
 * ItemStack variant: BunkerPlaceTask queues a BunkerPlaceRunnable, which sets the item's type and
 * data value instead of stone.
 */
public static void place(Location block, int i, ItemStack item) {
        
        final Timer timer = new Timer(); // Instantiate Timer Object

        timer.scheduleAtFixedRate(new BunkerPlaceTask(timer, block, item), i * 40, i * 40);
    }
}
