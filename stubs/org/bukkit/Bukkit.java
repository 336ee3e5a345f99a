// Stand-in for the Bukkit API's static entry point: hands on to the stand-in server.
package org.bukkit;

public class Bukkit {
	
	private static Server server;
	
	/**
	 * Overwrites any earlier server; Bukkit throws when one is set twice.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
	
	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
