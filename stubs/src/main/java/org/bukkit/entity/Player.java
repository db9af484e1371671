// Stand-in of the Bukkit API: an online player, with his permissions and active effects.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	private final Server server;
	private final PrintStream out;
	private final String name;
	private final Set<String> permissions;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	public Player(Server server, PrintStream out, String name, Set<String> permissions) {
		this.server = server;
		this.out = out;
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Only the permissions given at construction count here; Bukkit also considers op status and
	 * permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	/** Leaves a stronger effect of the same type in place. */
	public boolean addPotionEffect(PotionEffect effect) {
		PotionEffect old = effects.get(effect.type());
		if (old != null && old.amplifier() > effect.amplifier()) return false;
		effects.put(effect.type(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}
}
