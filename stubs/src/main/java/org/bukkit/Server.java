// Stand-in for the Minecraft server and the Bukkit API's Server: not the real host.
// It loads one plugin from its plugin.yml, enables it and runs console lines (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Server
{
	private final List<Player> players = new ArrayList<>();
	private final CommandSender console = new CommandSender("CONSOLE");
	private final JavaPlugin plugin;

	public static void main(String[] args) throws Exception
	{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
		{
			server.type(line);
		}
		server.stop();
	}

	public Server(ClassLoader loader) throws Exception
	{
		// Each new Server replaces the static one Bukkit.getServer() returns; Bukkit itself
		// refuses to set its server a second time.
		Bukkit.setServer(this);
		plugin = JavaPlugin.load(loader);
		plugin.setEnabled(true);
	}

	public void stop()
	{
		plugin.setEnabled(false);
	}

	/**
	 * Returns its own modifiable list, which join and Player.kickPlayer change directly; Bukkit's
	 * getOnlinePlayers gives a collection callers cannot modify.
	 */
	public List<Player> getOnlinePlayers()
	{
		return players;
	}

	public CommandSender getConsoleSender()
	{
		return console;
	}

	public Player getPlayer(String name)
	{
		Player found = null;
		for (Player player : players)
		{
			if (player.getName().equalsIgnoreCase(name))
			{
				return player;
			}
			if (player.getName().toLowerCase().startsWith(name.toLowerCase()) && (found == null || player.getName().length() < found.getName().length()))
			{
				found = player;
			}
		}
		return found;
	}

	public void type(String line)
	{
		String[] words = line.trim().split(" +");
		if (words[0].equals("join"))
		{
			players.add(join(words));
		}
		else if (words[0].equals("list"))
		{
			for (Player player : players)
			{
				System.out.println(player.getName() + ": health=" + player.getHealth() + " food=" + player.getFoodLevel() + " fire=" + player.getFireTicks()
						+ " effects=" + player.getActivePotionEffects().stream().map(effect -> effect.getType().getName()).toList()
						+ " flight=" + player.getAllowFlight() + " item=" + player.getItemInHand().getType() + " durability=" + player.getItemInHand().getDurability());
			}
		}
		else if (words[0].endsWith(":"))
		{
			Player player = getPlayer(words[0].substring(0, words[0].length() - 1));
			if (player == null)
			{
				System.out.println(words[0] + " no such player online");
			}
			else
			{
				dispatch(player, line.substring(line.indexOf(':') + 1));
			}
		}
		else
		{
			dispatch(console, line);
		}
	}

	private Player join(String[] words)
	{
		Player player = new Player(words[1]);
		for (String word : Arrays.copyOfRange(words, 2, words.length))
		{
			String value = word.substring(word.indexOf('=') + 1);
			switch (word.substring(0, word.indexOf('=') + 1))
			{
				case "perm=" -> player.addPermission(value);
				case "health=" -> player.setHealth(Double.parseDouble(value));
				case "food=" -> player.setFoodLevel(Integer.parseInt(value));
				case "fire=" -> player.setFireTicks(Integer.parseInt(value));
				case "effect=" -> player.addPotionEffect(new PotionEffect(new PotionEffectType(value)));
				case "item=" -> player.setItemInHand(new ItemStack(value));
				case "durability=" -> player.getItemInHand().setDurability(Short.parseShort(value));
				default -> System.out.println("Ignored: " + word);
			}
		}
		return player;
	}

	private void dispatch(CommandSender sender, String line)
	{
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		String label = words[0].toLowerCase();
		Command command = plugin.getCommand(label);
		if (command == null)
		{
			sender.sendMessage("Unknown command");
		}
		else if (!plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length)))
		{
			sender.sendMessage(command.getUsage().replace("<command>", label));
		}
	}
}
