/*
 * Shows each player a sidebar with their level, coins and XP, read from the shared data config and
 * redrawn by a repeating task per player.
 */
package com.vellebex.utils;

import com.vellebex.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class SbUtil {

	static Main plugin = Main.getPlugin(Main.class);
	
	/**
	 * Questo metodo invierà la scoreboard, aggiornandola ogni 10 tick
	 */
	
	public static void send (Player p) {
		
		// Each call schedules another task: first run at once, then every 10 ticks on the main
		// thread, until the player leaves.
		new BukkitRunnable () {

			@Override
			public void run() {
				
				// Ends this task once the player is offline, so it stops redrawing for a player
				// who left.
				if (!p.isOnline()) {
					cancel();
					return;
				}
				
				// Values are reread on each run, so changes saved elsewhere appear within 10
				// ticks.
				int level = LevelUtil.getLevel(p);
				int coins = CoinsUtil.getCoins(p);
				int xp = XPUtil.getXP(p);
				
				ScoreboardManager manager = Bukkit.getScoreboardManager();
				// A new scoreboard per run replaces the old one whole, so no line with an old
				// value lingers.
				Scoreboard sb = manager.getNewScoreboard();
				Objective sbo = sb.registerNewObjective("lobby", "dummy");
				
				sbo.setDisplaySlot(DisplaySlot.SIDEBAR);
				sbo.setDisplayName("§a§lPickaxe§b§lExperience");
				
				// Blank rows use one to four RESET codes so that each entry name is distinct.
				Score riga0 = sbo.getScore(ChatColor.RESET.toString());
				// Higher scores sit higher, so 7 down to 1 orders the rows top to bottom.
				riga0.setScore(7);
				
				Score riga1 = sbo.getScore("§bLivello: §6" + level);
				riga1.setScore(6);
				
				Score riga2 = sbo.getScore(ChatColor.RESET.toString() + ChatColor.RESET.toString());
				riga2.setScore(5);
				
				Score riga3 = sbo.getScore("§bCoins: §6" + coins);
				riga3.setScore(4);
				
				Score riga4 = sbo.getScore(ChatColor.RESET.toString() 
						+ ChatColor.RESET.toString()
						+ ChatColor.RESET.toString());
				riga4.setScore(3);
				
				Score riga5 = sbo.getScore("§bXP: §6" + xp);
				riga5.setScore(2);
				
				Score riga6 = sbo.getScore(ChatColor.RESET.toString() 
						+ ChatColor.RESET.toString()
						+ ChatColor.RESET.toString()
						+ ChatColor.RESET.toString());
				riga6.setScore(1);
				
				p.setScoreboard(sb);
			}
			
		}.runTaskTimer(plugin, 0L, 10L);
		
	}
	
	
}
