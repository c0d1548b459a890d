/*
 * Handles a game-mode command: with one argument a player changes their own mode, and with two a
 * player or a non-player sender changes an online player's mode. The first argument is read by
 * looking for the digits 0, 1, 2 and 3, in that order, and they map to survival, creative,
 * adventure and spectator. A player needs the self permission for one argument and the other
 * permission for two. Only the two not-online paths and the missing self-permission path return
 * false.
 */
package de.zenlatec.gm.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamemodeCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// With no arguments the usage text is sent and the method falls through to return true.
		if(args.length == 0) {
			sender.sendMessage("§cVerwende /gm <0-1-2-3> <Spieler>");
		} else {
			if(sender instanceof Player) {
				Player p = (Player) sender;

				if(args.length == 1) {
					if(!p.hasPermission("system.gamemode.self")) {
						p.sendMessage("§cDazu hast du keine Rechte!");
						// Returning false lets Bukkit also print the command's configured
						// usage after this message.
						return false;
					}
					// The test uses contains rather than equality, so the first digit found in
					// this order wins: "10" gives survival because "0" is tested before "1", and
					// "3" is reached only when none of 0, 1 or 2 appears.
					if(args[0].contains("0")) {
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage("§3Du bist nun in Gamemode §b0");
					} else if(args[0].contains("1")) {
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage("§3Du bist nun in Gamemode §b1");
					} else if(args[0].contains("2")) {
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage("§3Du bist nun in Gamemode §b2");
					} else if(args[0].contains("3")) {
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage("§3Du bist nun in Gamemode §b3");
					} else {
						sender.sendMessage("§cVerwende /gm <0-1-2-3> <Spieler>");
					}
				} else if(args.length == 2) {
					if(p.hasPermission("system.gamemode.other")) {
						// A null result means no online player matched the name, and the method
						// stops before any mode is set.
						Player target = Bukkit.getPlayer(args[1]);
						if(target == null) {
							sender.sendMessage("§cDer Spieler ist nicht online!");
							return false;
						}
						if(args[0].contains("0")) {
							target.setGameMode(GameMode.SURVIVAL);
							// The target is told who changed their mode and the sender gets a
							// confirmation, so if players name themselves they receive both
							// messages.
							target.sendMessage("§3Du wurdest in Gamemode §b0 §3von §b" + sender.getName() + " §3gesetzt");
							sender.sendMessage("§3Du hast §b" + target.getName() + " §3in den Gamemode §b0 §3gesetzt");

						} else if(args[0].contains("1")) {
							target.setGameMode(GameMode.CREATIVE);
							target.sendMessage("§3Du wurdest in Gamemode §b1 §3von §b" + sender.getName() + " §3gesetzt");
							sender.sendMessage("§3Du hast §b" + target.getName() + " §3in den Gamemode §b1 §3gesetzt");
						} else if(args[0].contains("2")) {
							target.setGameMode(GameMode.ADVENTURE);
							target.sendMessage("§3Du wurdest in Gamemode §b2 §3von §b" + sender.getName() + " §3gesetzt");
							sender.sendMessage("§3Du hast §b" + target.getName() + " §3in den Gamemode §b2 §3gesetzt");
						} else if(args[0].contains("3")) {
							target.setGameMode(GameMode.SPECTATOR);
							target.sendMessage("§3Du wurdest in Gamemode §b3 §3von §b" + sender.getName() + " §3gesetzt");
							sender.sendMessage("§3Du hast §b" + target.getName() + " §3in den Gamemode §b3 §3gesetzt");
						} else {
							sender.sendMessage("§cVerwende /gm <0-1-2-3> <Spieler>");
						}
					} else {
						p.sendMessage("§cDazu hast du keine Rechte!");
					}
				} else {
					p.sendMessage("§cVerwende /gm <0-1-2-3> <Spieler>");
				}
			} else {
				// Non-player senders have no mode of their own, so one argument only gets usage
				// text, and this branch checks no permission node.
				if(args.length == 1) {
					sender.sendMessage("§cVerwende: /gm <0-1-2-3> <Spielername>");
				} else if(args.length == 2) {
					Player target = Bukkit.getPlayer(args[1]);
					if(target == null) {
						sender.sendMessage("§cDer Spieler ist nicht online!");
						return false;
					}
					if(args[0].contains("0")) {
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage("§3Du wurdest in Gamemode §b0 §3von §b" + sender.getName() + " §3gesetzt");
						// The confirmation goes to the server console whichever non-player sender
						// ran the command.
						Bukkit.getConsoleSender().sendMessage("§3Du hast §b" + target.getName() + " §3in den Gamemode §b0 §3gesetzt");

					} else if(args[0].contains("1")) {
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage("§3Du wurdest in Gamemode §b1 §3von §b" + sender.getName() + " §3gesetzt");
						Bukkit.getConsoleSender().sendMessage("§3Du hast §b" + target.getName() + " §3in den Gamemode §b1 §3gesetzt");
					} else if(args[0].contains("2")) {
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage("§3Du wurdest in Gamemode §b2 §3von §b" + sender.getName() + " §3gesetzt");
						Bukkit.getConsoleSender().sendMessage("§3Du hast §b" + target.getName() + " §3in den Gamemode §b2 §3gesetzt");
					} else if(args[0].contains("3")) {
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage("§3Du wurdest in Gamemode §b3 §3von §b" + sender.getName() + " §3gesetzt");
						Bukkit.getConsoleSender().sendMessage("§3Du hast §b" + target.getName() + " §3in den Gamemode §b3 §3gesetzt");
					} else {
						sender.sendMessage("§cVerwende /gm <0-1-2-3> <Spieler>");
					}
				} else {
					sender.sendMessage("§cVerwende /gm <0-1-2-3> <Spieler>");
				}
			}
		}

		// Returning true keeps Bukkit from adding the usage text after the messages sent above.
		return true;
	}
}
