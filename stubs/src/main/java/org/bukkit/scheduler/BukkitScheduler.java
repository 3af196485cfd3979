// Stand-in for Bukkit's BukkitScheduler: runs tasks in order on one main thread.
package org.bukkit.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	public final ExecutorService mainThread = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "Server thread");
		thread.setDaemon(true);
		return thread;
	});

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) {
		mainThread.execute(task);
		return 0;
	}
}
