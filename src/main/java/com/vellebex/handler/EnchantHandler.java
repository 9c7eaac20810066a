/*
 * Holds the purchase rules for /enchant, which Main calls in this order. isMaxed compares an
 * item's level with a per-enchantment cap read from config. applicable keeps silk touch and
 * fortune apart. enchant raises the level by one and reports it through EnchantedMessage.
 */
package com.vellebex.handler;

import com.vellebex.Main;
import com.vellebex.messages.EnchantedMessage;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class EnchantHandler {

    static Main plugin = Main.getPlugin(Main.class);
    static FileConfiguration config = plugin.getConfig();
    public static void enchant(ItemStack item, Player p, Enchantment ench) {
        // An absent enchantment counts as level 0, so the first purchase gives level 1, which
        // EnchantedMessage treats as a new enchantment.
        int enchLevel = 0;
        if (item.containsEnchantment(ench)) {
            enchLevel = item.getEnchantmentLevel(ench);
        }
        enchLevel = enchLevel + 1;
        item.addEnchantment(ench, enchLevel);
        EnchantedMessage.send(p, ench, enchLevel);
    }

    /**
     * Maxed when the current level reaches the configured cap. A missing config key gives a cap
     * of 0. Example: with cap 3, level 2 is not maxed and levels 3 and above are.
     */
    public static boolean isMaxed(ItemStack item, Enchantment ench) {
        // Enchantments other than the four listed keep max 0, so every level counts as maxed for
        // them.
        int max = 0;

        if (ench == Enchantment.DIG_SPEED)
            max =  plugin.getConfig().getInt("MaxLevels.Efficiency");


        if (ench == Enchantment.DURABILITY)
            max =  plugin.getConfig().getInt("MaxLevels.Unbreaking");


        if (ench == Enchantment.LOOT_BONUS_BLOCKS)
            max =  plugin.getConfig().getInt("MaxLevels.Fortune");


        if (ench == Enchantment.SILK_TOUCH)
            max =  plugin.getConfig().getInt("MaxLevels.SilkTouch");


        return item.getEnchantmentLevel(ench) >= max;
    }

    // Silk touch and fortune exclude each other
    public static boolean applicable(ItemStack item, Enchantment ench) {
        boolean isApplicable = true;

        if (item.containsEnchantment(Enchantment.SILK_TOUCH)) {
            if (ench == Enchantment.LOOT_BONUS_BLOCKS) {
                isApplicable = false;
            }
        }
        if (item.containsEnchantment(Enchantment.LOOT_BONUS_BLOCKS)) {
            if (ench == Enchantment.SILK_TOUCH) {
                isApplicable = false;
            }
        }
        // Only the silk touch and fortune pair is blocked; raising an enchantment the item already
        // has, such as fortune on fortune, stays allowed.
        return isApplicable;
    }
}
