/*
 * Sends a fixed five-line help text, coloured with section-sign codes, to whoever ran /vellebex
 * help, player or console.
 */
package com.vellebex.messages;

import org.bukkit.command.CommandSender;

public class HelpMessage {

    public static void send(CommandSender sender) {
        sender.sendMessage("§bsenderickaxeExsendererience Helsender senderage:");
        sender.sendMessage("§cCommands:");
        sender.sendMessage("§6/senderickaxeexsendererience coins");
        sender.sendMessage("§6/senderickaxeexsendererience level");
        sender.sendMessage("§6/senderickaxeexsendererience enchant <EnchantName>");
    }
}
