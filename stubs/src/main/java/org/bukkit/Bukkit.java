// Stand-in for the Bukkit API: only the members that the plugins and the stand-in server call.
package org.bukkit;

public final class Bukkit
{
	private static Server server;

	public static Server getServer()
	{
		return server;
	}

	public static void setServer(Server server)
	{
		Bukkit.server = server;
	}
}
