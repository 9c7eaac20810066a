/*
 * Cancels enchanting-table preparation whenever the item placed is one of the five pickaxe types.
 * Pickaxes then get no table offers and are enchanted through the coin-based /enchant command
 * instead.
 */
package com.vellebex.listener.player;

import com.vellebex.Main;
import com.vellebex.listener.PlListener;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;

public class PrepareItemEnchant extends PlListener{

    public PrepareItemEnchant(Main plugin) {
        super(plugin);
    }

    @EventHandler
    public void onPrepareItemEnchant(PrepareItemEnchantEvent e) {

        Material itemType = e.getItem().getType();

        if (itemType == Material.WOOD_PICKAXE ||
                itemType == Material.STONE_PICKAXE ||
                itemType == Material.IRON_PICKAXE ||
                itemType == Material.GOLD_PICKAXE ||
                itemType == Material.DIAMOND_PICKAXE) {

            // Other items are left to the normal table.
            e.setCancelled(true);

        }
    }
}
