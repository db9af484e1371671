// Stand-in of the Bukkit API: handles a command; false makes the server send the usage text.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
