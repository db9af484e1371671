package me.DraraRa.Drunk;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles the sober command by removing six potion effects from the sending player.
 * Other senders get false, so Bukkit shows the usage text.
 */
public class SoberExecutor implements CommandExecutor {
	public boolean onCommand (CommandSender sender, Command cmd, String commandLabel, String[] args){
		if (!(sender instanceof Player)) return false;
		Player player = (Player) sender;
		// Acts when the label is "sober" with no argument or one; any other form falls
		// through to the final return.
		if (commandLabel.equalsIgnoreCase("sober") && args.length<2) {
			if (args.length==0 && player.hasPermission("drunk.sober.self")){
				player.sendMessage(ChatColor.GOLD + "You are now sober!");
				// Each effect is removed by type, whatever its level or remaining duration.
				player.removePotionEffect(PotionEffectType.REGENERATION);
				player.removePotionEffect(PotionEffectType.HEALTH_BOOST);
				player.removePotionEffect(PotionEffectType.JUMP);
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.CONFUSION);
				player.removePotionEffect(PotionEffectType.BLINDNESS);
			}
			else if (args.length==1){
				Player p = player.getServer().getPlayer(args[0]);
				if (player.hasPermission("drunk.sober.others")){
					if (p == null) return false;
					p.sendMessage(ChatColor.GOLD + "You are now sober!");
					p.removePotionEffect(PotionEffectType.REGENERATION);
					p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
					p.removePotionEffect(PotionEffectType.JUMP);
					p.removePotionEffect(PotionEffectType.SPEED);
					p.removePotionEffect(PotionEffectType.CONFUSION);
					p.removePotionEffect(PotionEffectType.BLINDNESS);
				}
			}
			if (!player.hasPermission(args.length==0 ? "drunk.sober.self" : "drunk.sober.others")){
				player.sendMessage(ChatColor.RED + "You do not have permission to do this!");
			}
			return true;
	    }
		return false;
	}
}
