// Stand-in for the Bukkit API: an online player, who starts in SURVIVAL.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, Set<String> permissions) {
		super(name, permissions);
	}

	public void setGameMode(GameMode mode) {
		if(mode != gameMode) {
			gameMode = mode;
			System.out.println(getName() + "'s game mode is now " + mode);
		}
	}
}
