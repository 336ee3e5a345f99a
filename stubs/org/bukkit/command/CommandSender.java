// Stand-in for the Bukkit API's CommandSender: whoever sends a command and gets messages back.
package org.bukkit.command;

public interface CommandSender {
	
	void sendMessage(String message);
}
