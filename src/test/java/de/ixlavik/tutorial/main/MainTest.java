/*
 * Drives the plug-in end to end. Each test gets a fresh Server built from plugin.yml, feeds it
 * console lines through run and checks the captured text, in which a message a player receives
 * appears as a line starting with their name in brackets. The static sets God.god and
 * Vanish.vanished outlive a Server, so they are cleared before each load.
 */
package de.ixlavik.tutorial.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixlavik.tutorial.command.God;
import de.ixlavik.tutorial.command.Vanish;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Loads the plug-in from plugin.yml on the stand-in server, as the server itself does. Alice holds
 * every permission, Bob none.
 */
class MainTest {

	/**
	 * Collects the console output, which also carries every player's messages, because
	 * Player.sendMessage prints through the console.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void enable() throws Exception {
		// Cleared before loading, or a player left in godmode or vanished by an earlier test would
		// still be protected or hidden here.
		God.god.clear();
		Vanish.vanished.clear();
		server = Server.load(getClass().getClassLoader(), new PrintStream(out, true, UTF_8));
		server.run("join Alice *");
		server.run("join Bob");
	}

	/** Carries out the console lines and returns what they printed. */
	private String run(String... lines) {
		// Emptied first, so the returned text holds only what these lines printed and not the
		// enable message or earlier commands.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString(UTF_8);
	}

	/** The list line of one player: health, food, flight, helmet, hand and the players hidden from them. */
	private String list(String name) {
		// The trailing space keeps a name from matching a longer name that starts with it;
		// orElseThrow fails the test when no such player is listed.
		return run("list").lines().filter(line -> line.startsWith(name + " ")).findFirst().orElseThrow();
	}

	@Test
	void enablingAnnouncesAndEveryCommandAnswers() {
		assertTrue(out.toString(UTF_8).startsWith("§7[§9Command§enator§7] §aist jetzt aktiv\n"));
		for (String command : new String[] {"heal", "fly", "Commandnator", "v", "chatclear", "hat", "god"}) {
			String text = run("Alice /" + command);
			assertTrue(text.contains("[Alice] §7[§9"), command);
			assertFalse(text.contains("Unknown command"), command);
		}
		server.stop();
		assertTrue(out.toString(UTF_8).endsWith("\n§7[§9Command§enator§7] §cist jetzt deaktiv\n"));
	}

	@Test
	void healRestoresOneselfAndAnother() {
		assertEquals("[Alice] §7[§9Heal§enator§7] §aDu wurdest geheilt!\n", run("damage Alice 5", "Alice /heal"));
		assertTrue(list("Alice").contains("health=20.0"));
		assertEquals("[Bob] §7[§9Heal§enator§7] §aDu wurdest von §6Alice §ageheilt!\n"
				+ "[Alice] §7[§9Heal§enator§7] §aDu hast den Spieler §6Bob §ageheilt!\n", run("damage Bob 5", "Alice /heal bo"));
		assertTrue(list("Bob").contains("health=20.0"));
	}

	@Test
	void healRefusesUnknownNamesExtraArgumentsOthersAndTheConsole() {
		assertEquals("[Alice] §7[§9Heal§enator§7] §cDer Spieler §6Zed §cist nicht auf dem Server!\n", run("Alice /heal Zed"));
		assertEquals("[Alice] §7[§9Heal§enator§7] §cBitte benutze §6/heal <SPIELER>§c!\n", run("Alice /heal a b c"));
		// Bob has no permission, so after the 5 damage his health stays at 15.0.
		assertEquals("[Bob] §7[§9Heal§enator§7] §cDafür hast du keine Rechte!\n", run("damage Bob 5", "Bob /heal"));
		assertTrue(list("Bob").contains("health=15.0"));
		assertEquals("§7[§9Heal§enator§7] §cNur Spieler können diesen Befehl ausführen!\n", run("/heal Bob"));
	}

	@Test
	void flyTogglesOneselfAndAnother() {
		assertEquals("[Alice] §7[§9Fly§enator§7] §aDu kannst jetzt Fliegen!\n", run("Alice /fly"));
		assertTrue(list("Alice").contains("flight=true"));
		assertEquals("[Alice] §7[§9Fly§enator§7] §cDu kannst nicht mehr Fliegen!\n", run("Alice /fly"));
		assertTrue(list("Alice").contains("flight=false"));
		assertEquals("[Bob] §7[§9Fly§enator§7] §aDu kannst jetzt Fliegen!\n"
				+ "[Alice] §7[§9Fly§enator§7] §aDu hast §6Bob §ain den Flugmodus gesetzt!\n", run("Alice /fly Bob"));
		assertTrue(list("Bob").contains("flight=true"));
	}

	@Test
	void flyRefusesUnknownNamesExtraArgumentsAndOthers() {
		assertEquals("[Alice] §7[§9Fly§enator§7] §cDer Spieler §6Zed §cist nicht auf dem Server!\n", run("Alice /fly Zed"));
		// The trailing "/fly" line is the usage that Command.execute sends when an executor
		// returns false, so fly's refusals return false while heal's refusals above return true.
		assertEquals("[Alice] §7[§9Fly§enator§7] §cBitte benutze §6/fly <SPIELER>§c!\n[Alice] /fly\n", run("Alice /fly a b"));
		assertEquals("[Bob] §7[§9Fly§enator§7] §cDafür hast du keine Rechte!\n[Bob] /fly\n", run("Bob /fly"));
		assertTrue(list("Bob").contains("flight=false"));
	}

	@Test
	void godKeepsOffDamageUntilToggledOff() {
		run("Alice /god", "damage Alice 5");
		assertTrue(list("Alice").contains("health=20.0"));
		// The second /god turns godmode off, so this time the 5 damage goes through: 20 down to
		// 15.
		run("Alice /god", "damage Alice 5");
		assertTrue(list("Alice").contains("health=15.0"));
	}

	@Test
	void godForAnotherPlayerLeavesOthersVulnerable() {
		assertTrue(run("Alice /god Bob").contains("[Bob] §7[§9God§enator§7] §aDu wurdest von §6Alice §ain den Godmodus gesetzt\n"));
		run("damage Bob 5", "damage Alice 5");
		assertTrue(list("Bob").contains("health=20.0"));
		assertTrue(list("Alice").contains("health=15.0"));
	}

	@Test
	void vanishHidesFromEveryoneWithoutSeeUntilTheQuit() {
		run("join Carl Commandnator.vanish.see");
		String text = run("Alice /v");
		for (String name : new String[] {"Alice", "Bob", "Carl"}) {
			assertTrue(text.contains("[" + name + "] §3Alice §2hat die Community verlassen!\n"), name);
		}
		assertTrue(list("Bob").endsWith("hidden=[Alice]"));
		assertTrue(list("Carl").endsWith("hidden=[]"));
		run("join Dan");
		// Dan joined after the vanish, so only the join listener can have hidden Alice from him.
		assertTrue(list("Dan").endsWith("hidden=[Alice]"));
		run("quit Alice");
		assertTrue(Vanish.vanished.isEmpty());
	}

	@Test
	void chatclearReachesEveryOnlinePlayer() {
		String text = run("Alice /chatclear");
		for (String name : new String[] {"Alice", "Bob"}) {
			// sendMessage("") prints just the name prefix, so each player gets exactly 100 lines
			// reading "[Name] ".
			assertEquals(100, text.lines().filter(line -> line.equals("[" + name + "] ")).count(), name);
			assertTrue(text.contains("[" + name + "] §7[§9Chatclear§enator§7] §aDer Chat wurde von §6Alice §ageleert!\n"), name);
		}
	}

	@Test
	void chatclearRefusesWithoutPermission() {
		assertEquals("[Bob] §7[§9Chatclear§enator§7] §cDafür hast du keine Rechte!\n[Bob] /chatclear\n", run("Bob /chatclear"));
	}

	@Test
	void hatSwapsHandAndHelmetButNeedsAnItem() {
		assertEquals("[Alice] §7[§9Hat§enator§7] §cDu musst ein Item in der Hand halten!\n", run("Alice /hat"));
		assertTrue(list("Alice").contains("helmet=AIR hand=AIR"));
		// The pumpkin goes onto the empty head and the old air helmet goes into the hand; the
		// diamond helmet then fills the hand.
		run("give Alice PUMPKIN", "Alice /hat", "give Alice DIAMOND_HELMET");
		assertEquals("[Alice] §7[§9Hat§enator§7] §aDu trägst jetzt §6DIAMOND_HELMET §aals Hut!\n", run("Alice /hat"));
		assertTrue(list("Alice").contains("helmet=DIAMOND_HELMET hand=PUMPKIN"));
	}

	@Test
	void commandnatorShowsTheSameOverviewToPlayersAndTheConsole() {
		String text = run("/Commandnator");
		for (String usage : new String[] {"/heal <SPIELER>", "/fly <SPIELER>", "/god <SPIELER>", "/v <SPIELER>", "/chatclear", "/hat"}) {
			assertTrue(text.contains("§6" + usage + " §7- "), usage);
		}
		// Bob has no permission and types the name in lower case, yet sees the same lines, because
		// Commandnator checks nothing and the command lookup ignores case.
		assertEquals(text, run("Bob /commandnator").replace("[Bob] ", ""));
	}

	@Test
	void selfTogglesSendNoUsage() {
		// Comparing the whole text shows that no usage line follows, so god returns true here.
		assertEquals("[Alice] §7[§9God§enator§7] §aDu bist nun im Godmodus!\n", run("Alice /god"));
		assertFalse(run("Alice /v").contains("[Alice] /v"));
	}

	@Test
	void messagesNameTheFoundPlayerNotTheTypedPrefix() {
		assertTrue(run("Alice /fly ali").endsWith("[Alice] §7[§9Fly§enator§7] §aDu hast §6Alice §ain den Flugmodus gesetzt!\n"));
		assertTrue(run("Alice /god ali").endsWith("[Alice] §7[§9God§enator§7] §aDu hast §6Alice §ain den Godmodus gesetzt!\n"));
		assertTrue(run("Alice /v ali").contains("[Bob] §3Alice §2hat die Community verlassen!\n"));
	}

	@Test
	void vanishedPlayerWhoQuitsAndJoinsAgainIsSeen() {
		run("Alice /v", "quit Alice", "join Alice *");
		// Bob's hidden set keeps names across sessions, so it is empty only because the quit or
		// the new join called showPlayer for Alice on Bob.
		assertTrue(list("Bob").endsWith("hidden=[]"));
	}

}
