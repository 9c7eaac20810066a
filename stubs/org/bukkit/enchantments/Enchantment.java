// Stand-in for the game server's API: only what this plug-in and the console server call.
package org.bukkit.enchantments;

public enum Enchantment {
    DIG_SPEED(5), DURABILITY(3), LOOT_BONUS_BLOCKS(3), SILK_TOUCH(1);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public String getName() {
        return name();
    }
}
