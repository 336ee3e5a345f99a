// Stand-in for the Bukkit API's entity types: the one the plug-in spawns.
package org.bukkit.entity;

public enum EntityType {
	COW
}
