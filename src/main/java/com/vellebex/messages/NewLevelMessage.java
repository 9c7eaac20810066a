/*
 * Formats and sends the level-up announcement from the Messages.newLevelMessage template in
 * config; UpgradeHandler calls it after each level gained.
 */
package com.vellebex.messages;

import com.vellebex.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class NewLevelMessage {

    static Main plugin = Main.getPlugin(Main.class);

    public static void send(Player p, int oldLevel, int newLevel, int remainingXP) {

        String message = plugin.getConfig().getString("Messages.newLevelMessage");
        if (message.contains("{oldLevel}"))
            message = message.replace("{oldLevel}", String.valueOf(oldLevel));
        if (message.contains("{newLevel}"))
            message = message.replace("{newLevel}", String.valueOf(newLevel));
        if (message.contains("{remainingXP}"))
            message = message.replace("{remainingXP}", String.valueOf(remainingXP));

        // Colour translation runs after substitution, the reverse of EnchantedMessage. The
        // substituted values are numbers, so only the template's own & codes change.
        message = ChatColor.translateAlternateColorCodes('&', message);

        p.sendMessage(message);
    }
}
