/*
 * Bukkit plugin main class. When enabled, it hands /sober and /hangover to separate executors and
 * answers /drunk itself through this class's onCommand. /drunk gives the sender, or a named online
 * player, six long-lasting, high-level potion effects. The permission nodes drunk.self and
 * drunk.others decide which form works, and a sender missing the matching node gets a red refusal.
 */
package me.DraraRa.Drunk;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Drunk extends JavaPlugin{
	
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Drunk plugin;
	
	public void onDisable(){
		getLogger().info("Drunk has been Disabled!");
	}
	
	public void onEnable(){
		getLogger().info("Drunk has been Enabled!");
		// getCommand returns null for a command that is not declared in the plugin's command list,
		// so each name used here must be declared there or this line throws a
		// NullPointerException.
		getCommand("sober").setExecutor(new SoberExecutor());
		getCommand("hangover").setExecutor(new HungoverExecutor());
	}
	
	/**
	 * Only players are handled. A form other than /drunk [player] returns false, which
	 * makes Bukkit also print the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// commandLabel is the alias the sender typed, so /drunk under any other alias falls
			// through to return false, as do two or more arguments.
			if(commandLabel.equalsIgnoreCase("drunk") && args.length < 2){
				if (args.length == 0 && player.hasPermission("drunk.self")){
						player.sendMessage(ChatColor.GOLD + "You are now mortal as fuck!");
						// Duration is in ticks, so 1000000 at 20 ticks a second is about 13.9
						// hours; amplifiers count from zero, so 94 gives level 95.
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 94));
						player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, 94));
						player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1000000, 94));
						player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 1000000, 94));
						player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 1000000, 94));
						player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000000, 94));
				}else if (args.length == 1){					
					Player target = player.getServer().getPlayer(args[0]);
					if (player.hasPermission("drunk.others")){
						// An unknown or offline name returns false, which shows the usage text and
						// skips the refusal check below.
						if (target == null) return false;
						target.sendMessage(ChatColor.GOLD + "You are now mortal as fuck!");
						target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 94));
						target.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, 94));
						target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1000000, 94));
						target.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 1000000, 94));
						target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 1000000, 94));
						target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000000, 94));
					}
				}
				// This check runs after the effects are given, so the refusal is sent only to
				// a player who lacks the permission for the form that he typed.
				if (!player.hasPermission(args.length == 0 ? "drunk.self" : "drunk.others")){
					player.sendMessage(ChatColor.RED + "You do not have permission to do this!");
				}
				return true;
			}
			return false;
		}
		return false;
	}

}
