// Stand-in for the Bukkit API's ItemStack: an item that keeps its enchantments with their levels.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	
	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}
	
	/**
	 * Returns the live map; Bukkit's cannot be changed.
	 */
	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}
	
	@Override
	public String toString() {
		return "item " + enchantments;
	}
}
