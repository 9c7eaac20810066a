/*
 * Base listener that stores the plugin instance passed in by Main.registerEvents.
 */
package com.vellebex.listener;

import com.vellebex.Main;

import org.bukkit.event.Listener;

public class PlListener implements Listener {
    Main plugin;
    public PlListener(Main plugin){
        this.plugin = plugin;
    }
}
