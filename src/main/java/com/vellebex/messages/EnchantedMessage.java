/*
 * Builds the chat message for a purchased enchantment level from one of two config templates.
 * Messages.addedNewEnchantment is used when the new level is 1 and Messages.upgradeEnchantment
 * otherwise, with player, enchantment and level values filled into their placeholders.
 */
package com.vellebex.messages;

import com.vellebex.Main;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class EnchantedMessage {
    static Main plugin = Main.getPlugin(Main.class);

    public static void send(Player p, Enchantment ench, int newLevel) {
        // The old level is taken as one below, e.g. new level 3 reports 2.
        int oldLevel = newLevel-1;

        String newEnchMsg = plugin.getConfig().getString("Messages.addedNewEnchantment");
        String upEnchMsg = plugin.getConfig().getString("Messages.upgradeEnchantment");

        // Colour codes are translated before placeholders are filled, so an & in a player name
        // stays literal. Both templates are read and translated, so both keys must exist.
        newEnchMsg = ChatColor.translateAlternateColorCodes('&', newEnchMsg);
        upEnchMsg = ChatColor.translateAlternateColorCodes('&', upEnchMsg);

        if (newLevel == 1) {
            if (newEnchMsg.contains("{player}"))
                newEnchMsg = newEnchMsg.replace("{player}", p.getName());
            if (newEnchMsg.contains("{enchName}"))
                newEnchMsg = newEnchMsg.replace("{enchName}", ench.getName());
            if (newEnchMsg.contains("{level}"))
                newEnchMsg = newEnchMsg.replace("{level}", String.valueOf(newLevel));
            p.sendMessage(newEnchMsg);
        } else {
            if (upEnchMsg.contains("{player}"))
                upEnchMsg = upEnchMsg.replace("{player}", p.getName());
            if (upEnchMsg.contains("{enchName}"))
                upEnchMsg = upEnchMsg.replace("{enchName}", ench.getName());
            if (upEnchMsg.contains("{oldLevel}"))
                upEnchMsg = upEnchMsg.replace("{oldLevel}", String.valueOf(oldLevel));
            if (upEnchMsg.contains("{newLevel}"))
                upEnchMsg = upEnchMsg.replace("{newLevel}", String.valueOf(newLevel));
            p.sendMessage(upEnchMsg);
        }
    }
}
