// Stand-in for the Bukkit API: only the members that the plugins and the stand-in server call.
// A sender prints each message it gets with its name and keeps it for the tests.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;

public class CommandSender
{
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final List<String> messages = new ArrayList<>();

	public CommandSender(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public boolean hasPermission(String name)
	{
		return permissions.contains(name);
	}

	public void addPermission(String name)
	{
		permissions.add(name);
	}

	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}

	public List<String> getMessages()
	{
		return messages;
	}
}
