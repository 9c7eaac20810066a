package com.vellebex.listener.player;

import com.vellebex.Main;
import com.vellebex.listener.PlListener;
import com.vellebex.utils.CoinsUtil;
import com.vellebex.utils.Data;
import com.vellebex.utils.LevelUtil;
import com.vellebex.utils.SbUtil;
import com.vellebex.utils.XPUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin extends PlListener {

    public PlayerJoin(Main plugin) {
        super(plugin);
    }

    /**
     * A player with no stored level starts at level 1 with 0 coins and 0 XP; every joining player
     * gets the sidebar.
     */
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();

        if (!Data.hasPlayedBefore(player)) {
            LevelUtil.setLevel(player, 1);
            CoinsUtil.setCoins(player, 0);
            XPUtil.setXP(player, 0);
        }

        SbUtil.send(player);
    }
}
