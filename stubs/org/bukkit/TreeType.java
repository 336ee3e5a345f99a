// Stand-in for the Bukkit API's tree types: the one the plug-in grows.
package org.bukkit;

public enum TreeType {
	TREE
}
