/*
 * Checks how data.yml is read at enable time: a file that cannot be parsed stops enabling and is
 * left unchanged, and stats stored under a player's UUID come back when that player joins.
 */
package com.vellebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import console.ConsoleServer;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Enables the plug-in on a folder that an earlier run left a data.yml in, first a broken one. */
class RestartTest {

    @Test
    void storedStatsAreLoadedBack(@TempDir File plugins) throws Exception {
        File folder = new File(plugins, "Vellebex");
        folder.mkdirs();
        File data = new File(folder, "data.yml");
        Files.writeString(data.toPath(), "x: [1, 2\n");
        // The unclosed flow list cannot be parsed, so enabling must fail with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new ConsoleServer(plugins));
        assertEquals("x: [1, 2\n", Files.readString(data.toPath()));
        // The stub makes UUIDs from names, so this matches the key used when "Old" joins.
        String uuid = new Player("Old").getUniqueId().toString();
        Files.writeString(data.toPath(), uuid + ":\n  level: 4\n  coins: 2\n  XP: 30\n");
        // Assigned to MainTest.server so that MainTest.run and stats act on this server.
        MainTest.server = new ConsoleServer(plugins);
        MainTest.run("join Old");
        assertEquals("4 2 30", MainTest.stats("Old"));
    }
}
