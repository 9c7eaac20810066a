/*
 * Runs a repeating synchronous task that turns stored XP into levels. Each pass checks every
 * online player. When a player's XP covers the cost from their current level to the next, the task
 * takes the cost, adds one coin and one level, and announces it.
 */
package com.vellebex.handler;

import com.vellebex.Main;
import com.vellebex.messages.NewLevelMessage;
import com.vellebex.utils.CoinsUtil;
import com.vellebex.utils.LevelCost;
import com.vellebex.utils.LevelUtil;
import com.vellebex.utils.XPUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class UpgradeHandler {

    static Main plugin = Main.getPlugin(Main.class);

    static public void start() {
        // Delay 0 and a period of 10 ticks, so the check runs twice a second at the normal 20
        // ticks per second.
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            @Override
            public void run() {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    int level = LevelUtil.getLevel(p);
                    int coins = CoinsUtil.getCoins(p);
                    int xp = XPUtil.getXP(p);

                    int cost = LevelCost.getCost(level, (level+1));

                    // At most one level per pass, and surplus carries over. Example: XP 150 and
                    // cost 100 leave 50 XP for the next pass.
                    if (xp >= cost) {
                        int remainingXP = xp - cost;
                        int newcoins = coins+1;
                        int newlevel = level+1;

                        XPUtil.setXP(p, remainingXP);
                        CoinsUtil.setCoins(p, newcoins);
                        LevelUtil.setLevel(p, newlevel);

                        NewLevelMessage.send(p, level, newlevel, remainingXP);

                    }
                }
            }
        }, 0, 10);
    }
}
