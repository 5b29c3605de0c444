/*
 * A Bukkit plugin that handles four commands (heal, fly, repair and kick) in a single onCommand
 * method, which compares the command name against each in turn. Each command first branches on
 * whether the sender is a player, then on permission nodes, then on the number of arguments. The
 * console skips the permission checks but must name a target where one makes sense. Shared static
 * strings supply the offline, no-permission and kick texts.
 */
package me.Renlano.TT;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Runs once when the server enables the plugin; it only logs.
	 */
	public void onEnable()
	{
		this.getLogger().info("Ternytet Tools is Enable");
	}
	
	public void onDisable()
	{
		this.getLogger().info("Ternytet Tools is Disable");
	}
	
	
	/**
	 * Static and public, so both kick branches below show the kicked player the same red text.
	 */
	public static String kick_reason = ChatColor.RED + "You was kicked by a staff member";
	public static String player_offline = ChatColor.RED + "Player is not online!";
	public static String player_not_permission = ChatColor.RED + "You don't have the permission!";
	
	/**
	 * The four blocks are separate ifs rather than else-ifs, so every name is compared even after
	 * a match. Because the names differ, at most one block runs per call.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		
		
		
		// HEAL
		
		if (cmd.getName().equalsIgnoreCase("heal"))
		{
		// For players, tt.heal allows only healing yourself, while tt.heal.* also allows healing a
		// named player. Holding only tt.heal and passing a name ends in the no-permission message
		// below.
		if (sender instanceof Player)
		{
			Player player = (Player) sender;
			if (sender.hasPermission("tt.heal") || sender.hasPermission("tt.heal.*"))
			{
				// With no arguments the sender heals themselves: health and food are set to 20,
				// burning stops, and each active potion effect is removed by its type.
				if (args.length == 0)
				{
					player.sendMessage(ChatColor.GOLD + "You have healing yourself ");
					player.setHealth(20);
					player.setFoodLevel(20);
					player.setFireTicks(0);
			        for (PotionEffect effect : player.getActivePotionEffects())
			        {
			        	  player.removePotionEffect(effect.getType());
			        }
					
				}
				else if (player.hasPermission("tt.heal.*"))
				{
					if (args.length == 1)
					{
						// Looks up an online player by name and yields null when none matches,
						// which sends the offline message.
						Player target = Bukkit.getServer().getPlayer(args[0]);
						if (target != null)
						{
							sender.sendMessage(ChatColor.GOLD + "You have healing " + target.getName() + ".");
							target.sendMessage(ChatColor.GOLD + "You be healing by " + sender.getName() + ".");
							target.setHealth(20);
							target.setFoodLevel(20);
							target.setFireTicks(0);
					        for (PotionEffect effect : target.getActivePotionEffects())
					        {
					        	  target.removePotionEffect(effect.getType());
					        }
							
						}
						else
						{
							sender.sendMessage(player_offline);
						}
					}
					else if (args.length > 1)
					{
						// Reached with two or more names. No one is healed in that case.
						sender.sendMessage(ChatColor.RED + "You can only heal 1 player!");
					}
				}
				else
				{
					sender.sendMessage(player_not_permission);
				}
			}
			else
			{
				sender.sendMessage(player_not_permission);
			}
		}
		else
		{
			// The console has no health of its own, so it must name exactly one target. It needs
			// no permission, and the target's message names the console as the healer.
			if (args.length == 0)
			{
				sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
			}
			else if (args.length == 1)
			{
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (target != null)
				{
					sender.sendMessage(ChatColor.GOLD + "You have healing " + target.getName() + ".");
					target.sendMessage(ChatColor.GOLD + "You be healing by the console.");
					target.setHealth(20);
					target.setFoodLevel(20);
					target.setFireTicks(0);
			        for (PotionEffect effect : target.getActivePotionEffects())
			        {
			        	  target.removePotionEffect(effect.getType());
			        }
					
				}
				else
				{
					sender.sendMessage(player_offline);
				}
			}
			else if (args.length > 1)
			{
				sender.sendMessage(ChatColor.RED + "You can only heal 1 player!");
			}
		}
		}
		
		
		
		// FLY
		
		if (cmd.getName().equalsIgnoreCase("fly"))
		{
			if (sender instanceof Player)
			{
				// Same permission scheme as heal: tt.fly toggles your own flight, and tt.fly.* can
				// toggle another player's.
				if (sender.hasPermission("tt.fly") || sender.hasPermission("tt.fly.*"))
				{
				
				if (args.length == 0)
					{
					  // Works as a toggle: the current getAllowFlight value decides whether flight
					  // is switched off or on. For example, a player who can fly gets false and
					  // sees "Disable".
					  if (((Player) sender).getAllowFlight())
					  {
						  sender.sendMessage(ChatColor.GOLD + "Flying is " + ChatColor.RED + "Disable.");
						  ((Player) sender).setAllowFlight(false);
					  }
					  else
					  {
						  // The next line passes isEnabled(), which reports the plugin's enabled
						  // state. That is true while the plugin is handling a command, so flight
						  // is turned on.
						  sender.sendMessage(ChatColor.GOLD + "Flying is " + ChatColor.GREEN + "Enable.");
						  ((Player) sender).setAllowFlight(isEnabled());
					  }
					}
					else if (sender.hasPermission("tt.fly.*"))
					{
						if (args.length == 1)
						{
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if (target != null)
							{
							  if (target.getAllowFlight())
							  {   
								  sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.RED + "Disable " + ChatColor.GOLD + target.getName() + " his fly.");
								  target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.RED + "Disable" + ChatColor.GOLD + " by " + sender.getName() + ".");
								  target.setAllowFlight(false);
							  }
							  else
							  {
								  sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.GREEN + "Enable " + ChatColor.GOLD + target.getName() + " his fly.");
								  target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.GREEN + "Enable" + ChatColor.GOLD + " by " + sender.getName() + ".");
								  target.setAllowFlight(isEnabled());
							  }
							} else
							{
								sender.sendMessage(player_offline);
							}
						}
						else if (args.length > 1)
						{
							sender.sendMessage(ChatColor.RED + "You can only give 1 player fly!");
						}
					}
				else
				{
					sender.sendMessage(player_not_permission);
				}
				}
				else
				{
					sender.sendMessage(player_not_permission);
				}
			}
			else
			{
		        // The console toggles only a named player's flight, following the same on/off rule
		        // as the player branch.
		        if (args.length == 0)
		        {
					sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
				}
				else if (args.length == 1)
				{
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target != null)
					{
					  if (target.getAllowFlight())
					  {
						  sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.RED + "Disable " + ChatColor.GOLD + target.getName() + " his fly.");
						  target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.RED + "Disable" + ChatColor.GOLD + " by the console.");
						  target.setAllowFlight(false);
					  }
					  else
					  {
						  sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.GREEN + "Enable " + ChatColor.GOLD + target.getName() + " his fly.");
						  target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.GREEN + "Enable" + ChatColor.GOLD + " by the console.");
						  target.setAllowFlight(isEnabled());
					  }
					} else
					{
						sender.sendMessage(player_offline);
					}
				}
				else if (args.length > 1)
				{
					sender.sendMessage(ChatColor.RED + "You can only give 1 player fly!");
				}
			}
			}
		
		
		
		// REPAIR
		
		if (cmd.getName().equalsIgnoreCase("repair"))
		{
			if (sender instanceof Player)
			{
				// Any one of the three nodes lets a player repair the item in their own hand.
				// Naming a target is refused, even with the .* node.
				if (sender.hasPermission("tt.repair") || sender.hasPermission("tt.repairall") || sender.hasPermission("tt.repairall.*"))
				{
					// Setting durability to 0 clears the item's damage value, and the player is
					// told the tool is repaired.
					if (args.length == 0)
					{
					  ((Player) sender).getItemInHand().setDurability((short) 0);	
					  sender.sendMessage(ChatColor.GOLD + "You repair your tool.");
					}
					else if (args.length > 0)
					{
						sender.sendMessage(ChatColor.RED + "You can only repair your own tools!");
					}
				}
				else
				{
					sender.sendMessage(player_not_permission);
				}
			}
			else
			{
				sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
			}
		}
		
		
		
		// KICK

	    if (cmd.getName().equalsIgnoreCase("kick"))
	    {
	    	// Only tt.kick is checked, and there is no wildcard node. On success the sender gets
	    	// no confirmation message.
	    	if (sender instanceof Player)
	    	{
	    	  if (sender.hasPermission("tt.kick"))
	    	  {
		    	if (args.length == 0)
		    	{
		    		sender.sendMessage(ChatColor.RED + "You must select a player!");
		    	}
		    	else if (args.length == 1)
		    	{
		    		Player target = Bukkit.getServer().getPlayer(args[0]);
		    		if (target != null)
		    		{
		    			// The shared kick_reason becomes the disconnect message the target sees.
		    			target.kickPlayer(kick_reason);
		    		}
		    		else
		    		{
		    			sender.sendMessage(player_offline);
		    		}
		    	}
		    	else if (args.length > 1)
		    	{
		    		sender.sendMessage(ChatColor.RED + "You can only kick 1 player!");
		    	}
	    	  }
	    	  else
	    	  {
	    		  sender.sendMessage(player_not_permission);
	    	  }
	    	}
	    	else
	    	{
	    		// The console may kick without a permission check, but the same argument-count
	    		// rules apply.
	    		if (args.length == 0)
		    	{
		    		sender.sendMessage(ChatColor.RED + "You must select a player!");
		    	}
		    	else if (args.length == 1)
		    	{
		    		Player target = Bukkit.getServer().getPlayer(args[0]);
		    		if (target != null)
		    		{
		    			target.kickPlayer(kick_reason);
		    		}
		    		else
		    		{
		    			sender.sendMessage(player_offline);
		    		}
		    	}
		    	else if (args.length > 1)
		    	{
		    		sender.sendMessage(ChatColor.RED + "You can only kick 1 player!");
		    	}
	    	}
	    }
	    // The only return is this true, so Bukkit never shows the command's usage text, even for
	    // rejected input or unknown names.
	    return true;
	}
}
