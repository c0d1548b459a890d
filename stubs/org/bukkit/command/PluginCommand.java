// Stand-in for the Bukkit API: a command declared in plugin.yml; a handler that returns false gets its usage shown.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String name;
	private CommandExecutor executor;

	public PluginCommand(String name) {
		this.name = name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		if(!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage("/" + name);
		}
	}
}
