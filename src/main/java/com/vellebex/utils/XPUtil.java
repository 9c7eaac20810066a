package com.vellebex.utils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class XPUtil {

	/**
	 * Same object as Data.dataConfig, captured at class load.
	 */
	static FileConfiguration dataConfig = Data.getConfig();
	
	
	/**
	 * Un semplice metodo per controllare a quanti XP è un determinato player
	 * @param p il player
	 * @return gli XP del player
	 */
	
	public static int getXP (Player p) {
		
		// The key is "XP" in capitals; a missing value reads as 0.
		int XP = dataConfig.getInt(p.getUniqueId().toString() + ".XP");
		
		return XP;
		
		
	}
	
	/**
	 * Un semplice metodo per impostare a quanti XP è un determinato player
	 * @param p il player
	 * @param XP i nuovi XP del player
	 */
	
	public static void setXP (Player p, int XP) {
		
		String uuid = p.getUniqueId().toString();
		
		dataConfig.set(uuid + ".XP", XP);
		
		save();
		
		
	}
	
	/**
	 * Questo metodo serve per andare a salire di XP
	 * @param p Il player a cui aggiungere gli XP
	 * @param amount gli XP da aggiungere
	 */
	
	public static void add (Player p, int amount) {
		
		int XP = getXP(p);
	
		// A negative amount lowers XP; nothing keeps the result at or above 0, and it wraps past
		// Integer.MAX_VALUE.
		XP = XP + amount;
		
		String uuid = p.getUniqueId().toString();
		
		dataConfig.set(uuid + ".XP", XP);
		
		save();


	}
	
	/**
	 * Salva la configurazione come un file
	 */
	
	
	static void save() {
	
		Data.save();
		
	}

	

}
