// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> map;

    /**
     * Unlike Bukkit, missing required keys are not rejected.
     */
    public PluginDescriptionFile(InputStream stream) { map = new Yaml().load(stream); }

    public String getMain() { return (String) map.get("main"); }

    public String getVersion() { return (String) map.get("version"); }
}
