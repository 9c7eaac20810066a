package com.vellebex.utils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Per-player coins are stored under "<uuid>.coins" in the shared data config.
 */
public class CoinsUtil {

	/**
	 * Same object as Data.dataConfig, captured once; reassigning that field later would leave this
	 * one on the old config.
	 */
	static FileConfiguration dataConfig = Data.getConfig();
	
	
	/**
	 * Un semplice metodo per controllare a quanti coins è un determinato player
	 * @param p il player
	 * @return i coins del player
	 */
	
	public static int getCoins (Player p) {
		
		// A player with no stored coins reads as 0.
		int coins = dataConfig.getInt(p.getUniqueId().toString() + ".coins");
		
		return coins;
		
		
	}
	
	/**
	 * Un semplice metodo per impostare a quanti coins è un determinato player
	 * @param p il player
	 * @param coins i nuovi coins del player
	 */
	
	public static void setCoins (Player p, int coins) {
		
		String uuid = p.getUniqueId().toString();
		
		dataConfig.set(uuid + ".coins", coins);
		
		// Every change rewrites the whole data file.
		save();
		
		
	}
	
	/**
	 * Questo metodo serve per andare a salire di coins
	 * @param p Il player a cui aggiungere un coin
	 */
	
	public static void upgrade (Player p) {
		
		int coins = getCoins(p);
	
		coins = coins + 1;
		
		String uuid = p.getUniqueId().toString();
		
		dataConfig.set(uuid + ".coins", coins);
		
		save();


	}
	
	/**
	 * Salva la configurazione come un file
	 */
	
	
	static void save() {
	
		Data.save();
		
	}

	

}
