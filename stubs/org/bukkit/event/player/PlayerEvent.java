// Stand-in for the game server's API: only what this plug-in and the console server call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** An event that a player makes. */
public class PlayerEvent {

    private final Player player;

    public PlayerEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
