// Stand-in for a Minecraft server running Bukkit: no game runs; it holds players, one world and the plug-in,
// loads the plug-in from its plugin.yml as a real server does and hands it the commands that plugin.yml declares.
// Its main is the host: players named by the arguments, then lines "<player name or console> /<command> [args]" from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;
	
	@SuppressWarnings("unchecked")
	public Server(String... names) throws ReflectiveOperationException {
		Bukkit.setServer(this);
		for (int i = 0; i < names.length; i++) {
			players.put(names[i].toLowerCase(), new Player(names[i], new Location(world, 10 * i, 64, 0), this));
		}
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		plugin.onEnable();
	}
	
	/**
	 * Only an exact name, ignoring case, finds a player here, whereas Bukkit's getPlayer also
	 * matches a name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}
	
	public World getWorld() {
		return world;
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}
	
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		String label = words[0];
		String name = label.toLowerCase();
		if (!commands.containsKey(name)) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			// The boolean from onCommand is ignored here. On Bukkit, a false return makes the
			// server send the command's usage from plugin.yml.
			plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			plugin.getLogger().severe("Exception in " + line + ": " + e);
		}
	}
	
	public void shutdown() {
		plugin.onDisable();
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		CommandSender console = message -> System.out.println("[console] " + message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] parts = line.trim().split(" +", 2);
			CommandSender sender = parts[0].equalsIgnoreCase("console") ? console : server.getPlayer(parts[0]);
			if (sender == null || parts.length < 2) {
				System.out.println("Type: <player name or console> /<command> [args]");
				continue;
			}
			server.dispatch(sender, parts[1]);
			for (Player player : server.players.values()) {
				System.out.println(player);
			}
		}
		server.shutdown();
	}
}
