// Stand-in of the Bukkit API: a command of a plug-in, with its usage text and executor.
package org.bukkit.command;

public class Command {
	private final String usage;
	private CommandExecutor executor;

	public Command(String usage, CommandExecutor executor) {
		this.usage = usage;
		this.executor = executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor and sends the usage text, with its label, when that returns false. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor.onCommand(sender, this, label, args)) return true;
		sender.sendMessage(usage.replace("<command>", label));
		return false;
	}
}
