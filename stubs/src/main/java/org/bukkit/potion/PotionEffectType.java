// Stand-in for the Bukkit API: only the members that the plugins and the stand-in server call.
package org.bukkit.potion;

public class PotionEffectType
{
	private final String name;

	public PotionEffectType(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
