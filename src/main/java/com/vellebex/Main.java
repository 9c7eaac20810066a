/*
 * Bukkit plugin that gives XP for pickaxe block breaks, turns XP into levels and coins on a
 * repeating task, and lets players spend coins on pickaxe enchantments. onEnable prepares the data
 * folder and stored data, registers the three listeners, starts the upgrade task and writes the
 * default config. onCommand answers /vellebex help and runs the /enchant purchase. A purchase
 * checks the cap, the silk touch and fortune conflict, and the balance before EnchantHandler adds
 * one level and a coin is taken.
 */
package com.vellebex;

import com.vellebex.handler.EnchantHandler;
import com.vellebex.handler.UpgradeHandler;
import com.vellebex.listener.block.BlockBreak;
import com.vellebex.listener.player.PlayerJoin;
import com.vellebex.listener.player.PrepareItemEnchant;
import com.vellebex.messages.HelpMessage;
import com.vellebex.utils.CoinsUtil;
import com.vellebex.utils.Data;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. Handles /vellebex help and /enchant, where each purchased
 * enchantment level costs one coin.
 */
public class Main extends JavaPlugin {

    @Override
    public void onEnable() {

        // The data folder is created first so it exists before Data is checked, loaded or saved.
        File dir = getDataFolder();
        if (! dir.exists())
            dir.mkdir();

        // Stored data is loaded when present; otherwise the current Data state is saved.
        if (Data.exists())
            Data.load();
        else
            Data.save();

        registerEvents();
        UpgradeHandler.start();
        // saveDefaultConfig writes config.yml only when it is missing, so edited caps and message
        // templates survive restarts.
        saveDefaultConfig();

    }

    @Override
    public void onDisable() {

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Help is sent only for exactly one argument equal to help; other forms fall through and
        // the method still returns true.
        if (command.getName().equalsIgnoreCase("vellebex") && args.length == 1)
            if (args[0].equalsIgnoreCase("help"))
                HelpMessage.send(sender);

        if (command.getName().equalsIgnoreCase("enchant")) {


        // Non-player senders get no reply for /enchant.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length != 1) {
                player.sendMessage("§cUse: /enchant efficiency|fortune|unbreaking|silktouch");
            } else {

                Material playerItem = player.getItemInHand().getType();
                Enchantment ench = null;

                if (args[0].equalsIgnoreCase("efficiency")) {
                    ench = Enchantment.DIG_SPEED;
                } else if (args[0].equalsIgnoreCase("unbreaking")) {
                    ench = Enchantment.DURABILITY;
                } else if (args[0].equalsIgnoreCase("fortune")) {
                    ench = Enchantment.LOOT_BONUS_BLOCKS;
                } else if (args[0].equalsIgnoreCase("silktouch")) {
                    ench = Enchantment.SILK_TOUCH;
                } else {
                    player.sendMessage("§cNot valid enchantment");
                    // Returning false lets Bukkit send the command's usage text after the error.
                    return false;
                }



                // Checks run as item type, cap, conflict, then balance, so a refused purchase
                // never reaches the coin step.
                if (playerItem == Material.WOOD_PICKAXE ||
                        playerItem == Material.STONE_PICKAXE ||
                        playerItem == Material.IRON_PICKAXE ||
                        playerItem == Material.GOLD_PICKAXE ||
                        playerItem == Material.DIAMOND_PICKAXE) {

                    ItemStack pickaxe = player.getItemInHand();

                    if (!EnchantHandler.isMaxed(pickaxe, ench)) {

                        if (EnchantHandler.applicable(pickaxe, ench)) {

                            int coins = CoinsUtil.getCoins(player);
                            // A balance of zero or less stops the purchase before anything
                            // changes.
                            if (coins <= 0) {
                                player.sendMessage("§cYou don't have enough coins");
                                return false;
                            }
                            // The level is applied before the coin is removed, and
                            // EnchantHandler.enchant sends its own configured message as well.
                            // Example: 5 coins and efficiency 2 give efficiency 3 and 4 coins.
                            EnchantHandler.enchant(pickaxe, player, ench);
                            coins = coins - 1;
                            CoinsUtil.setCoins(player, coins);
                            player.sendMessage("§6You enchanted your pickaxe with §b" + args[0] + " §6to level §b" + player.getItemInHand().getEnchantmentLevel(ench));
                            player.sendMessage("§c1 Coin §6removed from your balance");
                        } else {
                            player.sendMessage("§cEnchantment not applicable");
                        }
                    } else {
                        player.sendMessage("§cAlready maxed enchantment");
                    }
                } else {
                    player.sendMessage("§cYou can only enchant pickaxes");
                }
            }
        }
        }
        return true;
    }

    public void registerEvents() {
        PluginManager pm = getServer().getPluginManager();

        pm.registerEvents(new PlayerJoin(this), this);
        pm.registerEvents(new BlockBreak(this), this);
        pm.registerEvents(new PrepareItemEnchant(this), this);
    }
}
