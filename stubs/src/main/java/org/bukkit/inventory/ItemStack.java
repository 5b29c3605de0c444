// Stand-in for the Bukkit API: only the members that the plugins and the stand-in server call.
package org.bukkit.inventory;

public class ItemStack
{
	private final String type;
	private short durability;

	public ItemStack(String type)
	{
		this.type = type;
	}

	public String getType()
	{
		return type;
	}

	public short getDurability()
	{
		return durability;
	}

	public void setDurability(short durability)
	{
		this.durability = durability;
	}
}
