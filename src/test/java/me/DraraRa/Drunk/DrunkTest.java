package me.DraraRa.Drunk;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class DrunkTest {
	static final String DRUNK = "SPEED 1000000 94\nJUMP 1000000 94\nBLINDNESS 1000000 94\n"
			+ "HEALTH_BOOST 1000000 94\nCONFUSION 1000000 94\nREGENERATION 1000000 94\n";
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void load() throws Exception {
		server = new Server(new PrintStream(out, true));
		server.addPlayer("Steve", "drunk.self");
	}

	String run(String line) {
		out.reset();
		server.run(line);
		return out.toString();
	}

	/** The list as the server prints a player's effects. */
	static String effects(String name, String list) {
		return list.replaceAll("(?m)^(?=.)", name + ": ");
	}

	@Test
	public void drunkGivesTheSenderSixEffects() {
		assertEquals("[Steve] \u00a76You are now mortal as fuck!\n[Steve] /drunk [player]\n" + effects("Steve", DRUNK), run("Steve /drunk"));
	}
}
