/*
 * Bukkit plugin entry point that logs its start and stop, registers a player event listener and
 * writes the default config when enabled, and answers every command in one onCommand method.
 * onCommand chooses the action by comparing the command name, ignoring case, against a fixed set
 * of names, each handled in its own separate if block, so only the block whose name matches does
 * anything. Most handlers check things in the same order: reject a sender that is not a player,
 * require an argument, look the named player up among those online, then act on that player and
 * message both sides. Between calls the class keeps no state beyond the listener field and the
 * config.
 */
package dk.zenvoro.mod;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Built once when the server creates the plugin, with this plugin passed in, so the listener
	 * already exists when onEnable registers it. The field shares its class's name, so in an
	 * expression inside this class, PlayerListener means the field.
	 */
	private PlayerListener PlayerListener = new PlayerListener(this);
	// OnEnable method, starts at startup
	@Override
	public void onEnable() {
		
		// Startup method
		
		Logger log = this.getLogger();
		// ChatColor.GREEN adds a color code in front of the logged text; the message marks a
		// successful enable.
		log.info(ChatColor.GREEN + "Plugin Started :)");
		
		//registerEvents
		PluginManager pm = this.getServer().getPluginManager();
		// The listener's handlers receive events only after this call, and the plugin passed with
		// them ties them to this plugin.
		pm.registerEvents(this.PlayerListener, this);
		
		// Config stuff
		this.getConfig().options().copyDefaults(true);
		// copyDefaults(true) merges the default values into the live config, and saveConfig then
		// writes the result to the plugin's data folder, so the file exists on disk after the
		// first start and keys missing from it are filled in.
		saveConfig();
		
		
	}
	@Override
	public void onDisable() {
		
		// Shutdown method
		Logger log = this.getLogger();
		log.info(ChatColor.GREEN + "Plugin Stopped :)");
		
	}
	
	// OnCommand Method - use: Actually replies to icommands from User's
	@Override
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			// Stays null when the command comes from the console or another sender that is not a
			// player; the handlers that act on or as the sender test this before using it.
			Player player = null;
	        if (sender instanceof Player) {
	            player = (Player) sender;
	        }

	        // /fire Command
	        if(cmd.getName().equalsIgnoreCase("fire")){

		        // The checks run in a fixed order: sender that is not a player, missing argument,
		        // then target lookup. Only the first failing check replies, and the action runs
		        // only when all pass; the same chain repeats in most handlers below.
		        if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            
		        } else if (args.length == 0) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /fire <player>");
		        
		        } else if (player.getServer().getPlayer(args[0]) == null) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Player " + args[0] + " is not online");
		        
		        } else {
			        	// The target is looked up again by the name that passed the online check
			        	// just above.
			        	Player target = player.getServer().getPlayer(args[0]);
			        	// Fire ticks count server ticks at 20 per second, so 1000 keeps the target
			        	// burning for about 50 seconds unless something puts the fire out.
			        	target.setFireTicks(1000);
			        	sender.sendMessage(ChatColor.YELLOW + "Player was fired up succesful :)");
			        	// The sender's player list name, shown to the target as the one who did
			        	// it.
			        	String name = player.getPlayerListName();
						target.sendMessage(ChatColor.GREEN + "You were fired up by player " + name + " :)");
			        }
	        }

	        // /hit Command
	        if(cmd.getName().equalsIgnoreCase("hit")){
	        	
		        if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            
		        } else if (args.length == 0) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /hit <player>");
		        
		        } else if (player.getServer().getPlayer(args[0]) == null) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Player " + args[0] + " is not online");
		        
		        } else {
			        	Player target = player.getServer().getPlayer(args[0]);
			        	// Damage is counted in half-hearts, so 10 is five hearts before any
			        	// reduction.
			        	target.damage(10);
			        	sender.sendMessage(ChatColor.YELLOW + "Player was hit succesful :)");
			        	String name = player.getPlayerListName();
			        	target.sendMessage(ChatColor.GREEN + "You were hit by player " + name + " :)");
			        }
	        }
	
	        // /hunger Command
	        if(cmd.getName().equalsIgnoreCase("hunger")){
	        	
		        if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            
		        } else if (args.length == 0) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /hunger <player>");
		        
		        } else if (player.getServer().getPlayer(args[0]) == null) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Player " + args[0] + " is not online");
		        
		        } else {
			        	Player target = player.getServer().getPlayer(args[0]);
			        	// Food level runs from 0 to 20; 0 empties the bar completely.
			        	target.setFoodLevel(0);
			        	sender.sendMessage(ChatColor.YELLOW + "Players hungerbar was emptied succesful :)");
			        	String name = player.getPlayerListName();
			        	target.sendMessage(ChatColor.GREEN + "Player " + name + " has emptied your hungerbar :)");
			        }
	        }
	        
	        // /kill Command
	        if(cmd.getName().equalsIgnoreCase("kill")){
	        	
		        if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            
		        } else if (args.length == 0) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /kill <player>");
		        
		        } else if (player.getServer().getPlayer(args[0]) == null) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Player " + args[0] + " is not online");
		        
		        } else {
			        	Player target = player.getServer().getPlayer(args[0]);
			        	// Health 0 kills the target at once, whatever health it had.
			        	target.setHealth(0);
			        	sender.sendMessage(ChatColor.YELLOW + "Player was killed succesful :)");
			        	String name = player.getPlayerListName();
			        	target.sendMessage(ChatColor.GREEN + "You were killed by player " + name + " :)");
			        }
	        }
	        
	        // /die Command
	        if(cmd.getName().equalsIgnoreCase("die")){
	        	if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		        } else {
	        	// Acts only on the sender; no argument is read, so any extra words are ignored.
	        	player.setHealth(0);
	        	sender.sendMessage(ChatColor.GREEN + "You died :)");
		        }
	        }
	        
	        // /pc Command
	        if(cmd.getName().equalsIgnoreCase("pc") && args.length == 0){
	        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /pc <help|version> <page>");
	        }
	        // help and version form one if/else-if chain; any other first word passes both and
	        // prints nothing.
	        if (cmd.getName().equalsIgnoreCase("pc") && args.length > 0 && args[0].equalsIgnoreCase("help")  ) {
	        	// A page is required; args[1] is read only after this length check, so the index
	        	// stays inside the array.
	        	if (args.length == 1) {
	        		sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /pc help <page>");
	        	}
	        	else if (args[1].equalsIgnoreCase("1")) {
	            	sender.sendMessage("");
	            	// Each line goes out as a separate chat message; the command list is written
	            	// by hand, so it has to be edited whenever a command is added or renamed.
	            	sender.sendMessage(ChatColor.GRAY + "Commands for " + ChatColor.DARK_RED + "PetersCommand " + ChatColor.GRAY + "page 1");      
	            	sender.sendMessage(ChatColor.GOLD + "/pc <help|version> <page>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Show help for PetersCommand");
	            	sender.sendMessage(ChatColor.GOLD + "/fire <player>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Fires up given Player");
	            	sender.sendMessage(ChatColor.GOLD + "/hit <player>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Hits given player");
	            	sender.sendMessage(ChatColor.GOLD + "/hunger <player>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Empty given players hungerbar");
	            	sender.sendMessage(ChatColor.GOLD + "/kill <player>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Kills given player");
	            	sender.sendMessage(ChatColor.GOLD + "/die" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Kill yourself");
	            	sender.sendMessage(ChatColor.GOLD + "/fakeop <player>" + ChatColor.GRAY + " - "  + ChatColor.GREEN + "Sends fake OP message to given player");
	            	sender.sendMessage(ChatColor.GOLD + "/fakeopall" + ChatColor.GRAY + " - "  + ChatColor.GREEN + "Sends fake OP message to all online players");
	            	sender.sendMessage("Type /pc help 2, for next page");
		    	}
	        	else if (args[1].equalsIgnoreCase("2")) {
		    		sender.sendMessage("");
			    	sender.sendMessage(ChatColor.GRAY + "Commands for " + ChatColor.DARK_RED + "PetersCommand " + ChatColor.GRAY + "page 2");      
		        	sender.sendMessage(ChatColor.GOLD + "/fakeowner <player>" + ChatColor.GRAY + " - "  + ChatColor.GREEN + "Sends fake Owner message to given player");
		        	sender.sendMessage(ChatColor.GOLD + "/tp <player>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Teleports you to given player");
		        	sender.sendMessage(ChatColor.GOLD + "/tphere <player>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Teleports given player to you");
		        	sender.sendMessage(ChatColor.GOLD + "/ench <enchantment|showenchantments>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Enchant you item to given enchantment");
		        	sender.sendMessage(ChatColor.GOLD + "/heal <player>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Heals given player");
		        	sender.sendMessage(ChatColor.GOLD + "/spell <spell|showspells>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Sends given spell at sight location");
		        	sender.sendMessage(ChatColor.GOLD + "/stime <day|night>" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Sets time to day/night");
	        	}
	        } else if (cmd.getName().equalsIgnoreCase("pc") && args.length > 0 && args[0].equalsIgnoreCase("version")) {
	        	sender.sendMessage("");
	        	sender.sendMessage(ChatColor.GRAY + "This server is using " + ChatColor.GOLD + "PetersCommand 1.2 " + ChatColor.GRAY + "by BlockSmith77!");
	        	sender.sendMessage("");
	        }
	        
	        //FakeOp
	        
	        if(cmd.getName().equalsIgnoreCase("fakeop")){
	        	
	        	// The command sends text only; the target's permissions and operator status are
	        	// left untouched.
	        	if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            
		        } else if (args.length == 0) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /fakeop <player>");
		        
		        } else if (player.getServer().getPlayer(args[0]) == null) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Player " + args[0] + " is not online");
		        
		        } else {
			        	Player target = player.getServer().getPlayer(args[0]);
			        	target.sendMessage(ChatColor.YELLOW + "You are now op!");
			        	sender.sendMessage(ChatColor.YELLOW + "Fake OP message Send :)");
			        }
	        }
	        // There is no player check here, so the console can run it too; broadcastMessage sends
	        // the line to every online player.
	        if(cmd.getName().equalsIgnoreCase("fakeopall")){
	        	
	        	Bukkit.broadcastMessage(ChatColor.YELLOW + "You are now op!");
	        	sender.sendMessage(ChatColor.YELLOW + "Fake OP message Send :)");
	        } 
	        
	        // FakeOwner
	        
	        if(cmd.getName().equalsIgnoreCase("fakeowner")){
	        	
	        	if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            
		        } else if (args.length == 0) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /fakeowner <player>");
		        
		        } else if (player.getServer().getPlayer(args[0]) == null) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Player " + args[0] + " is not online");
		        
		        } else {
			        	Player target = player.getServer().getPlayer(args[0]);
			        	// Plain chat text only; no group or permission is changed.
			        	target.sendMessage(ChatColor.YELLOW + "You were moved to the group Owner.");
			        	sender.sendMessage(ChatColor.YELLOW + "Fake Owner message Send :)");
			        }
	        }
	        
	
	        // /tp Command
	        if(cmd.getName().equalsIgnoreCase("tp")){
	        	
	        	if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            
		        } else if (args.length == 0) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /tp <player>");
		        	
		        } else if (player.getServer().getPlayer(args[0]) == null) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Player " + args[0] + " is not online");
		        
		        } else {
			        	// This is the same object as player, which is not null here, so the cast
			        	// cannot fail.
			        	Player senderguy = (Player)sender; 
			        	Player targetguy = senderguy.getServer().getPlayer(args[0]);
			        	Location targetlocation = targetguy.getLocation();
			        	// The sender moves to where the target stands at this moment; the location
			        	// is read once, before the teleport.
			        	player.teleport(targetlocation);
			        	// The 200 ticks of protection, 10 seconds at 20 ticks per second, go to
			        	// the target player and match the 10 seconds named in the target's
			        	// message.
			        	targetguy.setNoDamageTicks(200);
			        	String targetname = targetguy.getPlayerListName();
			        	String name = player.getPlayerListName();
			        	senderguy.sendMessage(ChatColor.YELLOW + "You teleported to " + targetname + " :)");
			        	targetguy.sendMessage(ChatColor.GREEN + name + " teleported to you :) You are now safe in 10 seconds");
			     }
	        }
	        
	        // /tphere Command
	        if(cmd.getName().equalsIgnoreCase("tphere")){
	        	
	        	if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            
		        } else if (args.length == 0) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /tphere <player>");
		        	
		        } else if (player.getServer().getPlayer(args[0]) == null) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Player " + args[0] + " is not online");
		        
		        } else {
			        	Player senderguy = (Player)sender; 
			        	Player targetguy = senderguy.getServer().getPlayer(args[0]);
			        	Location senderlocation = senderguy.getLocation();
			        	// Here the target is moved to the sender's current location and gets the
			        	// same 200 tick, 10 second damage immunity.
			        	targetguy.teleport(senderlocation);
			        	targetguy.setNoDamageTicks(200);
			        	String targetname = targetguy.getPlayerListName();
			        	String name = player.getPlayerListName();
			        	senderguy.sendMessage(ChatColor.YELLOW + targetname + " teleported to you :)");
			        	targetguy.sendMessage(ChatColor.GREEN + "You teleported to " + name + "! You are now safe in 10 seconds");
			     }
	        }
	        
	        // /ench Command
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length == 0){
	        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /ench <enchantment|showenchantments>");
	        }
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length > 0 && args[0].equalsIgnoreCase("showenchantments")){
	        	
	        	sender.sendMessage(ChatColor.GRAY + "Current avalible enchantments:");
	        	sender.sendMessage(ChatColor.DARK_GRAY + "-------------------------");
	        	sender.sendMessage(ChatColor.GOLD + "fireaspect");
	        	sender.sendMessage(ChatColor.GOLD + "silktouch");
	        	sender.sendMessage(ChatColor.GOLD + "sharpness");
	        	sender.sendMessage(ChatColor.GOLD + "flame");
	        	sender.sendMessage(ChatColor.GOLD + "power");
	        	sender.sendMessage(ChatColor.GOLD + "efficiency");
	        	sender.sendMessage(ChatColor.GOLD + "fortune");
	        	sender.sendMessage(ChatColor.GOLD + "enchantall");
	        	sender.sendMessage(ChatColor.RED + "Type /ench <enchantment> to enchant");

	        }
	        // This check has to stay before the enchant blocks, which call player.getItemInHand()
	        // without a null check of their own. A console sender asking for anything but the
	        // listing is stopped here, and the method returns at once.
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length > 0 && player == null && !args[0].equalsIgnoreCase("showenchantments")){
	            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
	            return true;
	        }
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length > 0 && args[0].equalsIgnoreCase("fireaspect")){
	        	
	        	// The held stack is changed in place; a name that matches none of the blocks gets
	        	// no reply.
	        	ItemStack item = player.getItemInHand();
	        	// addUnsafeEnchantment ignores the usual limits on level and item type, so level 5
	        	// is applied even above the normal maximum or on an item that could not otherwise
	        	// take it.
	        	item.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 5);
	        	sender.sendMessage(ChatColor.YELLOW + "You got FireAspect on your item :)");

	        }
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length > 0 && args[0].equalsIgnoreCase("silktouch")){
	        	
	        	ItemStack item = player.getItemInHand();
	        	item.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 5);
	        	sender.sendMessage(ChatColor.YELLOW + "You got Silktouch on your item :)");

	        }
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length > 0 && args[0].equalsIgnoreCase("sharpness")){
	        	
	        	ItemStack item = player.getItemInHand();
	        	item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
	        	sender.sendMessage(ChatColor.YELLOW + "You got Sharpness on your item :)");

	        }
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length > 0 && args[0].equalsIgnoreCase("flame")){
	        	
	        	ItemStack item = player.getItemInHand();
	        	item.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 5);
	        	sender.sendMessage(ChatColor.YELLOW + "You got Flame on your item :)");

	        }
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length > 0 && args[0].equalsIgnoreCase("power")){
	        	
	        	ItemStack item = player.getItemInHand();
	        	item.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5);
	        	sender.sendMessage(ChatColor.YELLOW + "You got Power on your item :)");

	        }
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length > 0 && args[0].equalsIgnoreCase("efficiency")){
	        	
	        	ItemStack item = player.getItemInHand();
	        	item.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
	        	sender.sendMessage(ChatColor.YELLOW + "You got Efficiency on your item :)");

	        }
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length > 0 && args[0].equalsIgnoreCase("fortune")){
	        	
	        	ItemStack item = player.getItemInHand();
	        	item.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);
	        	sender.sendMessage(ChatColor.YELLOW + "You got Fortune on your item :)");

	        }
	        // Applies the same seven enchantments as the single-name options above, each at level
	        // 5, in one command.
	        if(cmd.getName().equalsIgnoreCase("ench") && args.length > 0 && args[0].equalsIgnoreCase("enchantall")){
	        	
	        	ItemStack item = player.getItemInHand();
	        	item.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);
	        	item.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 5);
	        	item.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
	        	item.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5);
	        	item.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 5);
	        	item.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 5);
	        	item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
	        	sender.sendMessage(ChatColor.YELLOW + "You got all avalible enchantments on your item :)");

	        }
	        
	        // heal
	        
	        if(cmd.getName().equalsIgnoreCase("heal")){
	        	
	        	if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            
		        } else if (args.length == 0) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /heal <player>");
		        
		        } else if (player.getServer().getPlayer(args[0]) == null) {
		        	sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Player " + args[0] + " is not online");
		        
		        } else {
			        	Player target = player.getServer().getPlayer(args[0]);
			        	// 20 matches the default maximum health of ten hearts and is also the top
			        	// of the food range.
			        	target.setHealth(20);
			        	target.setFoodLevel(20);
			        	// Gives only a short immunity of 4 ticks, a fifth of a second, after the
			        	// heal.
			        	target.setNoDamageTicks(4);
			        	String name = player.getPlayerListName();
			        	String targetname = target.getPlayerListName();
			        	target.sendMessage(ChatColor.GREEN + "You were healed by " + name);
			        	sender.sendMessage(ChatColor.YELLOW + targetname + " was healed :)");
			        }
	        }
	        
	        // spell
	        
	        if(cmd.getName().equalsIgnoreCase("spell")){
	        	
	        	// A spell needs a player both for the world and for the line of sight, so a
	        	// console sender leaves here right away.
	        	if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            return true;
	        	}

	        	World world = player.getWorld();
	        	// Traces from the sender's eyes up to 5000 blocks; a null set means only air
	        	// counts as see-through. This runs before the argument check, so the usage and
	        	// showspells paths also do the trace.
	        	Block block = player.getTargetBlock(null, 5000);
		    	// The block's own location is used, so each effect is centered on that block, not
		    	// on the space above it.
		    	Location location = block.getLocation();
		    	
			    if (args.length == 0) {
	        		sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /spell <lightning|boom|cow|tree>");
	        		// Returning false tells Bukkit the command was misused, so it also shows the
	        		// usage text from the plugin description; the other error replies return true
	        		// and do not trigger it.
	        		return false;
	        	}
	        	if(args[0].equalsIgnoreCase("boom")){
	        		
	        		// Power 20 is five times the power of 4 that TNT uses; the blast centers on
	        		// the target block.
	        		world.createExplosion(location, 20.0F);	        	
	        	}
	        	if(args[0].equalsIgnoreCase("lightning")){

	        		
	        		world.strikeLightning(location);
	        		
	        	}
	        	if(args[0].equalsIgnoreCase("cow")){

	        		
	        		// spawnCreature places a single cow at the block's location.
	        		world.spawnCreature(location, EntityType.COW);
	        		
	        	}
	        	if(args[0].equalsIgnoreCase("tree")){

	        		// generateTree reports success as a boolean that is not read here, so the
	        		// sender gets no reply either way.
	        		world.generateTree(location, TreeType.TREE);
	        		
	        	}
	        	// The listing still needs a player sender because of the player check at the top
	        	// of this handler.
	        	if (args[0].equalsIgnoreCase("showspells")) {
	            	
	            	sender.sendMessage(ChatColor.GRAY + "Current avalible spells:");
	            	sender.sendMessage(ChatColor.DARK_GRAY + "-------------------------");
	            	sender.sendMessage(ChatColor.GOLD + "boom");
	            	sender.sendMessage(ChatColor.GOLD + "lightning");
	            	sender.sendMessage(ChatColor.GOLD + "tree");
	            	sender.sendMessage(ChatColor.GOLD + "cow");
	            	sender.sendMessage(ChatColor.RED + "Type /spell <spell> to use");
	        	}
	        }
	        
	        // stime
	        
	        if(cmd.getName().equalsIgnoreCase("stime")){

	        	// Arguments are checked before the sender type, so the console gets the usage line
	        	// when it gives none.
	        	if (args.length == 0) {
	        		sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "Usage: /stime <day|night>");
	        		
	        	} else if (player == null) {
		            sender.sendMessage(ChatColor.DARK_RED + "ERROR" + ChatColor.GRAY + "this command can only be run by a player");
		            
	        	} else {
	        	
		        	// Only "day" and "night" do anything; any other word passes both checks
		        	// without a reply.
		        	if(args[0].equalsIgnoreCase("day")){
		        		
		        		Player player1 = (Player)sender;
		        		World world = player1.getWorld();
		        		// A day runs from 0 to 24000 ticks, so 5000 is late morning, shortly
		        		// before noon at 6000.
		        		world.setTime(5000L);
		        		Bukkit.broadcastMessage(ChatColor.GREEN + "Time set to day :)");	        	
		        	}
		        	if(args[0].equalsIgnoreCase("night") ){
		        		
		        		Player player1 = (Player)sender;
		        		World world = player1.getWorld();
		        		// 17000 is shortly before midnight at 18000; only the sender's world
		        		// changes, yet the broadcast reaches every online player.
		        		world.setTime(17000L);
		        		Bukkit.broadcastMessage(ChatColor.GREEN + "Time set to night :)");	        	
		        	}
	        	
	        	}
	        }
	        
	   // Every path that reaches here reports success to Bukkit, unknown sub-arguments included,
	   // so Bukkit never adds its own usage text for them.
	   return true;
	 }
}
