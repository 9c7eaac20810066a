/*
 * Enables the plug-in once, in @BeforeAll, on a temporary plugins folder, then drives it with
 * ConsoleServer lines and reads results from captured output and from LevelUtil, CoinsUtil and
 * XPUtil. The server, its online players, its scheduler and the stored data are shared by every
 * test in the class, so each test joins players under names of its own. Stats are compared as the
 * string "level coins XP", and level changes are checked after "tick" lines have let scheduled
 * tasks run.
 */
package com.vellebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vellebex.utils.CoinsUtil;
import com.vellebex.utils.LevelUtil;
import com.vellebex.utils.XPUtil;

import console.ConsoleServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Enables the plug-in on a new plugins folder and plays the console server's input. */
class MainTest {

    /**
     * Static, so a single folder serves every test in this class.
     */
    @TempDir
    static File plugins;
    /**
     * RestartTest also assigns this field, after which run and stats act on the server it made.
     */
    static ConsoleServer server;

    @BeforeAll
    static void start() throws Exception {
        // Enabling creates plugins/Vellebex with data.yml and config.yml, which
        // startWritesDataAndDefaultConfig checks.
        server = new ConsoleServer(plugins);
    }

    /** Plays the lines and returns what the server printed. */
    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures console output and player messages alike, since the Player stub prints each
        // message as "[name] message".
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines)
                server.handle(line);
        } finally {
            // Restored in finally so that a line that throws, such as an action by a player who is
            // not online, still leaves System.out as it was.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static Player player(String name) {
        return Bukkit.getServer().getPlayer(name);
    }

    /** Level, coins and XP as stored. */
    static String stats(String name) {
        Player p = player(name);
        return LevelUtil.getLevel(p) + " " + CoinsUtil.getCoins(p) + " " + XPUtil.getXP(p);
    }

    /**
     * Each break with a pickaxe in hand is worth 10 XP, so mine(name, 20) adds 200.
     */
    static void mine(String name, int blocks) {
        for (int i = 0; i < blocks; i++)
            run("break " + name);
    }

    @Test
    void startWritesDataAndDefaultConfig() throws Exception {
        File folder = new File(plugins, "Vellebex");
        assertTrue(new File(folder, "data.yml").isFile());
        try (InputStream resource = Main.class.getResourceAsStream("/config.yml")) {
            // The copied config.yml must match the bundled resource byte for byte.
            assertEquals(new String(resource.readAllBytes(), StandardCharsets.UTF_8),
                    Files.readString(new File(folder, "config.yml").toPath()));
        }
    }

    @Test
    void helpGoesToConsoleAndPlayersOnlyForHelp() {
        String help = run("/vellebex help");
        assertTrue(help.startsWith("§bsenderickaxeExsendererience Helsender senderage:\n§cCommands:\n"), help);
        assertEquals(5, help.lines().count());
        assertTrue(run("join Hana", "Hana /vellebex help").contains("[Hana] §cCommands:"));
        // From the console, "/vellebex coins" and the bare "/vellebex" print nothing at all.
        assertEquals("", run("/vellebex coins", "/vellebex"));
    }

    @Test
    void enchantRaisesOneLevelForOneCoinWithTheConfigMessage() {
        run("join Eve", "hold Eve DIAMOND_PICKAXE");
        CoinsUtil.setCoins(player("Eve"), 2);
        // "efficiency" maps to DIG_SPEED; the next call with "Efficiency" shows that the name is
        // matched regardless of case.
        assertTrue(run("Eve /enchant efficiency").contains("[Eve] §aEve added §bDIG_SPEED 1 §ato the pickaxe"));
        String second = run("Eve /enchant Efficiency");
        assertTrue(second.contains("[Eve] §aEve upgraded §bDIG_SPEED §afrom 1 to 2"), second);
        assertTrue(second.contains("[Eve] §6You enchanted your pickaxe with §bEfficiency §6to level §b2"), second);
        assertTrue(second.contains("[Eve] §c1 Coin §6removed from your balance"), second);
        // Two coins minus one per enchant leaves 0, and level and XP are untouched.
        assertEquals("1 0 0", stats("Eve"));
    }

    @Test
    void tableCancelsOnlyPickaxes() {
        run("join Tab", "hold Tab IRON_PICKAXE");
        assertEquals("cancelled\n", run("table Tab"));
        assertEquals("not cancelled\n", run("hold Tab DIAMOND_AXE", "table Tab"));
    }

    @Test
    void enchantRefusalsSpendNoCoin() {
        run("join Rex", "hold Rex STONE_PICKAXE");
        CoinsUtil.setCoins(player("Rex"), 3);
        // The refusals are no argument, two arguments, an unknown enchantment, a non-pickaxe in
        // hand and the console as sender, which gets no output.
        assertTrue(run("Rex /enchant").contains("§cUse: /enchant"));
        assertTrue(run("Rex /enchant fortune unbreaking").contains("§cUse: /enchant"));
        assertTrue(run("Rex /enchant sharpness").contains("§cNot valid enchantment"));
        assertTrue(run("hold Rex DIAMOND_AXE", "Rex /enchant unbreaking").contains("§cYou can only enchant pickaxes"));
        assertEquals("", run("hold Rex STONE_PICKAXE", "/enchant unbreaking"));
        // None of the five refusals took any of the 3 coins.
        assertEquals("1 3 0", stats("Rex"));
        CoinsUtil.setCoins(player("Rex"), 0);
        assertTrue(run("Rex /enchant unbreaking").contains("§cYou don't have enough coins"));
        // With 0 coins the refusal also leaves the enchantment level at 0.
        assertEquals(0, player("Rex").getItemInHand().getEnchantmentLevel(Enchantment.DURABILITY));
    }

    @Test
    void capAndSilkTouchFortuneRuleRefuse() {
        run("join Sil", "hold Sil GOLD_PICKAXE");
        CoinsUtil.setCoins(player("Sil"), 5);
        // Silk touch costs a coin and reaches its maximum of 1 at once, so the next attempt is
        // refused as maxed.
        run("Sil /enchant silktouch");
        assertTrue(run("Sil /enchant silktouch").contains("[Sil] §cAlready maxed enchantment"));
        // Fortune is refused on a pickaxe with silk touch, and silk touch on a pickaxe with
        // fortune.
        assertTrue(run("Sil /enchant fortune").contains("[Sil] §cEnchantment not applicable"));
        run("hold Sil WOOD_PICKAXE", "Sil /enchant fortune");
        assertTrue(run("Sil /enchant silktouch").contains("[Sil] §cEnchantment not applicable"));
        // 5 coins minus the two enchants that went through leaves 3.
        assertEquals("1 3 0", stats("Sil"));
    }

    @Test
    void miningGivesTenXpOnlyWithAPickaxe() {
        run("join Min", "break Min", "hold Min DIAMOND_AXE", "break Min");
        // Breaking with an empty hand or with an axe gives no XP.
        assertEquals("1 0 0", stats("Min"));
        for (String pickaxe : new String[] {"WOOD", "STONE", "IRON", "GOLD", "DIAMOND"})
            run("hold Min " + pickaxe + "_PICKAXE", "break Min");
        // Five pickaxe types at 10 XP each give 50.
        assertEquals("1 0 50", stats("Min"));
    }

    @Test
    void levelUpGivesALevelAndACoinAndKeepsTheRest() {
        run("join Lev", "hold Lev IRON_PICKAXE");
        mine("Lev", 25);
        // 25 blocks give 250 XP; level 2 costs 1 × 2 × 100 = 200, so 50 carries over and one coin
        // is added.
        assertTrue(run("tick 10").contains("[Lev] §aLevel up: §61 §a-> §62§a, §650 XP §acarried over"));
        assertEquals("2 1 50", stats("Lev"));
    }

    @Test
    void levelCostIsOldTimesNewTimesHundred() {
        run("join Cost", "hold Cost IRON_PICKAXE");
        mine("Cost", 19);
        run("tick 10");
        // 19 blocks give 190 XP, below the 200 needed, so nothing changes; the 20th block makes
        // exactly 200, which leaves 0 XP.
        assertEquals("1 0 190", stats("Cost"));
        mine("Cost", 1);
        run("tick 10");
        assertEquals("2 1 0", stats("Cost"));
    }

    @Test
    void oneLevelPerRun() {
        run("join Run");
        // 1000 XP covers two levels, but each "tick 10" raises only one: 1000 − 200 = 800 at level
        // 2, then 800 − 2 × 3 × 100 = 200 at level 3.
        XPUtil.setXP(player("Run"), 1000);
        run("tick 10");
        assertEquals("2 1 800", stats("Run"));
        run("tick 10");
        assertEquals("3 2 200", stats("Run"));
    }

    @Test
    void joinStoresANewPlayerAndShowsTheSidebarWhileOnline() throws Exception {
        run("join Newt");
        assertEquals("1 0 0", stats("Newt"));
        run("hold Newt WOOD_PICKAXE", "break Newt", "tick 10");
        // Display name first, then entries from the highest score down; the blank lines carry
        // different numbers of §r because an Objective keeps one score per entry text, so
        // identical blanks would merge.
        assertEquals(String.join("\n", "§a§lPickaxe§b§lExperience", "§r", "§bLivello: §61", "§r§r",
                "§bCoins: §60", "§r§r§r", "§bXP: §610", "§r§r§r§r", ""), run("board Newt"));
        Player left = player("Newt");
        run("quit Newt");
        // Cleared by hand, so a scoreboard seen after the tick could only have been put on the
        // offline object by the plug-in.
        left.setScoreboard(null);
        run("tick 10");
        assertNull(left.getScoreboard());
        // Rejoining makes a new Player object, and its sidebar shows the 10 XP stored before the
        // quit.
        assertTrue(run("join Newt", "tick 1", "board Newt").contains("§bXP: §610"));
    }

    @Test
    void statsAreWrittenToDataYml() throws Exception {
        run("join Dot", "hold Dot IRON_PICKAXE", "break Dot");
        YamlConfiguration data = new YamlConfiguration();
        data.load(new File(plugins, "Vellebex/data.yml"));
        String uuid = player("Dot").getUniqueId().toString();
        // The stats are already on disk when the break returns, as level, coins and XP under the
        // player's UUID.
        assertEquals("1 0 10", data.getInt(uuid + ".level") + " " + data.getInt(uuid + ".coins") + " " + data.getInt(uuid + ".XP"));
    }
}
