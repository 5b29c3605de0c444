/*
 * Adds four chat commands to a Bukkit server: heal, fly, repair and kick. The server sends each
 * command to onCommand, which picks a branch by command name. Each branch checks whether the
 * sender is a player and which permission nodes it holds, then acts on how many arguments were
 * given. Named targets are looked up among online players, and every outcome is reported to the
 * sender as a coloured chat message. No state is kept between calls.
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

/**
 * Serves both as the plugin entry point and as the executor Bukkit calls for the commands this
 * plugin declares.
 */
public class Main extends JavaPlugin implements Listener {

	/**
	 * Only logs a message; no executor is registered here, so commands reach onCommand through the
	 * plugin's default executor.
	 */
	public void onEnable(){
		getLogger().info("Ternytet Tools is Enable");
		
		}

	public void onDisable(){
		getLogger().info("Ternytet Tools is Disable");
		}

	
	/**
	 * The name checks are separate ifs, but each compares against a different name, so at most one
	 * branch runs per call. Returning true on every path means Bukkit never prints the command's
	 * usage text, even for a wrong argument count.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]){
		
	// Heal
	if(cmd.getName().equalsIgnoreCase("heal")){
		    // A player may heal themselves with tt.heal or tt.heal.*, but healing someone else
		    // needs tt.heal.*; the console can only heal a named target.
		    if (sender instanceof Player) {
		    	Player player = (Player) sender;
		if (sender.hasPermission("tt.heal") || sender.hasPermission("tt.heal.*")){
		    if (args.length == 0) {
		    player.sendMessage(ChatColor.GOLD + "You have healing yourself ");
		    // Sets 20.0 health and 20 food, the default full values, and clearing fire ticks puts
		    // out burning.
		    player.setHealth(20.0);
		    player.setFoodLevel(20);
		    player.setFireTicks(0);
		    // Removes every active effect by its type, so helpful effects are cleared along with
		    // harmful ones.
		    for (PotionEffect effect : player.getActivePotionEffects())
		    player.removePotionEffect(effect.getType());
		    }
		       
		    // Runs independently of the self-heal check above; with no arguments neither inner
		    // test fires, so a holder of tt.heal.* using /heal alone only heals themselves.
		    if(player.hasPermission("tt.heal.*")){
	            if (args.length == 1) {
		       // Gives the online player matched by the name, or null if none is found, which
		       // leads to the not-online message.
		       Player target = Bukkit.getServer().getPlayer(args[0]);
		        	if (target != null) {
		        sender.sendMessage(ChatColor.GOLD + "You have healing " + target.getName() + ".");
		        target.sendMessage(ChatColor.GOLD + "You be healing by " + sender.getName() + ".");
		        target.setHealth(20.0);
		        target.setFoodLevel(20);
		        target.setFireTicks(0);
		        for (PotionEffect effect : target.getActivePotionEffects())
		        target.removePotionEffect(effect.getType());
		        }
		            else  {
		            	sender.sendMessage(ChatColor.RED + "Player is not online!");
	               }
	            }
	            // With two or more names nothing is healed; the whole request is rejected.
	            if (args.length > 1) {
		            	sender.sendMessage(ChatColor.RED + "You can only heal 1 player!");
	            }
		    }
		        else if (args.length > 0)
			    {
		        // Reached for a sender with tt.heal but not tt.heal.* who named a target; with
		        // zero arguments this is skipped because the self-heal already ran.
		        sender.sendMessage(ChatColor.RED + "You don't have the permission!"); 
			    }
		        }
		    else
			    {
		        sender.sendMessage(ChatColor.RED + "You don't have the permission!"); 
			    }
               
		    }
		    else {
		    	// With zero arguments the console only gets a refusal; one name heals that player,
		    	// and the target is told the console did it.
		    	if (args.length == 0){
		    	sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
		    	}
		        if (args.length == 1) {
		        	Player target = Bukkit.getServer().getPlayer(args[0]);
		        	if (target != null) {
		        sender.sendMessage(ChatColor.GOLD + "You have healing " + target.getName() + ".");
		        target.sendMessage(ChatColor.GOLD + "You be healing by the console.");
		        target.setHealth(20.0);
		        target.setFoodLevel(20);
		        target.setFireTicks(0);
		        for (PotionEffect effect : target.getActivePotionEffects())
		        target.removePotionEffect(effect.getType());
		        }
		            else  {
		            	sender.sendMessage(ChatColor.RED + "Player is not online!");
	               }
	            }
	            if (args.length > 1) {
		            	sender.sendMessage(ChatColor.RED + "You can only heal 1 player!");
	            }
		    }
    }
		        
			// Fly	   
	if(cmd.getName().equalsIgnoreCase("fly")){
		// Fly toggles the allow-flight flag: the current value of getAllowFlight decides whether
		// it is switched off or on. Permissions mirror heal, with tt.fly.* needed to affect
		// another player.
		if (sender instanceof Player) {
		     if (sender.hasPermission("tt.fly") || sender.hasPermission("tt.fly.*")){
		         if (args.length == 0) {
		        	 if (((Player)sender).getAllowFlight()) {
		        		 sender.sendMessage(ChatColor.GOLD + "Flying is " + ChatColor.RED + "Disable.");
		        		 ((Player)sender).setAllowFlight(false);
		                 }
		                 else {
		                	 // Grants flight by passing the plugin's own enabled state instead of
		                	 // a literal true.
		                	 sender.sendMessage(ChatColor.GOLD + "Flying is " + ChatColor.GREEN + "Enable.");
		                     ((Player)sender).setAllowFlight(isEnabled());
		                 }
		             }
		         // One name toggles that player's flight and more than one is rejected; without
		         // tt.fly.*, any argument earns a permission refusal.
		         if(sender.hasPermission("tt.fly.*")){
		             if (args.length == 1) {
		                 Player target = Bukkit.getServer().getPlayer(args[0]);
		                 if (target != null) {
		                	 if (target.getAllowFlight()) {
		                		 sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.RED + "Disable " + ChatColor.GOLD + target.getName() + " his fly.");
		                		 target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.RED + "Disable" + ChatColor.GOLD + " by " + sender.getName() + ".");
		                		 target.setAllowFlight(false);
		                         }
		                         else {
		                        	 sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.GREEN + "Enable " + ChatColor.GOLD + target.getName() + " his fly.");
		                        	 target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.GREEN + "Enable" + ChatColor.GOLD + " by " + sender.getName() + ".");
		                        	 target.setAllowFlight(isEnabled());
		                         }
		                     }
		                     else  {
		                         sender.sendMessage(ChatColor.RED + "Player is not online!");
		                     }
		                 }
		                 if (args.length > 1) {
		                	 sender.sendMessage(ChatColor.RED + "You can only give 1 player fly!");
		                 }
		            }
		         else if (args.length > 0)
				    {
			        sender.sendMessage(ChatColor.RED + "You don't have the permission!"); 
				    }
			        }
			    else
				    {
			        sender.sendMessage(ChatColor.RED + "You don't have the permission!"); 
				    }
                  
			    }
			    else {
			        // With zero arguments the console is refused; with exactly one name it toggles
			        // that player's flight the same way and is credited as the console.
			        if (args.length == 0){
			        sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
			        }
			            if (args.length == 1) {
			                Player target = Bukkit.getServer().getPlayer(args[0]);
			                if (target != null) {
			                	if (target.getAllowFlight()) {
				                		 sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.RED + "Disable " + ChatColor.GOLD + target.getName() + " his fly.");
				                		 target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.RED + "Disable" + ChatColor.GOLD + " by the console.");
				                		 target.setAllowFlight(false);
				                         }
				                         else {
				                        	 sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.GREEN + "Enable " + ChatColor.GOLD + target.getName() + " his fly.");
				                        	 target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.GREEN + "Enable" + ChatColor.GOLD + " by the console.");
				                        	 target.setAllowFlight(isEnabled());
			                }
			                }
			                else  {
			                     sender.sendMessage(ChatColor.RED + "Player is not online!");
			                    	 }
			                 }
			            if (args.length > 1) {
			                 sender.sendMessage(ChatColor.RED + "You can only give 1 player fly!");
			                 }
				    }
            }
		
		// Repair
	if(cmd.getName().equalsIgnoreCase("repair")){
		if (sender instanceof Player) {
		// Any of the three repair permissions allows the same action, and none of them lets the
		// player name a target.
		if (sender.hasPermission("tt.repair") || sender.hasPermission("tt.repairall") || sender.hasPermission("tt.repairall.*")){
		    // Setting durability to 0 clears the damage on whatever stack is in hand, without
		    // checking that it is a tool.
		    if (args.length == 0) {
		    ((Player) sender).getItemInHand().setDurability((short) 0);
		    sender.sendMessage(ChatColor.GOLD + "You repair your tool.");
		    }
		    if(args.length > 0){
		    	sender.sendMessage(ChatColor.RED + "You can only repair your own tools!");
		    }
		
		}
		else
		    {
		    sender.sendMessage(ChatColor.RED + "You don't have the permission!"); 
		    }
		}
		    
		else {
    	// Repair acts only on the sender's own held item, so the console is refused whatever
    	// arguments it gives.
    	sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
    	
		}
	}
	
		// Kick
	if(cmd.getName().equalsIgnoreCase("kick")){
		if (sender instanceof Player) {
		// Only players with tt.kick may kick; the console is refused below even if it names a
		// target.
		if (sender.hasPermission("tt.kick")){
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "You must select a player!");
			    }
			if(args.length == 1){
			    Player target = Bukkit.getServer().getPlayer(args[0]);
			    if (target != null) {
				// The kick message does not name who ran the command.
				target.kickPlayer(ChatColor.RED + "You was kicked by a staff member");
			    }
			    else  {
			    sender.sendMessage(ChatColor.RED + "Player is not online!");
		    }
			}
			if(args.length > 1){
				sender.sendMessage(ChatColor.RED + "You can only kick 1 player!");
			}
		}
		else 
		{
			sender.sendMessage(ChatColor.RED + "You don't have the permission!"); 
		}
		}
		else 
		{
    	sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
		}
	}
		
	// Also reached for command names that match none of the branches, which still count as
	// handled.
	return true;
	}	
}
