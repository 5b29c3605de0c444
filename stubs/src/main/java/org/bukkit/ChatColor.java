// Stand-in for the Bukkit API: only the members that the plugins and the stand-in server call.
package org.bukkit;

public enum ChatColor
{
	GOLD('6'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public static String stripColor(String input)
	{
		return input.replaceAll("\u00A7.", "");
	}

	@Override
	public String toString()
	{
		return "\u00A7" + code;
	}
}
