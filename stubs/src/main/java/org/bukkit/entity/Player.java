// Stand-in for the Bukkit API: only the members that the plugins and the stand-in server call.
// A player holds its own state; a kick takes it off the server's online list.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender
{
	private double health = 20;
	private int foodLevel = 20;
	private int fireTicks;
	private final Map<String, PotionEffect> effects = new LinkedHashMap<>();
	private boolean allowFlight;
	private ItemStack itemInHand = new ItemStack("AIR");
	private String kickReason;

	public Player(String name)
	{
		super(name);
	}

	public double getHealth()
	{
		return health;
	}

	/**
	 * Bukkit rejects health below 0 or above the maximum with IllegalArgumentException; this
	 * setter stores any value.
	 */
	public void setHealth(double health)
	{
		this.health = health;
	}

	public int getFoodLevel()
	{
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel)
	{
		this.foodLevel = foodLevel;
	}

	public int getFireTicks()
	{
		return fireTicks;
	}

	public void setFireTicks(int fireTicks)
	{
		this.fireTicks = fireTicks;
	}

	public Collection<PotionEffect> getActivePotionEffects()
	{
		return new ArrayList<>(effects.values());
	}

	public void addPotionEffect(PotionEffect effect)
	{
		effects.put(effect.getType().getName(), effect);
	}

	public void removePotionEffect(PotionEffectType type)
	{
		effects.remove(type.getName());
	}

	public boolean getAllowFlight()
	{
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight)
	{
		this.allowFlight = allowFlight;
	}

	public ItemStack getItemInHand()
	{
		return itemInHand;
	}

	public void setItemInHand(ItemStack itemInHand)
	{
		this.itemInHand = itemInHand;
	}

	public String getKickReason()
	{
		return kickReason;
	}

	public void kickPlayer(String message)
	{
		kickReason = message;
		Bukkit.getServer().getOnlinePlayers().remove(this);
		System.out.println(getName() + " was kicked: " + ChatColor.stripColor(message));
	}
}
