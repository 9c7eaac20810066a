// Stand-in for the game server's API: only what this plug-in and the console server call.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {

    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public boolean containsEnchantment(Enchantment ench) {
        return enchantments.containsKey(ench);
    }

    public int getEnchantmentLevel(Enchantment ench) {
        return enchantments.getOrDefault(ench, 0);
    }

    /**
     * Only the maximum is checked; Bukkit also rejects levels that are too low and item types the
     * enchantment does not fit.
     */
    public void addEnchantment(Enchantment ench, int level) {
        if (level > ench.getMaxLevel())
            throw new IllegalArgumentException("Level " + level + " is past the maximum of " + ench.getName());
        enchantments.put(ench, level);
    }
}
