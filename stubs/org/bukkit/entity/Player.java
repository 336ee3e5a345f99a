// Stand-in for a player on the stand-in server: a name, health, food, fire and no-damage ticks, a place, an item in hand and the messages it gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	
	private final String name;
	private final Server server;
	private final ItemStack item = new ItemStack();
	private final List<String> messages = new ArrayList<>();
	private Location location;
	private double health = 20;
	private int foodLevel = 20;
	private int fireTicks;
	private int noDamageTicks;
	
	public Player(String name, Location location, Server server) {
		this.name = name;
		this.location = location;
		this.server = server;
	}
	
	public String getPlayerListName() {
		return name;
	}
	
	public Server getServer() {
		return server;
	}
	
	public Location getLocation() {
		return location;
	}
	
	public World getWorld() {
		return location.getWorld();
	}
	
	public ItemStack getItemInHand() {
		return item;
	}
	
	/**
	 * Both arguments are ignored and the block under the player's feet is always returned, unlike
	 * Bukkit, which traces the line of sight up to maxDistance.
	 */
	public Block getTargetBlock(Set<?> transparent, int maxDistance) {
		return new Block(new Location(getWorld(), location.getX(), location.getY() - 1, location.getZ()));
	}
	
	public void teleport(Location location) {
		this.location = location;
	}
	
	public void damage(double amount) {
		health = Math.max(0, health - amount);
	}
	
	public double getHealth() {
		return health;
	}
	
	/**
	 * Any value is accepted here, while Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}
	
	public int getFoodLevel() {
		return foodLevel;
	}
	
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
	
	public int getFireTicks() {
		return fireTicks;
	}
	
	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}
	
	public int getNoDamageTicks() {
		return noDamageTicks;
	}
	
	public void setNoDamageTicks(int noDamageTicks) {
		this.noDamageTicks = noDamageTicks;
	}
	
	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
	
	public List<String> getMessages() {
		return messages;
	}
	
	@Override
	public String toString() {
		return name + ": health " + health + ", food " + foodLevel + ", fire ticks " + fireTicks + ", no-damage ticks " + noDamageTicks + ", at " + location + ", " + item;
	}
}
