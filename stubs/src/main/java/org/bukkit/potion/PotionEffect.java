// Stand-in for the Bukkit API: only the members that the plugins and the stand-in server call.
package org.bukkit.potion;

public class PotionEffect
{
	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type)
	{
		this.type = type;
	}

	public PotionEffectType getType()
	{
		return type;
	}
}
