// Stand-in for the game server's API: only what this plug-in and the console server call.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {
}
