// Stand-in for the Bukkit API's JavaPlugin: the base of a plug-in, given its server and name by the stand-in server that loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	
	private Server server;
	private String name;
	private final Configuration config = new Configuration();
	
	public void init(Server server, String name) {
		this.server = server;
		this.name = name;
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	
	public Logger getLogger() {
		return Logger.getLogger(name);
	}
	
	public Server getServer() {
		return server;
	}
	
	public Configuration getConfig() {
		return config;
	}
	
	public void saveConfig() {
		File folder = new File("plugins", name);
		folder.mkdirs();
		try (Writer writer = new FileWriter(new File(folder, "config.yml"))) {
			new Yaml().dump(config.values, writer);
		} catch (IOException e) {
			getLogger().severe("Could not save config.yml: " + e);
		}
	}
	
	// The plug-in's configuration: its values, and its options.
	public static class Configuration {
		
		private final Map<String, Object> values = new LinkedHashMap<>();
		private boolean copyDefaults;
		
		public Configuration options() {
			return this;
		}
		
		/**
		 * The flag is stored but never read, so saveConfig writes only values, whereas Bukkit also
		 * saves defaults from the bundled config.yml.
		 */
		public Configuration copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
			return this;
		}
	}
}
