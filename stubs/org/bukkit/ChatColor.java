// Stand-in for the game server's API: only what this plug-in and the console server call.
package org.bukkit;

public enum ChatColor {
    RESET;

    @Override
    public String toString() {
        return net.md_5.bungee.api.ChatColor.RESET.toString();
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, text);
    }
}
