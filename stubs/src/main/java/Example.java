// Example: plays the server's part.
import java.io.File;
import java.nio.file.*;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Example {
	static Player p = new Player();

	public static void main(String[] args) throws Exception {
		Bukkit.getPluginManager().loadPlugin(new File("target/PlateMate.jar"));
		World world = Bukkit.getServer().getWorld("world");
		p.permissions.add("platemate.use");
		p.health = p.foodLevel = 5;
		for (int i = 0; i < 8; i += 2) {
			world.getBlockAt(i, 70, 0).setType(Material.STONE_PLATE);
			Bukkit.getPluginManager().callEvent(new BlockPlaceEvent(world.getBlockAt(i, 70, 0), p));
			p.chat(((TextComponent) p.sent.get(0)).getExtra().get(0).getClickEvent().getValue());
			p.chat("plate" + i);
			Thread.sleep(100);
			Bukkit.getPluginManager().callEvent(new InventoryClickEvent(p, p.open, i));
			p.location = new Location(world, i + 0.5, 70, 0.5);
			Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(p));
			show("plate" + i);
		}
		Thread.sleep(1100);
		show("20 ticks");
		Files.lines(Paths.get("plugins/PlateMate/blocks.yml")).forEach(System.out::println);
	}

	static void show(String step) {
		for (Object m : p.sent) System.out.println((m instanceof TextComponent ? ((TextComponent) m).toPlainText() : m).toString().replaceAll("§.", ""));
		p.sent.clear();
		System.out.println("  after " + step + ": health " + p.health + ", food " + p.foodLevel + ", upward speed " + (p.velocity == null ? 0 : p.velocity.y) + ", allow-flight " + p.allowFlight);
	}
}
