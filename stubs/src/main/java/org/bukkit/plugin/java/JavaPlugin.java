// Stand-in of the Bukkit API: the base of a plug-in, the executor of its own commands.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin implements CommandExecutor {
	private Logger logger;
	private Map<String, Command> commands;

	/** Called by the server before onEnable. */
	public final void init(String name, Map<String, Command> commands) {
		this.logger = Logger.getLogger(name);
		this.commands = commands;
	}

	public Logger getLogger() {
		return logger;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
