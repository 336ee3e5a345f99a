// Stand-in for a Minecraft world: no game runs here; it keeps its time and keeps and prints what happens in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;

public class World {
	
	private long time;
	private final List<String> events = new ArrayList<>();
	
	public long getTime() {
		return time;
	}
	
	public void setTime(long time) {
		this.time = time;
		happen("time set to " + time);
	}
	
	public void createExplosion(Location location, float power) {
		happen("explosion of power " + power + " at " + location);
	}
	
	public void strikeLightning(Location location) {
		happen("lightning at " + location);
	}
	
	public void spawnCreature(Location location, EntityType type) {
		happen(type + " spawned at " + location);
	}
	
	public void generateTree(Location location, TreeType type) {
		happen(type + " grown at " + location);
	}
	
	public List<String> getEvents() {
		return events;
	}
	
	private void happen(String event) {
		events.add(event);
		System.out.println("[world] " + event);
	}
}
