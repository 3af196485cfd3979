// Stand-in for a server: loads the plug-in from plugin.yml, joins one player and plays what they do.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host {
	public final World world = new World();
	public final JavaPlugin plugin;
	public final Player player;

	public Host(float yaw, String... permissions) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Host.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		Bukkit.pluginManager = new PluginManager();
		plugin.onEnable();
		Location spawn = new Location(world, 0.5, 64, 0.5);
		spawn.setYaw(yaw);
		player = new Player("Steve", spawn, permissions);
		System.out.println(player.getName() + " joined");
	}

	public void command(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void click(int slot) throws ReflectiveOperationException {
		Inventory top = player.open;
		if (top == null) {
			return;
		}
		Inventory clicked = slot < top.getSize() ? top : player.getInventory();
		int index = clicked == top ? slot : slot - top.getSize();
		InventoryClickEvent event = new InventoryClickEvent(player, top, clicked, index);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			clicked.setItem(index, null); // taken onto the cursor
		}
	}

	public void use(int slot) throws ReflectiveOperationException {
		// Always sends RIGHT_CLICK_AIR with the item of the given slot rather than the held one,
		// and ignores whether the event was cancelled.
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(slot)));
	}

	public void finish() throws Exception {
		// java.util.Timer names its threads "Timer-" plus a number, so this waits until no such
		// thread is alive.
		while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("Timer-"))) {
			Thread.sleep(20);
		}
		Bukkit.getScheduler().mainThread.submit(() -> { }).get();
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(Float.parseFloat(args[0]), Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.startsWith("/")) {
				host.command(host.player, line.substring(1));
			} else if (line.startsWith("click ")) {
				host.click(Integer.parseInt(line.substring(6)));
			} else if (line.startsWith("use ")) {
				host.use(Integer.parseInt(line.substring(4)));
			}
		}
		host.finish();
	}
}
