/*
 * On enable, binds GamemodeCommand to the gamemode command and logs an enable message with the
 * server's Bukkit version to the console.
 */
package de.zenlatec.gm.main;

import de.zenlatec.gm.commands.GamemodeCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		getCommand("gamemode").setExecutor(new GamemodeCommand());
		writeConsoleText("§6System §8> §aThe §6Gamemode §3Plugin was succesfully enabled!" +
				"Version: " + getServer().getBukkitVersion());
	}

	public void writeConsoleText(String message) {
		getServer().getConsoleSender().sendMessage(message);
	}

}
