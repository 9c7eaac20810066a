package com.vellebex.utils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class LevelUtil {

	/**
	 * Same object as Data.dataConfig, captured at class load.
	 */
	static FileConfiguration dataConfig = Data.getConfig();
	
	
	/**
	 * Un semplice metodo per controllare a che livello è un determinato player
	 * @param p il player
	 * @return il livello del player
	 */
	
	public static int getLevel (Player p) {
		
		// Reads 0 when no level is stored, while hasPlayedBefore then reports false.
		int level = dataConfig.getInt(p.getUniqueId().toString() + ".level");
		
		return level;
		
		
	}
	
	/**
	 * Un semplice metodo per impostare a che livello è un determinato player
	 * @param p il player
	 * @param level il nuovo livello del player
	 */
	
	public static void setLevel (Player p, int level) {
		
		 String uuid = p.getUniqueId().toString();
		
		
		dataConfig.set(uuid + ".level", level);
		
		// Writes the whole data file each time.
		save();
		
		
	}
	
	/**
	 * Questo metodo serve per andare a salire di livello
	 * @param p Il player che si vuole far salire di livello
	 */
	
	public static void upgrade (Player p) {
		
		int level = getLevel(p);
	
		// Always one step; at Integer.MAX_VALUE the level wraps negative.
		level = level + 1;
		
		String uuid = p.getUniqueId().toString();
		
		dataConfig.set(uuid + ".level", level);
		
		save();
		
	}
	
	
	
	
	/**
	 * Salva la configurazione come un file
	 */
	
	
	static void save() {
	
		Data.save();
		
	}

	

}
