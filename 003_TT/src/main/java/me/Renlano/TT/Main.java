/*
 * Handles four admin commands (heal, fly, repair and kick) through one onCommand dispatcher. It
 * branches on the command name, then on whether the sender is a player or the console, then on
 * permission nodes, and last on how many arguments were given. Heal and fly act on the sender when
 * given no arguments, or on one named online player when given one. Repair and kick are
 * player-only. The kick message comes from a shared static field, and every command path returns
 * true.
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

	public void onEnable(){
        getLogger().info("Ternytet Tools is Enable");
}	
	 
	public void onDisable(){
		  getLogger().info("Ternytet Tools is Disable");
	}  
	
	 /**
	  * Every kick issued through onCommand uses this value; because it is public static, any
	  * change to it alters the message for all later kicks.
	  */
	 public static String kick_reason = ChatColor.RED + "You was kicked by a staff member";

	 /**
	  * Returning true on every path, including rejected input, means Bukkit never prints the
	  * command's usage text, so errors reach the sender only through the messages sent here.
	  */
	 @Override 
     public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {	
		 //--- /heal admin
         if(cmd.getName().equalsIgnoreCase("heal")) {
             if ((sender instanceof Player)) {
                 Player player = (Player)sender;
                 // Either tt.heal or tt.heal.* lets a player heal themselves, but only tt.heal.*
                 // unlocks healing another player further down.
                 if((sender.hasPermission("tt.heal")) || (sender.hasPermission("tt.heal.*"))){
                     if(args.length == 0){
                     	player.sendMessage(ChatColor.GOLD + "You have healing yourself ");
                     	// Sets health and food to a fixed 20. Clearing fire ticks stops burning,
                     	// and the loop removes every active effect, good or bad alike.
                     	player.setHealth(20);
                     	player.setFoodLevel(20);
 		       	        player.setFireTicks(0);
 		       	            for (PotionEffect PE:player.getActivePotionEffects()) { 
 		       	                player.removePotionEffect(PE.getType());
 		       	            }
                     	}
                     // With only tt.heal, any argument falls through to the else-if and is
                     // refused, while a call with no arguments has already healed the sender
                     // above.
                     if(player.hasPermission("tt.heal.*")){
                         if(args.length == 1){
                                // getPlayer returns null when no online player matches the name,
                                // and the check below turns that into an error message.
                                Player Target = Bukkit.getServer().getPlayer(args[0]);
                                 if (Target != null) {   
                                 	sender.sendMessage(ChatColor.GOLD + "You have healing "+ Target.getName()+".");
                                 	Target.sendMessage(ChatColor.GOLD + "You be healing by "+ sender.getName()+ ".");
                                 	Target.setHealth(20);
                                 	Target.setFoodLevel(20);
 		       		       	        Target.setFireTicks(0);
 		       		       	            for (PotionEffect PE:Target.getActivePotionEffects()) { 
 		       		       	                Target.removePotionEffect(PE.getType());
 		       		       	            }
                                 }else{
                                 	sender.sendMessage(ChatColor.RED + "Player is not online!");
                                 }
                          }
                          // Two or more names are refused outright, so nobody is healed, not even
                          // the first name given.
                          if(args.length > 1){
                          	sender.sendMessage(ChatColor.RED + "You can only heal 1 player!");
                          }
                     }else if(args.length > 0){
                     	sender.sendMessage(ChatColor.RED + "You don't have the permission!");
                     }
                 }else{
                 	sender.sendMessage(ChatColor.RED + "You don't have the permission!");
                 }
             }else{
                 // The console cannot heal itself, so zero arguments is an error; its one-name
                 // form below runs without any permission check.
                 if(args.length == 0){
                 	sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
                 }
                 if(args.length == 1){
                        Player Target = Bukkit.getServer().getPlayer(args[0]);
                         if (Target != null) {   
                         	sender.sendMessage(ChatColor.GOLD + "You have healing "+ Target.getName() +".");
                         	Target.sendMessage(ChatColor.GOLD + "You be healing by the console.");
                         	Target.setHealth(20);
                         	Target.setFoodLevel(20);
		        	        Target.setFireTicks(0);
		        	            for (PotionEffect PE:Target.getActivePotionEffects()) { 
		        	                Target.removePotionEffect(PE.getType());
		        	            }
                         }else{
                         	sender.sendMessage(ChatColor.RED + "Player is not online!");
                         }
                  }
                  if(args.length > 1){
                  	sender.sendMessage(ChatColor.RED + "You can only heal 1 player!");
                  }
             }
         }
       //--- /fly admin
         if(cmd.getName().equalsIgnoreCase("fly")) {
             if ((sender instanceof Player)) {
                 // This follows the same split as heal: tt.fly or tt.fly.* toggles the sender's
                 // own flight, and only tt.fly.* toggles another player's.
                 if((sender.hasPermission("tt.fly")) || (sender.hasPermission("tt.fly.*"))){
                     if(args.length == 0){
                    	 Player player = (Player)sender;
                    	 // The current allow-flight state decides which way the toggle goes, so
                    	 // repeated calls alternate between enabling and disabling.
                    	 if(player.getAllowFlight()){
                   	 	sender.sendMessage(ChatColor.GOLD + "Flying is " + ChatColor.RED +  "Disable.");
                     	 player.setAllowFlight(false);
                    	 }else{
                    		 sender.sendMessage(ChatColor.GOLD + "Flying is " + ChatColor.GREEN + "Enable.");
                     	 // isEnabled() is the plugin's own enabled flag, which is true while the
                     	 // plugin is running and handling commands, so this grants flight.
                     	 player.setAllowFlight(isEnabled());
                    	 }
                     }
                     if(sender.hasPermission("tt.fly.*")){
                          if(args.length == 1){
                                 Player Target = Bukkit.getServer().getPlayer(args[0]);
                                  if (Target != null) {
                                	  // The target's current state picks the direction, and both
                                	  // the sender and the target are told which way it went.
                                	  if(Target.getAllowFlight()){
                                      	 sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.RED + "Disable "+ ChatColor.GOLD + Target.getName()+" his fly.");
                                      	 Target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.RED +  "Disable"+ChatColor.GOLD + " by "+ sender.getName()+".");
                                        Target.setAllowFlight(false);
                                	  }else{
                                    	 sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.GREEN + "Enable "+ ChatColor.GOLD + Target.getName()+" his fly.");
                                    	 Target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.GREEN +  "Enable"+ChatColor.GOLD + " by "+ sender.getName()+".");
                                       Target.setAllowFlight(isEnabled());
                                	  }
                                  }else{
                                  	sender.sendMessage(ChatColor.RED + "Player is not online!");
                                  }
                          }
                          if(args.length > 1){
                          	sender.sendMessage(ChatColor.RED + "You can only give 1 player fly!");
                          }
                     }else if(args.length > 0){
                     	sender.sendMessage(ChatColor.RED + "You don't have the permission!");
                     }
                 }else{
                 	sender.sendMessage(ChatColor.RED + "You don't have the permission!");
                 }
             }else{
                 // Here an else-if chain covers every count: 0 is an error, 1 toggles the named
                 // player, and 2 or more falls to the last else.
                 if(args.length == 0){
                 	sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
                 }else if (args.length ==1){
                        Player Target = Bukkit.getServer().getPlayer(args[0]);
                         if (Target != null) {   
                        	 if(Target.getAllowFlight()){
                           	 sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.RED + "Disable "+ ChatColor.GOLD + Target.getName()+" his fly.");
                           	 Target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.RED +  "Disable"+ChatColor.GOLD + " by the console.");
                              Target.setAllowFlight(false);
                        	  }else{
                          	 sender.sendMessage(ChatColor.GOLD + "You " + ChatColor.GREEN + "Enable "+ ChatColor.GOLD + Target.getName()+" his fly.");
                          	 Target.sendMessage(ChatColor.GOLD + "Your flying is " + ChatColor.GREEN +  "Enable"+ChatColor.GOLD + " by the console.");
                            Target.setAllowFlight(isEnabled());
                        	  }
                         }else{
                         	sender.sendMessage(ChatColor.RED + "Player is not online!");
                         }
                  }else{
                  	sender.sendMessage(ChatColor.RED + "You can only give 1 player fly!");
                  }
             }
         }
       //--- /repair admin
         if(cmd.getName().equalsIgnoreCase("repair")) {
             if ((sender instanceof Player)) {
                 // Any one of the three nodes allows repair, but none of them reach another
                 // player's item, because any argument is refused below.
                 if((sender.hasPermission("tt.repair")) || (sender.hasPermission("tt.repairall")) || (sender.hasPermission("tt.repairall.*"))){
                     if(args.length == 0){
                    	 	((Player)sender).getItemInHand().setDurability((short)0);
                    	 sender.sendMessage(ChatColor.GOLD + "You repair your tool.");
                     }
                     if(args.length > 0){
                     	sender.sendMessage(ChatColor.RED + "You can only repair your own tools!");
                     }
                 }else{
                 	sender.sendMessage(ChatColor.RED + "You don't have the permission!");
                 }
             }else{
            	 	sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
             }
         }
       //--- /kick admin
         if(cmd.getName().equalsIgnoreCase("kick")) {
             if ((sender instanceof Player)) {
                 // Only tt.kick is checked, and unlike heal and fly, console senders are turned
                 // away entirely by the outer else.
                 if(sender.hasPermission("tt.kick")){
                     if(args.length == 0){
                    	 	sender.sendMessage(ChatColor.RED + "You must select a player!");
                     }
                     if(args.length == 1){
                     	 Player Target = Bukkit.getServer().getPlayer(args[0]);
                          if (Target != null) {   
                              // The kicked player sees kick_reason, while the sender gets no
                              // confirmation when the kick succeeds.
                              Target.kickPlayer(kick_reason);
                          }else{
                          	sender.sendMessage(ChatColor.RED + "Player is not online!");
                          }
                     }
                     if(args.length > 1){
                      	sender.sendMessage(ChatColor.RED + "You can only kick 1 player!");
                      }
                 }else{
                 	sender.sendMessage(ChatColor.RED + "You don't have the permission!");
                 }
             }else{
            	 	sender.sendMessage(ChatColor.RED + "This command can only run by a player!");
             }
         }
        return true;
     }           
}
