// Stand-in Minecraft server: loads one plug-in jar as a server does, then plays console lines against it.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer extends Server {
	private final File folder;
	private JavaPlugin plugin;

	/**
	 * The plug-in's data folder will be plugins/<name>/ under the given folder.
	 */
	public StandInServer(File folder) {
		this.folder = folder;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandInServer server = new StandInServer(new File("."));
		server.load(new File(args[0]));
		server.run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	/**
	 * Reads plugin.yml, creates the main class, registers its commands and enables it.
	 */
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		for (String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand(name));
		}
		plugin.onEnable();
	}

	/**
	 * Plays console lines until stop or the end of input, then disables the plug-in.
	 */
	public void run(BufferedReader in) throws IOException {
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			if (!line.trim().isEmpty()) {
				try {
					play(line.trim().split(" +"));
				} catch (Exception e) {
					System.out.println("Error in '" + line + "': " + e);
				}
			}
		}
		plugin.onDisable();
	}

	private void play(String[] w) {
		if (w[0].startsWith("/")) {
			dispatchCommand(getConsoleSender(), String.join(" ", w).substring(1));
			return;
		}
		switch (w[0]) {
		case "join":
			Player joining = player(w[1]);
			// Each join places the player at 0.5, 64, 0.5 in the named world, world by default,
			// where a real server restores the saved position.
			joining.setLocation(new Location(world(w.length > 2 ? w[2] : "world"), 0.5, 64, 0.5, 0, 0));
			if (!online.contains(joining)) {
				online.add(joining);
			}
			say("join message", fire(new PlayerJoinEvent(joining, w[1] + " joined the game")).getJoinMessage());
			return;
		case "quit":
			say("quit message", fire(new PlayerQuitEvent(player(w[1]), w[1] + " left the game")).getQuitMessage());
			online.remove(player(w[1]));
			return;
		case "op":
			player(w[1]).setOp(true);
			return;
		case "perm":
			player(w[1]).permissions.add(w[2]);
			return;
		case "rain":
			fire(new WeatherChangeEvent(world(w[1])));
			return;
		case "burn":
			fire(new BlockBurnEvent(new Block(world(w[1]))));
			return;
		case "explode":
			fire(new EntityExplodeEvent(new Entity(new Location(world(w[1]), 0, 64, 0, 0, 0))));
			return;
		case "tick":
			getScheduler().tick(Integer.parseInt(w[1]));
			return;
		}
		Player p = player(w[0]);
		switch (w[1]) {
		case "click":
			// The item comes from the 1-based slot the line names, so 1 reads slot 0, where a real
			// server uses the item in hand.
			fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(Integer.parseInt(w[2]) - 1)));
			return;
		case "break":
			fire(new BlockBreakEvent(new Block(p.getWorld()), p));
			return;
		case "place":
			fire(new BlockPlaceEvent(new Block(p.getWorld()), p));
			return;
		case "drop":
			fire(new PlayerDropItemEvent(p));
			return;
		case "pickup":
			fire(new PlayerPickupItemEvent(p));
			return;
		case "move-item":
			fire(new InventoryClickEvent(p));
			return;
		case "wear-item":
			fire(new PlayerItemDamageEvent(p));
			return;
		case "hurt":
			fire(new EntityDamageEvent(p));
			return;
		case "hunger":
			fire(new FoodLevelChangeEvent(p));
			return;
		case "die":
			// The inventory is neither cleared nor dropped here; the drops list is only printed.
			List<ItemStack> drops = new ArrayList<>(Arrays.asList(p.getInventory().getContents()));
			drops.removeIf(Objects::isNull);
			PlayerDeathEvent death = fire(new PlayerDeathEvent(p, drops, w[0] + " died"));
			say("death message", death.getDeathMessage());
			System.out.println(w[0] + " drops: " + death.getDrops());
			return;
		case "goto":
			Location from = p.getLocation();
			Location to = new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), from.getYaw(), from.getPitch());
			// A handler's teleport wins over the move.
			if (!fire(new PlayerMoveEvent(p, to)).isCancelled() && p.getLocation() == from) {
				p.setLocation(to);
			}
			return;
		default:
			if (w[1].startsWith("/")) {
				p.performCommand(String.join(" ", Arrays.copyOfRange(w, 1, w.length)).substring(1));
			} else {
				System.out.println("Unknown console line");
			}
		}
	}

	private <E extends Event> E fire(E event) {
		getPluginManager().callEvent(event);
		System.out.println(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
		return event;
	}

	private static void say(String what, String message) {
		System.out.println(message == null ? "no " + what : what + ": " + message);
	}

	private World world(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	private Player player(String name) {
		// Any name gets a Player on first mention, joined or not, starting at 0.5, 64, 0.5 in
		// world.
		return players.computeIfAbsent(name, n -> new Player(n, new Location(world("world"), 0.5, 64, 0.5, 0, 0)));
	}
}
