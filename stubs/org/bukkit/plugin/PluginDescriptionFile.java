// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	/**
	 * Always reads /plugin.yml; Bukkit's version parses a stream it is given.
	 */
	public final Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getName() { return (String) yml.get("name"); }

	public String getVersion() { return (String) yml.get("version"); }
}
