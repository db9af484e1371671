/*
 * Tests the Drunk plug-in's /drunk, /sober and /hangover commands by running typed lines on a
 * fresh Server and comparing everything it printed. Each test starts with Steve, who holds only
 * the .self permissions, and Alex, who holds only the .others ones. After every command the server
 * also lists each player's active effects, so the expected text covers both the messages and the
 * effects left behind.
 */
package me.DraraRa.Drunk;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class DrunkTest {
	/**
	 * These are the six effects the drunk command gives, each for 1000000 ticks at amplifier 94,
	 * in the order the player keeps them.
	 */
	static final String DRUNK = "SPEED 1000000 94\nJUMP 1000000 94\nBLINDNESS 1000000 94\n"
			+ "HEALTH_BOOST 1000000 94\nCONFUSION 1000000 94\nREGENERATION 1000000 94\n";
	/**
	 * After a hangover only these three milder effects are listed, so the six drunk effects must
	 * be gone.
	 */
	static final String HANGOVER = "[Steve] \u00a76You now have a hangover!\n"
			+ "Steve: SLOW 2000 2\nSteve: WEAKNESS 2000 2\nSteve: CONFUSION 2000 2\n";
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void load() throws Exception {
		server = new Server(new PrintStream(out, true));
		server.addPlayer("Steve", "drunk.self", "drunk.sober.self", "drunk.hungover.self");
		server.addPlayer("Alex", "drunk.others", "drunk.sober.others", "drunk.hungover.others");
	}

	String run(String line) {
		// Clearing the buffer makes each call return only this command's output.
		out.reset();
		server.run(line);
		return out.toString();
	}

	/** The list as the server prints a player's effects. */
	static String effects(String name, String list) {
		// The pattern matches the start of each non-empty line, so the trailing newline gets no
		// prefix: "SPEED 1000000 94\n" becomes "Steve: SPEED 1000000 94\n".
		return list.replaceAll("(?m)^(?=.)", name + ": ");
	}

	@Test
	public void drunkGivesTheSenderSixEffects() {
		assertEquals("[Steve] \u00a76You are now mortal as fuck!\n" + effects("Steve", DRUNK), run("Steve /drunk"));
	}

	@Test
	public void drunkGivesANamedPlayerSixEffects() {
		// The message goes to Steve, the target, and Alex gets nothing.
		assertEquals("[Steve] \u00a76You are now mortal as fuck!\n" + effects("Steve", DRUNK), run("Alex /drunk Steve"));
	}

	@Test
	public void soberTakesTheEffectsAway() {
		run("Steve /drunk");
		assertEquals("[Steve] \u00a76You are now sober!\n", run("Steve /sober"));
		run("Steve /drunk");
		assertEquals("[Steve] \u00a76You are now sober!\n", run("Alex /sober Steve"));
	}

	@Test
	public void hangoverSwapsTheEffectsForMilderOnes() {
		run("Steve /drunk");
		assertEquals(HANGOVER, run("Steve /hangover"));
		run("Steve /drunk");
		assertEquals(HANGOVER, run("Alex /hangover Steve"));
	}

	@Test
	public void refusesAFormWithoutItsPermissionOrAnOfflineName() {
		for (String label : new String[] {"drunk", "sober", "hangover"}) {
			// Steve may act only on himself and Alex only on others; two names, or the name of a
			// player who is not online, give the usage line with the label filled in.
			assertEquals("[Steve] \u00a7cYou do not have permission to do this!\n", run("Steve /" + label + " Alex"));
			assertEquals("[Alex] \u00a7cYou do not have permission to do this!\n", run("Alex /" + label));
			assertEquals("[Steve] /" + label + " [player]\n", run("Steve /" + label + " Alex Steve"));
			assertEquals("[Alex] /" + label + " [player]\n", run("Alex /" + label + " Notch"));
		}
	}

	@Test
	public void theConsoleChangesNothing() {
		for (String label : new String[] {"drunk", "sober", "hangover"}) {
			// With no name, the console only gets the usage line, and no effects are listed
			// because nobody has any.
			assertEquals("[console] /" + label + " [player]\n", run("/" + label));
		}
	}
}
