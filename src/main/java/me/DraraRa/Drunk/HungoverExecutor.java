/*
 * Executor for /hangover, registered in Drunk's onEnable. It strips the six effects that /drunk
 * gives from the sender or a named online player, then adds short Slowness, Weakness and Nausea.
 * The nodes drunk.hungover.self and drunk.hungover.others gate the two forms, with the same
 * permission flow as /drunk.
 */
package me.DraraRa.Drunk;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HungoverExecutor implements CommandExecutor {
	
	/**
	 * Only players are handled; any form but /hangover [player] returns false, so
	 * Bukkit shows the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if (!(sender instanceof Player)) return false;
		Player player = (Player) sender;
		if(commandLabel.equalsIgnoreCase("hangover") && args.length < 2){
			if (args.length == 0 && player.hasPermission("drunk.hungover.self")){
					player.sendMessage(ChatColor.GOLD + "You now have a hangover!");
					player.removePotionEffect(PotionEffectType.REGENERATION);
					player.removePotionEffect(PotionEffectType.HEALTH_BOOST);
					player.removePotionEffect(PotionEffectType.JUMP);
					player.removePotionEffect(PotionEffectType.SPEED);
					// CONFUSION is removed before it is re-added because addPotionEffect without
					// force leaves an active effect of that type in place, so the long nausea from
					// /drunk would otherwise stay.
					player.removePotionEffect(PotionEffectType.CONFUSION);
					player.removePotionEffect(PotionEffectType.BLINDNESS);
					// 2000 ticks is 100 seconds at 20 ticks a second, and amplifier 2 gives level
					// III.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 2000, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 2000, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 2000, 2));
			}else if (args.length == 1){					
				Player target = player.getServer().getPlayer(args[0]);
				if (player.hasPermission("drunk.hungover.others")){
					// An unknown target returns false, showing the usage text, only when the
					// sender holds the others node; without that node, the check below sends the
					// refusal instead.
					if (target == null) return false;
					target.sendMessage(ChatColor.GOLD + "You now have a hangover!");
					target.removePotionEffect(PotionEffectType.REGENERATION);
					target.removePotionEffect(PotionEffectType.HEALTH_BOOST);
					target.removePotionEffect(PotionEffectType.JUMP);
					target.removePotionEffect(PotionEffectType.SPEED);
					target.removePotionEffect(PotionEffectType.CONFUSION);
					target.removePotionEffect(PotionEffectType.BLINDNESS);
					target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 2000, 2));
					target.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 2000, 2));
					target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 2000, 2));
				}
			}
			// This runs after the effects are applied, so only a sender lacking the node for the
			// form used is refused, and the command still returns true.
			if (!player.hasPermission(args.length == 0 ? "drunk.hungover.self" : "drunk.hungover.others")){
				player.sendMessage(ChatColor.RED + "You do not have permission to do this!");
			}
			return true;
		}
		return false;
	}

}
