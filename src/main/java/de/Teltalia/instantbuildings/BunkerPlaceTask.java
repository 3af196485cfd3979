/*
 * Timer task for one bunker block on the ItemStack path. Its first run queues a
 * BunkerPlaceRunnable on the Bukkit main thread, then cancels its own timer, so the fixed-rate
 * schedule fires only once.
 */
package de.Teltalia.instantbuildings;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

class BunkerPlaceTask extends TimerTask {
	private final Timer timer;
	private final Location block;
	private final ItemStack item;
	
	BunkerPlaceTask(Timer timer, Location block, ItemStack item) {
		this.timer = timer;
    	this.block = block;
    	this.item = item;
    }
	
	public void run() {
		Bukkit.getScheduler().scheduleSyncDelayedTask(Bunker.plugin, new BunkerPlaceRunnable(block, item));
		timer.cancel(); // Terminate the timer thread
		timer.purge(); // Remove cancelled task from timer queue
	}
}
