/*
 * Grants XP for breaking blocks with a pickaxe. Every block break whose breaker holds one of the
 * five pickaxe types adds 10 XP through XPUtil, whatever the block is.
 */
package com.vellebex.listener.block;

import com.vellebex.Main;
import com.vellebex.listener.PlListener;
import com.vellebex.utils.XPUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockBreak extends PlListener {

    public BlockBreak(Main plugin) {
        super(plugin);
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        Player player = e.getPlayer();
        ItemStack itemInHand = player.getItemInHand();
        Material material = itemInHand.getType();

        if (material.equals(Material.WOOD_PICKAXE) ||
                material.equals(Material.STONE_PICKAXE) ||
                material.equals(Material.IRON_PICKAXE) ||
                material.equals(Material.GOLD_PICKAXE) ||
                material.equals(Material.DIAMOND_PICKAXE)) {

            // The amount is fixed per block, so a level costing 100 XP takes 10 qualifying breaks.
            XPUtil.add(player, 10);
        }
    }
}
