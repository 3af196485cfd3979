// Stand-in for Bukkit's Command: a command that plugin.yml declares, run by its executor; like a
// server, it shows the default usage when the executor returns false.
package org.bukkit.command;

public class Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done) {
			sender.sendMessage("/" + label);
		}
		return done;
	}
}
