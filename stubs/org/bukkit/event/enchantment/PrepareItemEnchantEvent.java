// Stand-in for the game server's API: only what this plug-in and the console server call.
package org.bukkit.event.enchantment;

import org.bukkit.inventory.ItemStack;

public class PrepareItemEnchantEvent {

    private final ItemStack item;
    private boolean cancelled;

    public PrepareItemEnchantEvent(ItemStack item) {
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
