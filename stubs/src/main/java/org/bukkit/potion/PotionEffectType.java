// Stand-in of the Bukkit API: the potion effect types that the plug-in uses.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, JUMP, BLINDNESS, HEALTH_BOOST, CONFUSION, REGENERATION, SLOW, WEAKNESS
}
