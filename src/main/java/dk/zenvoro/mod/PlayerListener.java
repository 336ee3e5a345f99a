/*
 * Listener with no event handlers that only keeps the plugin given.
 */
package dk.zenvoro.mod;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
	
	private Main plugin;
	
	public PlayerListener(Main plugin) {
		this.plugin = plugin;
	}
}
