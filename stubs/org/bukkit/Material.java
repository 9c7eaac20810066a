// Stand-in for the game server's API: only what this plug-in and the console server call.
package org.bukkit;

public enum Material {
    AIR, WOOD_PICKAXE, STONE_PICKAXE, IRON_PICKAXE, GOLD_PICKAXE, DIAMOND_PICKAXE, DIAMOND_AXE
}
