/*
 * Runs the plug-in end to end on the test Server. Each test dispatches command lines as a player
 * or as a plain CommandSender, then checks health, food, fire and no-damage ticks, locations,
 * enchantments, world events, log output and the messages each sender received. start builds a
 * fresh Server before every test, which loads and enables the plug-in, so players, world and
 * plug-in state do not carry over, but the shared JDK logger and the config file on disk do.
 * Players keep messages in arrival order, so checks read the last one or a fixed index.
 */
package dk.zenvoro.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {
	
	private Server server;
	private Player steve;
	private Player alex;
	
	@BeforeEach
	void start() throws Exception {
		// Names are placed 10 blocks apart on x, so Steve starts at (0, 64, 0) and Alex at (10,
		// 64, 0).
		server = new Server("Steve", "Alex");
		steve = server.getPlayer("Steve");
		// A lower-case name still finds Alex because Server keys players by their lower-cased
		// name.
		alex = server.getPlayer("alex");
	}
	
	/**
	 * Gives the most recent message; a player with no messages makes get(-1) throw, which fails
	 * the test.
	 */
	private static String last(Player player) {
		return player.getMessages().get(player.getMessages().size() - 1);
	}
	
	@Test
	void enableRegistersListenerAndSavesConfigThenDisableRuns() throws Exception {
		File config = new File("plugins/PetersCommand/config.yml");
		// Deleting first means isFile below can only pass if enabling the plug-in saved
		// plugins/<plugin name>/config.yml again, relative to the working directory.
		config.delete();
		List<String> logged = new ArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) { logged.add(record.getMessage()); }
			public void flush() { }
			public void close() { }
		};
		// JavaPlugin.getLogger returns Logger.getLogger(name), so this is the plug-in's own
		// logger. The handler is attached before the Server exists so that onEnable output is
		// caught too.
		Logger.getLogger("PetersCommand").addHandler(handler);
		server = new Server("Steve");
		// Each Server has a new PluginManager, so index 0 is the first listener registered during
		// onEnable.
		assertTrue(server.getPluginManager().getListeners().get(0) instanceof PlayerListener);
		assertTrue(config.isFile());
		server.shutdown();
		// The logger is JVM-wide, so the handler is removed to keep it from collecting in later
		// tests.
		Logger.getLogger("PetersCommand").removeHandler(handler);
		assertEquals(ChatColor.GREEN + "Plugin Stopped :)", logged.get(logged.size() - 1));
	}
	
	@Test
	void fireSetsTargetOnFire() {
		server.dispatch(steve, "/fire Alex");
		assertEquals(1000, alex.getFireTicks());
		assertEquals(ChatColor.YELLOW + "Player was fired up succesful :)", last(steve));
		assertEquals(ChatColor.GREEN + "You were fired up by player Steve :)", last(alex));
	}
	
	@Test
	void hitTakesTenHealth() {
		server.dispatch(steve, "/hit Alex");
		// Players start at 20 health, so 20 - 10 leaves 10.
		assertEquals(10, alex.getHealth());
	}
	
	@Test
	void hungerEmptiesFood() {
		server.dispatch(steve, "/hunger Alex");
		assertEquals(0, alex.getFoodLevel());
	}
	
	@Test
	void killAndDie() {
		server.dispatch(steve, "/kill Alex");
		assertEquals(0, alex.getHealth());
		// Killing a target leaves the sender untouched, so /die below is what drops Steve to 0.
		assertEquals(20, steve.getHealth());
		server.dispatch(steve, "/die");
		assertEquals(0, steve.getHealth());
	}
	
	@Test
	void pcHelpPagesAndVersion() {
		server.dispatch(steve, "/pc help 1");
		assertTrue(steve.getMessages().contains(ChatColor.GOLD + "/fakeopall" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Sends fake OP message to all online players"));
		server.dispatch(steve, "/pc help 2");
		// After two help pages Steve holds messages 0 to 19, so /pc version writes from index 20
		// on and index 21 is its second line.
		assertEquals(20, steve.getMessages().size());
		assertTrue(steve.getMessages().contains(ChatColor.GOLD + "/tphere <player>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Teleports given player to you"));
		server.dispatch(steve, "/pc version");
		assertEquals(ChatColor.GRAY + "This server is using " + ChatColor.GOLD + "PetersCommand 1.2 " + ChatColor.GRAY + "by BlockSmith77!", steve.getMessages().get(21));
	}
	
	@Test
	void fakeMessages() {
		String op = ChatColor.YELLOW + "You are now op!";
		server.dispatch(steve, "/fakeop Alex");
		assertEquals(op, last(alex));
		// /fakeop writes only to the target, not to the sender.
		assertFalse(steve.getMessages().contains(op));
		server.dispatch(steve, "/fakeopall");
		assertTrue(steve.getMessages().contains(op));
		// One message came from /fakeop and one from /fakeopall.
		assertEquals(2, alex.getMessages().size());
		server.dispatch(steve, "/fakeowner Alex");
		assertEquals(ChatColor.YELLOW + "You were moved to the group Owner.", last(alex));
	}
	
	@Test
	void tpMovesSenderToTarget() {
		server.dispatch(steve, "/tp Alex");
		// Steve ends at Alex's spawn point, which has x = 10 * 1 for the second name.
		assertEquals("(10.0, 64.0, 0.0)", steve.getLocation().toString());
		assertEquals(200, alex.getNoDamageTicks());
	}
	
	@Test
	void tphereMovesTargetToSender() {
		server.dispatch(steve, "/tphere Alex");
		assertEquals("(0.0, 64.0, 0.0)", alex.getLocation().toString());
	}
	
	@Test
	void enchantments() {
		server.dispatch(steve, "/ench showenchantments");
		assertEquals(ChatColor.GOLD + "enchantall", steve.getMessages().get(9));
		server.dispatch(steve, "/ench sharpness");
		// Sharpness is applied as DAMAGE_ALL at level 5.
		assertEquals("{DAMAGE_ALL=5}", steve.getItemInHand().getEnchantments().toString());
		server.dispatch(steve, "/ench enchantall");
		// Seven keys is every Enchantment constant; DAMAGE_ALL is replaced rather than added
		// twice, because the map is keyed by enchantment.
		assertEquals(7, steve.getItemInHand().getEnchantments().size());
		assertEquals(5, steve.getItemInHand().getEnchantments().get(Enchantment.LOOT_BONUS_BLOCKS));
		server.dispatch(steve, "/ench");
		assertEquals(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /ench <enchantment|showenchantments>", last(steve));
	}
	
	@Test
	void healRestoresHealthAndFood() {
		// Health and food are lowered first so that restoring both to 20 is observable.
		server.dispatch(steve, "/hit Alex");
		server.dispatch(steve, "/hunger Alex");
		server.dispatch(steve, "/heal Alex");
		assertEquals(20, alex.getHealth());
		assertEquals(20, alex.getFoodLevel());
	}
	
	@Test
	void spellsReachTheTargetBlock() {
		for (String spell : new String[] {"boom", "lightning", "cow", "tree", "showspells"}) {
			server.dispatch(steve, "/spell " + spell);
		}
		// Every effect lands one block below Steve's (0, 64, 0), which is the block getTargetBlock
		// returns. showspells adds no world event.
		assertEquals("[explosion of power 20.0 at (0.0, 63.0, 0.0), lightning at (0.0, 63.0, 0.0), COW spawned at (0.0, 63.0, 0.0), TREE grown at (0.0, 63.0, 0.0)]", server.getWorld().getEvents().toString());
		// The index depends on how many messages the earlier spells sent Steve.
		assertEquals(ChatColor.GOLD + "cow", steve.getMessages().get(5));
	}
	
	@Test
	void stimeSetsDayAndNight() {
		server.dispatch(steve, "/stime night");
		assertEquals(17000, server.getWorld().getTime());
		server.dispatch(steve, "/stime day");
		assertEquals(5000, server.getWorld().getTime());
		// The day message reaches Alex as well, not only the sender.
		assertEquals(ChatColor.GREEN + "Time set to day :)", last(alex));
	}
	
	@Test
	void playerCommandsFromConsoleAreRefused() {
		List<String> console = new ArrayList<>();
		// A sender that is not a Player, and that records what it is told.
		CommandSender sender = console::add;
		for (String command : new String[] {"fire", "hit", "hunger", "kill", "fakeop", "fakeowner", "tp", "tphere", "heal"}) {
			server.dispatch(sender, "/" + command + " Alex");
			assertEquals(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player", console.get(console.size() - 1));
		}
		// None of the refused commands touched Alex, so the fire ticks stay at 0.
		assertEquals(0, alex.getFireTicks());
	}
	
	@Test
	void offlineTargetIsReported() {
		for (String command : new String[] {"fire", "hit", "hunger", "kill", "fakeop", "fakeowner", "tp", "tphere", "heal"}) {
			server.dispatch(steve, "/" + command + " Bob");
			// Bob is not among the server's players; the command name is passed to the assertion
			// so that a failure names the command.
			assertEquals(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Player Bob is not online", last(steve), command);
		}
	}
	
	@Test
	void commandsWithoutArgumentGiveUsage() {
		// "pc help" has a space, so its usage must begin "/pc help <".
		for (String command : new String[] {"fire", "hit", "hunger", "kill", "fakeop", "fakeowner", "tp", "tphere", "heal", "ench", "spell", "stime", "pc", "pc help"}) {
			server.dispatch(steve, "/" + command);
			assertTrue(last(steve).startsWith(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /" + command + " <"), command);
		}
	}
}
