/*
 * Lets a permitted player configure pressure plates in a chat-driven sequence and applies the
 * chosen action whenever anyone stands on a saved plate. Place stores the placed plate's location
 * in plugin.build and sends a clickable message that runs a fixed command. Cmd catches that
 * command and click marks the player in plugin.chat. The player's next chat line, handled by chat,
 * names the plate, writes its coordinates under that name and opens an action menu. invclick then
 * stores the chosen action under the name kept in plugin.setname, and move looks up saved plates
 * on every movement.
 */
package dev.velrabex.platemate;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

//Cmd triggered by Pressure Plate Config
//Events for Inventories, Player Movement, Pressure Plates...
public class Events implements Listener{
	
	/**
	 * Shared holder of the config and the per-player maps and list that link the steps of the
	 * sequence.
	 */
	Main plugin;
	
	public Events(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void Cmd(PlayerCommandPreprocessEvent e) {
		// Matches the exact command text that Place attaches to its clickable message; cancelling
		// the event stops the server from handling it as an ordinary command.
		if(e.getMessage().equals("/asdgh7w438wtgsuib7w48e95rzsgtifbw897e5zugtfzibbvw3748wwertgfibf7578eszirgf")) {
			e.setCancelled(true);
			click(e.getPlayer());
		}
	}
	
	//When player walks on Plate in config
	//check every entry if it is equal, then do action with player
	@EventHandler
	public void move(PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		Location l = p.getLocation();
		// Only movement while the player's feet are in one of the four pressure plate types is
		// checked; everything else returns at once.
		if(l.getBlock().getType().equals(Material.STONE_PLATE) || l.getBlock().getType().equals(Material.WOOD_PLATE)|| l.getBlock().getType().equals(Material.GOLD_PLATE)|| l.getBlock().getType().equals(Material.IRON_PLATE)) {
			// Each call scans every top-level config key, so the cost grows with the number of
			// saved plates.
			for(String name : plugin.conf.getKeys(false)) {
				// The location is rebuilt from the stored world name and x, y, z; yaw and pitch
				// stay 0, matching a block location, so equals can succeed.
				Location loc = new Location(null, 100, 100, 100);
					loc.setWorld(Bukkit.getServer().getWorld(plugin.conf.getString(name+".w")));
					loc.setX((double) plugin.conf.get(name+".x"));
					loc.setY((double) plugin.conf.get(name+".y"));
					loc.setZ((double) plugin.conf.get(name+".z"));
					// Block coordinates are whole numbers, e.g. a plate at 10, 64, -3 is stored as
					// 10.0, 64.0, -3.0 and matches only a player standing in that block.
					if(loc.equals(l.getBlock().getLocation())) {
						String s = plugin.conf.getString(name+".action");
						//Plate saved without a chosen action
						if(s == null) {
							// A plate named in chat but whose menu was closed without a click has
							// coordinates and no action.
							continue;
						}
						if(s.equals("heal")) {
							p.setHealth(20.0);
						}
						if(s.equals("kill")) {
							p.setHealth(0.0);
						}
						if(s.equals("feed")) {
							p.setFoodLevel(20);
						}
						if(s.equals("boost")) {
							p.setAllowFlight(true);
							// The facing direction is doubled and its vertical part replaced by 1;
							// facing straight along +z gives (0, 0, 1) -> (0, 0, 2) -> (0, 1, 2).
							Vector v = p.getLocation().getDirection().multiply(2).setY(1);
							p.setVelocity(v);
							p.playSound(p.getLocation(), Sound.ENTITY_CAT_HISS, 1, 1);
							// Flight stays allowed only during the launch and is switched off
							// again 20 ticks later, about one second at normal tick rate.
							Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					            public void run() {
					               p.setAllowFlight(false);
					            }
					         }, 20L);
						}

		
				}
			}
		}else {
			return;
		}
	}
	
	@EventHandler
	public void invclick(InventoryClickEvent e) {
		if(e.getWhoClicked() instanceof Player) {
			// The menu is recognised only by its title, which must equal the one created in chat.
			if(e.getClickedInventory() != null && e.getClickedInventory().getTitle().equals("§c>> §7Choose your Action.")) {
				// Cancelling every click in the menu keeps its items from being taken; the book
				// and empty slots change nothing.
				e.setCancelled(true);
				Player p = (Player) e.getWhoClicked();
				if(e.getCurrentItem() != null) {
				if(e.getCurrentItem().getType().equals(Material.PAPER)) {
					p.closeInventory();
					// The plate name comes from setname, filled when the menu was opened; removing
					// the entry afterwards ends the sequence for that player.
					plugin.conf.set(plugin.setname.get(p) + ".action", "heal");
					plugin.saveC();
					plugin.setname.remove(p);
					p.sendMessage("§cPlateMate >>§7 Set Action: §cHeal Player§7.");
				}
				if(e.getCurrentItem().getType().equals(Material.BARRIER)) {
					p.closeInventory();
					plugin.conf.set(plugin.setname.get(p) + ".action", "kill");
					plugin.saveC();
					plugin.setname.remove(p);
					p.sendMessage("§cPlateMate >>§7 Set Action: §cKill Player§7.");
				}
				if(e.getCurrentItem().getType().equals(Material.COOKED_BEEF)) {
					p.closeInventory();
					plugin.conf.set(plugin.setname.get(p) + ".action", "feed");
					plugin.saveC();
					plugin.setname.remove(p);
					p.sendMessage("§cPlateMate >>§7 Set Action: §cFeed Player§7.");
				}
				if(e.getCurrentItem().getType().equals(Material.FEATHER)) {
					p.closeInventory();
					plugin.conf.set(plugin.setname.get(p) + ".action", "boost");
					plugin.saveC();
					plugin.setname.remove(p);
					p.sendMessage("§cPlateMate >>§7 Set Action: §cBoost Player§7.");
				}
				}
			}
		}
	}
	
	//Dynamic Chat Event for clicking config preassure plate
	@EventHandler
	public void chat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// remove returns true only if the player was waiting, so only the first chat line after
		// the click is taken as a name and hidden from chat.
		if(plugin.chat.remove(p)) {
			e.setCancelled(true);
			//Run on the main thread
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				public void run() {
			Location l = plugin.build.get(p);
			// The stored location is consumed here; without a prior placement the name is ignored.
			plugin.build.remove(p);
			if(l == null) {
				return;
			}
			// Dots separate config path levels, so a name such as "spawn.1" is stored as "spawn_1"
			// to keep it a single top-level key.
			String name = e.getMessage().replace('.', '_');
			plugin.conf.set(name + ".x", l.getX());
			plugin.conf.set(name + ".y", l.getY());
			plugin.conf.set(name + ".z", l.getZ());
			plugin.conf.set(name + ".w", l.getWorld().getName());
			plugin.saveC();
			p.sendMessage("§cPlateMate >>§7 Preassure Plate saved! Choose your action.");
			plugin.setname.put(p, name);
			// Nine-slot menu with options in slots 0, 2, 4, 6 and an info book in slot 8; invclick
			// tells options apart by material.
			Inventory i = Bukkit.createInventory(p, 9, "§c>> §7Choose your Action.");
			ItemStack heal = new ItemStack(Material.PAPER);
			ItemMeta healm = heal.getItemMeta();
			healm.setDisplayName("§c>>§8§l Heal Player");
			healm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			// A hidden enchantment makes the item glow without showing an enchantment line.
			healm.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
			List<String> heall = new ArrayList<>();
			heall.add("§c>> §7Heal the Player when he");
			heall.add("§7   steps on this Preassure Plate");
			healm.setLore(heall);
			heal.setItemMeta(healm);
			i.setItem(0, heal);
			
			ItemStack kill = new ItemStack(Material.BARRIER);
			ItemMeta killm = kill.getItemMeta();
			killm.setDisplayName("§c>>§8§l Kill Player");
			List<String> killl = new ArrayList<>();
			killl.add("§c>> §7Kill the Player when he");
			killl.add("§7   steps on this Preassure Plate");
			killm.setLore(killl);
			kill.setItemMeta(killm);
			i.setItem(2, kill);
			
			ItemStack feed = new ItemStack(Material.COOKED_BEEF);
			ItemMeta feedm = feed.getItemMeta();
			feedm.setDisplayName("§c>>§8§l Feed Player");
			List<String> feedl = new ArrayList<>();
			feedl.add("§c>> §7Feed the Player when he");
			feedl.add("§7   steps on this Preassure Plate");
			feedm.setLore(feedl);
			feed.setItemMeta(feedm);
			i.setItem(4, feed);
			
			ItemStack jump = new ItemStack(Material.FEATHER);
			ItemMeta jumpm = jump.getItemMeta();
			jumpm.setDisplayName("§c>>§8§l Boost Player");
			List<String> jumpl = new ArrayList<>();
			jumpl.add("§c>> §7Boost the Player when he");
			jumpl.add("§7   steps on this Preassure Plate");
			jumpm.setLore(jumpl);
			jump.setItemMeta(jumpm);
			i.setItem(6, jump);
			
			ItemStack miss = new ItemStack(Material.BOOK);
			ItemMeta missm = miss.getItemMeta();
			missm.setDisplayName("§c>§lMissing something?");
			missm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			missm.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
			List<String> missl = new ArrayList<>();
			missl.add("§c>> §7Write a review on Spigot");
			missl.add("§7   with your wishes!");
			missm.setLore(missl);
			miss.setItemMeta(missm);
			i.setItem(8, miss);
			
			p.openInventory(i);
				}
			}, 0L);
			
		}
	}
	
	
	//When player places a Pressure Plate
	//If has permission -> Notify player to click
	//The Location will go into "build" map for easier configuration
	@EventHandler
	public void Place(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if(e.getBlock().getType().equals(Material.STONE_PLATE) || e.getBlock().getType().equals(Material.WOOD_PLATE)|| e.getBlock().getType().equals(Material.GOLD_PLATE)|| e.getBlock().getType().equals(Material.IRON_PLATE)) {
		// Players without platemate.use can still place plates but get no configuration prompt.
		if(p.hasPermission("platemate.use")) {
			TextComponent message = new TextComponent("§8§l[HERE]§7.");
			message.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/asdgh7w438wtgsuib7w48e95rzsgtifbw897e5zugtfzibbvw3748wwertgfibf7578eszirgf"));
			TextComponent finale = new TextComponent("§cPlateMate >> §7For configuration click: ");
			finale.addExtra(message);
			finale.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§cConfigurate this Preassure Plate").create()));
			p.spigot().sendMessage(finale);
			// Remembered until the player names the plate in chat; a later placement overwrites
			// it.
			plugin.build.put(e.getPlayer(), e.getBlock().getLocation());
			}
		}else {
			return;
		}
	}
	
	/**
	 * Prompts for a plate name and queues the player once; addIfAbsent keeps repeated clicks from
	 * adding duplicates.
	 */
	public void click(Player p) {
		p.sendMessage("§cPlateMate >>§7 How do you want to call this Plate? §8§l>>");
			plugin.chat.addIfAbsent(p);
	}

}
