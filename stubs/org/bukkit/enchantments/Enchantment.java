// Stand-in for the Bukkit API's enchantments: the ones the plug-in names.
package org.bukkit.enchantments;

public enum Enchantment {
	FIRE_ASPECT, SILK_TOUCH, DAMAGE_ALL, ARROW_FIRE, ARROW_DAMAGE, DIG_SPEED, LOOT_BONUS_BLOCKS
}
