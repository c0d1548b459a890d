package de.zenlatec.gm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GamemodeTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// Standard output is redirected before load, so the enable message printed while loading
		// is captured for the first test.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new Server("Steve=system.gamemode.self,system.gamemode.other", "Alex");
		server.load();
	}

	private String run(String line) {
		out.reset();
		server.dispatch(line);
		return out.toString(StandardCharsets.UTF_8).trim();
	}

	@Test
	void enablesAndRegistersGamemodeAndGm() {
		assertEquals("[CONSOLE] §6System §8> §aThe §6Gamemode §3Plugin was succesfully enabled!Version: stand-in-1.0", out.toString(StandardCharsets.UTF_8).trim());
		// dispatch lowercases the command word, so the alias and the upper-case name reach the
		// same handler and produce the same output.
		assertEquals(run("gm"), run("GAMEMODE"));
		assertEquals("[CONSOLE] Unknown command: gmx", run("gmx"));
	}

	@Test
	void playerSetsOwnMode() {
		// The stub's game mode line is printed before the plugin's message, and mode 1 gives
		// CREATIVE.
		assertEquals("Steve's game mode is now CREATIVE\n[Steve] §3Du bist nun in Gamemode §b1", run("Steve: /gm 1"));
	}

	@Test
	void playerSetsOtherPlayersMode() {
		assertEquals("Alex's game mode is now ADVENTURE\n"
				+ "[Alex] §3Du wurdest in Gamemode §b2 §3von §bSteve §3gesetzt\n"
				+ "[Steve] §3Du hast §bAlex §3in den Gamemode §b2 §3gesetzt", run("Steve: /gamemode 2 alex"));
	}

	@Test
	void consoleSetsPlayersMode() {
		assertEquals("Alex's game mode is now SPECTATOR\n"
				+ "[Alex] §3Du wurdest in Gamemode §b3 §3von §bCONSOLE §3gesetzt\n"
				+ "[CONSOLE] §3Du hast §bAlex §3in den Gamemode §b3 §3gesetzt", run("gm 3 Alex"));
	}

	@Test
	void refusesWithoutChangingAnyMode() {
		assertEquals("[Steve] §cVerwende /gm <0-1-2-3> <Spieler>", run("Steve: /gm"));
		// A trailing /gamemode line means the handler returned false, because PluginCommand then
		// prints that usage; the refusals without it returned true.
		assertEquals("[Alex] §cDazu hast du keine Rechte!\n[Alex] /gamemode", run("Alex: /gm 1"));
		assertEquals("[Alex] §cDazu hast du keine Rechte!", run("Alex: /gm 1 Steve"));
		assertEquals("[Steve] §cDer Spieler ist nicht online!\n[Steve] /gamemode", run("Steve: /gm 1 Notch"));
		assertEquals("[Steve] §cVerwende /gm <0-1-2-3> <Spieler>", run("Steve: /gm 5"));
		assertEquals("[Steve] §cVerwende /gm <0-1-2-3> <Spieler>", run("Steve: /gm 1 Alex x"));
		assertEquals("[CONSOLE] §cVerwende: /gm <0-1-2-3> <Spielername>", run("gm 1"));
	}
}
