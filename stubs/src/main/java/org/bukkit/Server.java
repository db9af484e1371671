// Stand-in of the Minecraft server: loads the plug-in from plugin.yml and runs typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PrintStream out;
	private final CommandSender console;
	private final JavaPlugin plugin;

	public Server(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		console = message -> out.println("[console] " + message);
		// Only one plug-in is loaded here, from the plugin.yml on the classpath, and its main
		// class is built through a constructor with no arguments.
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, entry) -> commands.put(name, new Command(entry.get("usage"), plugin)));
		plugin.init((String) yml.get("name"), commands);
		plugin.onEnable();
	}

	public void addPlayer(String name, String... permissions) {
		players.put(name, new Player(this, out, name, Set.of(permissions)));
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/** Runs "NAME /label args" as that player or "/label args" from the console, then lists the effects. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		int at = words[0].startsWith("/") ? 0 : 1;
		String label = words[at].substring(1);
		try {
			commands.get(label).execute(at == 0 ? console : players.get(words[0]), label,
					Arrays.copyOfRange(words, at + 1, words.length));
		} catch (RuntimeException e) {
			out.println("Error in " + line + ": " + e);
		}
		// Bukkit has no such listing; this printout exists for the tests.
		players.values().forEach(p -> p.getActivePotionEffects().forEach(e -> out.println(p.getName() + ": " + e)));
	}

	public void stop() {
		plugin.onDisable();
	}

	/** Each argument NAME or NAME=perm,perm puts an online player; each line of input is run. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		for (String arg : args) {
			String[] parts = arg.split("=", 2);
			server.addPlayer(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank()) server.run(line);
		server.stop();
	}
}
