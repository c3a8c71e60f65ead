// Stand-in for the Minecraft server: loads one plug-in from its plugin.yml and reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	final PluginManager pluginManager = new PluginManager();
	final CommandSender console;
	private final Map<String, Command> commands = new HashMap<>();
	private JavaPlugin plugin;

	private Server(PrintStream out) {
		console = new CommandSender() {
			public void sendMessage(String message) {
				out.println(message);
			}

			public String getName() {
				return "CONSOLE";
			}
		};
	}

	/** Reads plugin.yml through the loader, declares its commands, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public static Server load(ClassLoader loader, PrintStream out) throws Exception {
		Server server = new Server(out);
		Bukkit.server = server;
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		// Only each command's name and usage are read, so aliases and permissions in plugin.yml
		// are ignored here, whereas Bukkit registers the aliases and checks a command's permission
		// before its executor runs.
		declared.forEach((name, entry) -> server.commands.put(name.toLowerCase(), new Command(entry.getOrDefault("usage", "/<command>"))));
		server.plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.onEnable();
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Carries out one console line: join, quit, damage, give, list or a typed command. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
			case "join" -> {
				Player player = new Player(words[1], List.of(words).subList(2, words.length));
				players.put(player.getName(), player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			}
			case "quit" -> {
				pluginManager.callEvent(new PlayerQuitEvent(player(words[1])));
				players.remove(words[1]);
			}
			case "damage" -> {
				Player player = player(words[1]);
				EntityDamageEvent event = new EntityDamageEvent(player, Double.parseDouble(words[2]));
				pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					player.setHealth(Math.max(0, player.getHealth() - event.getDamage()));
				}
			}
			case "give" -> player(words[1]).getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
			case "list" -> players.values().forEach(player -> console.sendMessage(player.toString()));
			default -> {
				boolean fromConsole = words[0].startsWith("/");
				CommandSender sender = fromConsole ? console : player(words[0]);
				String[] typed = Arrays.copyOfRange(words, fromConsole ? 0 : 1, words.length);
				String label = typed[0].substring(1);
				Command command = getCommand(label);
				if (command == null) {
					sender.sendMessage("Unknown command. Type \"/help\" for help.");
				} else {
					command.execute(sender, label, Arrays.copyOfRange(typed, 1, typed.length));
				}
			}
		}
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("No player online named " + name);
		}
		return player;
	}

	public void stop() {
		plugin.onDisable();
	}

	/** java -jar server.jar PLUGIN.jar: reads console lines until stop or the end of input. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Server server = load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()), out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				out.println(e);
			}
		}
		server.stop();
	}
}
