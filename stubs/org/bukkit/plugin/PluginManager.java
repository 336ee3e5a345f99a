// Stand-in for the Bukkit API's PluginManager: keeps the listeners that plug-ins register.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	
	private final List<Listener> listeners = new ArrayList<>();
	
	/**
	 * The plug-in is ignored; Bukkit ties handlers to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	public List<Listener> getListeners() {
		return listeners;
	}
}
