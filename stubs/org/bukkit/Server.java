// Stand-in for the Minecraft server: loads the plugin from plugin.yml and runs commands read from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * In Bukkit, Server is an interface provided by the running server; this stub is a class built
 * directly, which registers its players and itself as Bukkit's server.
 */
public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final CommandSender console = new CommandSender("CONSOLE", null);

	// Each argument is an online player: Name or Name=perm1,perm2
	public Server(String... args) {
		for(String arg : args) {
			String[] parts = arg.split("=", 2);
			Set<String> permissions = parts.length == 2 ? Set.of(parts[1].split(",")) : Set.of();
			players.put(parts[0].toLowerCase(), new Player(parts[0], permissions));
		}
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		server.load();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.dispatch(in.nextLine());
		}
	}

	@SuppressWarnings("unchecked")
	public void load() throws ReflectiveOperationException {
		Map<String, Object> plugin = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, List<String>>> declared = (Map<String, Map<String, List<String>>>) plugin.get("commands");
		for(String name : declared.keySet()) {
			PluginCommand command = new PluginCommand(name);
			commands.put(name, command);
			for(String alias : declared.get(name).getOrDefault("aliases", List.of())) {
				commands.put(alias, command);
			}
		}
		((JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance()).onEnable();
	}

	// "Name: /gm 1" runs as that online player, any other line as the console.
	public void dispatch(String line) {
		CommandSender sender = console;
		int colon = line.indexOf(": /");
		Player player = colon > 0 ? getPlayer(line.substring(0, colon)) : null;
		if(player != null) {
			sender = player;
			line = line.substring(colon + 3);
		}
		String[] words = line.trim().split(" +");
		if(words[0].isEmpty()) {
			return;
		}
		PluginCommand command = commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public String getBukkitVersion() {
		// This stub returns a fixed string, while a real server reports its own Bukkit version.
		return "stand-in-1.0";
	}
}
