/*
 * Drives the plugin through the stub server: each test enables Main, places plates, answers its
 * chat prompts and menu clicks, then fires moves and checks the player's health, food, flight and
 * velocity or the saved blocks.yml. All helpers share one player and world, and configure() needs
 * its steps in order: place, chat the link, name the plate, wait, pick a slot.
 */
package dev.velrabex.platemate;

import static org.junit.Assert.*;

import java.io.File;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.*;

public class EventsTest {
	File blocks = new File("plugins/PlateMate/blocks.yml");
	World world = Bukkit.getServer().getWorld("world");
	Player p = new Player();

	@Before
	public void enable() {
		blocks.delete();
		Bukkit.getPluginManager().listeners.clear();
		new Main().onEnable();
		p.permissions.add("platemate.use");
		// Health 5 lets a heal to 20, a kill to 0 and a no-op each show up.
		p.health = 5;
	}

	void place(int x, Material type) {
		world.getBlockAt(x, 64, 0).setType(type);
		Bukkit.getPluginManager().callEvent(new BlockPlaceEvent(world.getBlockAt(x, 64, 0), p));
	}

	/**
	 * Chats back need this value: the click value of the first extra part of the newest message.
	 */
	String link() { return ((TextComponent) p.sent.get(p.sent.size() - 1)).getExtra().get(0).getClickEvent().getValue(); }

	InventoryClickEvent click(int slot) {
		InventoryClickEvent e = new InventoryClickEvent(p, p.open, slot);
		Bukkit.getPluginManager().callEvent(e);
		return e;
	}

	void configure(int x, int slot) throws Exception {
		place(x, Material.STONE_PLATE);
		p.chat(link());
		p.chat("plate" + x);
		// The tests read the saved file and the open menu only after this pause.
		Thread.sleep(100);
		click(slot);
	}

	void step(int x) {
		// The .5 offsets put the player mid-block, so flooring lands on block x.
		p.location = new Location(world, x + 0.5, 64, 0.5);
		Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(p));
	}

	@Test
	public void configuresAPlate() throws Exception {
		place(2, Material.WOOD_PLATE);
		String link = link();
		assertTrue(p.chat(link).isCancelled());
		assertTrue(p.sent.get(1).toString().contains("call this Plate"));
		assertTrue(p.chat("my.gate").isCancelled());
		Thread.sleep(100);
		// The name my.gate is expected under the key my_gate.
		assertEquals("{x=2.0, y=64.0, z=0.0, w=world}", YamlConfiguration.loadConfiguration(blocks).get("my_gate").toString());
		assertEquals(Material.COOKED_BEEF, p.open.items[4].getType());
		assertTrue(click(4).isCancelled());
		assertNull(p.open);
		assertEquals("feed", YamlConfiguration.loadConfiguration(blocks).get("my_gate.action"));
		assertTrue(p.sent.get(3).toString().contains("Feed Player"));
		p.chat(link);
		p.chat(link);
		p.chat("hi");
		assertFalse(p.chat("hello").isCancelled());
	}

	@Test
	public void platesHealKillFeedAndBoost() throws Exception {
		// Slot x goes to the plate at x; the steps below show slots 0, 2, 4 and 6 as heal, kill,
		// feed and boost.
		for (int x = 0; x < 8; x += 2) configure(x, x);
		p.foodLevel = 5;
		step(0);
		assertEquals(20, p.health, 0);
		step(4);
		assertEquals(20, p.foodLevel);
		step(2);
		assertEquals(0, p.health, 0);
		step(6);
		assertTrue(p.allowFlight);
		assertEquals(1, p.velocity.y, 0);
		// Outlasts the delay before allow-flight is expected to be cleared; the stub timer counts
		// 50 ms per tick.
		Thread.sleep(1300);
		assertFalse(p.allowFlight);
	}

	@Test
	public void savedPlatesAreReadBack() throws Exception {
		configure(0, 0);
		// A fresh Main must read the plate back from blocks.yml.
		Bukkit.getPluginManager().listeners.clear();
		new Main().onEnable();
		step(0);
		assertEquals(20, p.health, 0);
	}

	@Test
	public void onlyPlatesPermittedPlayersAndActionsCount() throws Exception {
		place(0, Material.BARRIER);
		p.permissions.clear();
		place(2, Material.STONE_PLATE);
		assertTrue(p.sent.isEmpty());
		p.permissions.add("platemate.use");
		// Slot 1 sets no action, so stepping here leaves health at 5.
		configure(4, 1);
		step(4);
		assertEquals(5, p.health, 0);
		p.open = Bukkit.createInventory(p, 9, "Chest");
		assertFalse(click(0).isCancelled());
	}
}
