// Stand-in for the Bukkit API: only the members that the plugins and the stand-in server call.
// load() does the plugin loader's part: it reads plugin.yml and creates the class that main names.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	private final Map<String, Command> commands = new HashMap<>();
	private Logger logger;
	private boolean enabled;

	@SuppressWarnings("unchecked")
	public static JavaPlugin load(ClassLoader loader) throws Exception
	{
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.logger = Logger.getLogger((String) description.get("name"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		commands.forEach((name, command) -> plugin.commands.put(name, new Command(name, command.get("usage"))));
		return plugin;
	}

	public Command getCommand(String name)
	{
		return commands.get(name);
	}

	public Logger getLogger()
	{
		return logger;
	}

	public final boolean isEnabled()
	{
		return enabled;
	}

	public final void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		if (enabled)
		{
			onEnable();
		}
		else
		{
			onDisable();
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
