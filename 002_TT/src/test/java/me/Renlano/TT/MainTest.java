/*
 * Starts the plugin named in this module's plugin.yml on a fresh Server before every test and
 * drives it with typed lines. A "Name: /cmd" line runs as that online player, any other line as
 * the console, and "join" builds a player with preset stats, permissions and held item. Tests read
 * the resulting player state through state() and compare the exact coloured messages each sender
 * collected. In this module the console gets the player-only reply for kick too, so kick cases
 * with names run from players.
 */
package me.Renlano.TT;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts this module's plugin in the stand-in server from its plugin.yml and types console lines.
 */
class MainTest
{
	/**
	 * Kept with the § colour codes, because messages are stored unstripped and only the printed
	 * copy loses them.
	 */
	private static final String NO_PERMISSION = "§cYou don't have the permission!";
	private static final String NOT_ONLINE = "§cPlayer is not online!";

	/**
	 * A new Server per test; its constructor also registers it for Bukkit.getServer(), which
	 * Player.kickPlayer uses to leave the online list.
	 */
	private Server server;
	private Player alex;

	@BeforeEach
	void start() throws Exception
	{
		server = new Server(getClass().getClassLoader());
		// Starting state "3.0 1 60 2": health 3, food 1, fire 60, two effects; tests that expect
		// refusals check it stays so.
		alex = join("Alex health=3 food=1 fire=60 effect=POISON effect=SLOW");
	}

	private Player join(String line)
	{
		server.type("join " + line);
		// Joined players are appended, so the last online entry is the one just joined.
		return server.getOnlinePlayers().get(server.getOnlinePlayers().size() - 1);
	}

	private void type(String... lines)
	{
		for (String line : lines)
		{
			server.type(line);
		}
	}

	private static String state(Player player)
	{
		// Health is a double, so a healed player reads "20.0 20 0 0" and an untouched Alex "3.0 1
		// 60 2".
		return player.getHealth() + " " + player.getFoodLevel() + " " + player.getFireTicks() + " " + player.getActivePotionEffects().size();
	}

	@Test
	void enableAndDisableLogTheirLines() throws Exception
	{
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		// Attached before the Server exists because the enable line is logged while the
		// constructor runs.
		Logger.getLogger("Ternytet Tools").addHandler(handler);
		new Server(getClass().getClassLoader()).stop();
		// Flushing pushes buffered records into the byte stream; (?s) lets . cross the line breaks
		// SimpleFormatter writes.
		handler.flush();
		Logger.getLogger("Ternytet Tools").removeHandler(handler);
		assertTrue(log.toString().matches("(?s).*Ternytet Tools is Enable.*Ternytet Tools is Disable.*"), log.toString());
	}

	@Test
	void healYourself()
	{
		alex.addPermission("tt.heal");
		type("Alex: /heal");
		assertEquals("20.0 20 0 0", state(alex));
		assertEquals(List.of("§6You have healing yourself "), alex.getMessages());
	}

	@Test
	void healNamedPlayerByPlayerAndConsole()
	{
		Player steve = join("Steve perm=tt.heal.*");
		Player bob = join("Bob health=1 food=2 fire=30 effect=SPEED effect=WITHER");
		// "alex" resolves to Alex because getPlayer compares names ignoring case; Steve holds only
		// tt.heal.*, matched exactly, not as a wildcard.
		type("Steve: /heal alex", "heal Bob");
		assertEquals("20.0 20 0 0", state(alex));
		assertEquals("20.0 20 0 0", state(bob));
		assertEquals(List.of("§6You have healing Alex."), steve.getMessages());
		assertEquals(List.of("§6You have healing Bob."), server.getConsoleSender().getMessages());
		assertEquals(List.of("§6You be healing by Steve."), alex.getMessages());
		assertEquals(List.of("§6You be healing by the console."), bob.getMessages());
	}

	@Test
	void flyYourselfTogglesOnThenOff()
	{
		Player steve = join("Steve perm=tt.fly");
		type("Steve: /fly");
		assertTrue(steve.getAllowFlight());
		type("Steve: /fly");
		assertFalse(steve.getAllowFlight());
		assertEquals(List.of("§6Flying is §aEnable.", "§6Flying is §cDisable."), steve.getMessages());
	}

	@Test
	void flyNamedPlayerByPlayerAndConsole()
	{
		Player steve = join("Steve perm=tt.fly.*");
		// Each /fly toggles Alex's current flag, so alternating senders still see on, off, on,
		// off.
		type("Steve: /fly Alex");
		assertTrue(alex.getAllowFlight());
		type("fly Alex");
		assertFalse(alex.getAllowFlight());
		type("fly Alex");
		assertTrue(alex.getAllowFlight());
		type("Steve: /fly Alex");
		assertFalse(alex.getAllowFlight());
		assertEquals(List.of("§6You §aEnable §6Alex his fly.", "§6You §cDisable §6Alex his fly."), steve.getMessages());
		assertEquals(List.of("§6You §cDisable §6Alex his fly.", "§6You §aEnable §6Alex his fly."), server.getConsoleSender().getMessages());
		assertEquals(List.of("§6Your flying is §aEnable§6 by Steve.", "§6Your flying is §cDisable§6 by the console.",
				"§6Your flying is §aEnable§6 by the console.", "§6Your flying is §cDisable§6 by Steve."), alex.getMessages());
	}

	@Test
	void repairResetsTheHeldItem()
	{
		// durability= sets the item already in hand, so it must follow item= on the join line.
		Player steve = join("Steve perm=tt.repairall item=DIAMOND_SWORD durability=300");
		type("Steve: /repair");
		assertEquals(0, steve.getItemInHand().getDurability());
		assertEquals(List.of("§6You repair your tool."), steve.getMessages());
	}

	@Test
	void kickTakesThePlayerOfflineWithNoUsageText()
	{
		Player steve = join("Steve perm=tt.kick");
		type("Steve: /kick Alex");
		assertNull(server.getPlayer("Alex"));
		assertEquals("§cYou was kicked by a staff member", alex.getKickReason());
		// An empty list shows the command returned true; false would have sent the usage text.
		assertEquals(List.of(), steve.getMessages());
	}

	@Test
	void refusals()
	{
		Player steve = join("Steve");
		Player sam = join("Sam perm=tt.heal perm=tt.fly");
		type("Steve: /heal", "Steve: /fly", "Steve: /repair", "Steve: /kick Alex", "Sam: /heal Alex", "Sam: /fly Alex");
		assertEquals(List.of(NO_PERMISSION, NO_PERMISSION, NO_PERMISSION, NO_PERMISSION), steve.getMessages());
		assertEquals(List.of(NO_PERMISSION, NO_PERMISSION), sam.getMessages());
		assertEquals("3.0 1 60 2", state(alex));
		assertFalse(alex.getAllowFlight());
	}

	@Test
	void consoleNeedsANameAndMayNotKick()
	{
		String onlyPlayer = "§cThis command can only run by a player!";
		type("/heal", "fly", "repair", "kick Alex");
		assertEquals(List.of(onlyPlayer, onlyPlayer, onlyPlayer, onlyPlayer), server.getConsoleSender().getMessages());
		// The console's kick is refused, so Alex is still the same online player.
		assertSame(alex, server.getPlayer("Alex"));
	}

	@Test
	void nameNotOnline()
	{
		Player steve = join("Steve perm=tt.heal.* perm=tt.fly.* perm=tt.kick");
		// The console line for kick is left out because the console gets the player-only reply for
		// kick in this module.
		type("Steve: /heal Nobody", "Steve: /fly Nobody", "Steve: /kick Nobody", "heal Nobody", "fly Nobody");
		assertEquals(List.of(NOT_ONLINE, NOT_ONLINE, NOT_ONLINE), steve.getMessages());
		assertEquals(List.of(NOT_ONLINE, NOT_ONLINE), server.getConsoleSender().getMessages());
	}

	@Test
	void moreThanOneName()
	{
		Player steve = join("Steve perm=tt.heal.* perm=tt.fly.* perm=tt.kick");
		type("Steve: /heal Alex Steve", "Steve: /fly Alex Steve", "Steve: /kick Alex Steve", "heal Alex Steve", "fly Alex Steve");
		List<String> replies = List.of("§cYou can only heal 1 player!", "§cYou can only give 1 player fly!", "§cYou can only kick 1 player!");
		assertEquals(replies, steve.getMessages());
		// Only the heal and fly replies reach the console, as it never runs kick here.
		assertEquals(replies.subList(0, 2), server.getConsoleSender().getMessages());
		assertEquals("3.0 1 60 2", state(alex));
	}

	@Test
	void repairWithAnArgumentIsRefused()
	{
		Player steve = join("Steve perm=tt.repair item=IRON_PICKAXE durability=40");
		type("Steve: /repair Alex");
		assertEquals(40, steve.getItemInHand().getDurability());
		assertEquals(List.of("§cYou can only repair your own tools!"), steve.getMessages());
	}

	@Test
	void kickWithoutAName()
	{
		Player steve = join("Steve perm=tt.kick");
		type("Steve: /kick");
		assertEquals(List.of("§cYou must select a player!"), steve.getMessages());
	}
}
