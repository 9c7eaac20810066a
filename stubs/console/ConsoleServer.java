// Stand-in for the game server: a console host that loads the plug-in through its plugin.yml and
// plays the server's part, one line of standard input at a time.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

    private final Server server = Bukkit.getServer();
    private final CommandSender console = message -> System.out.println(message);
    private final JavaPlugin plugin;
    private final Map<?, ?> commands;

    /** Reads plugin.yml, creates the plugins folder and enables the main class on plugins/NAME. */
    public ConsoleServer(File pluginsFolder) throws Exception {
        Map<?, ?> description;
        try (InputStream in = ConsoleServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = (Map<?, ?>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        pluginsFolder.mkdirs();
        plugin.enable(new File(pluginsFolder, (String) description.get("name")));
    }

    /** Plays one line: join, quit, hold, break, table, tick, board, or a command typed by a player or the console. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join" -> server.join(new Player(words[1]));
            case "quit" -> server.quit(words[1]);
            case "hold" -> online(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2])));
            case "break" -> server.getPluginManager().callEvent(new BlockBreakEvent(online(words[1])));
            case "table" -> {
                PrepareItemEnchantEvent event = new PrepareItemEnchantEvent(online(words[1]).getItemInHand());
                server.getPluginManager().callEvent(event);
                System.out.println(event.isCancelled() ? "cancelled" : "not cancelled");
            }
            // Scheduled tasks run only when a tick line is played, not as real time passes as on a
            // Bukkit server.
            case "tick" -> server.getScheduler().tick(Integer.parseInt(words[1]));
            case "board" -> board(online(words[1]));
            default -> {
                if (words[0].startsWith("/"))
                    dispatch(console, words);
                else if (words.length > 1 && words[1].startsWith("/"))
                    dispatch(online(words[0]), Arrays.copyOfRange(words, 1, words.length));
                else
                    System.out.println("Unknown input: " + line);
            }
        }
    }

    private Player online(String name) {
        Player player = server.getPlayer(name);
        if (player == null)
            throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    private void dispatch(CommandSender sender, String[] words) {
        String name = words[0].substring(1).toLowerCase();
        // Every command listed in plugin.yml goes straight to onCommand and its result is ignored;
        // Bukkit also sends the plugin.yml usage text when onCommand returns false.
        if (commands.containsKey(name))
            plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
        else
            sender.sendMessage("Unknown command: /" + name);
    }

    private void board(Player player) {
        Objective sidebar = player.getScoreboard() == null ? null : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        if (sidebar == null) {
            System.out.println(player.getName() + " has no sidebar");
            return;
        }
        System.out.println(sidebar.getDisplayName());
        sidebar.getScores().stream()
                .sorted(Comparator.comparingInt(Score::getScore).reversed())
                .forEach(score -> System.out.println(score.getEntry()));
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        ConsoleServer console = new ConsoleServer(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!line.isBlank())
                    console.handle(line);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
        console.plugin.onDisable();
    }
}
