// Stand-in for the Bukkit API's Listener: marks a class that listens for events.
package org.bukkit.event;

public interface Listener {
}
