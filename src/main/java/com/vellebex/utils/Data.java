package com.vellebex.utils;

import com.vellebex.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Data {

	public static Main plugin = Main.getPlugin(Main.class);
	/**
	 * Resolves to data.yml inside the plugin's data folder.
	 */
	public static File dataFile = new File(plugin.getDataFolder() + File.separator + "data.yml");
	public static FileConfiguration dataConfig = new YamlConfiguration();
	
	/**
	 * Carica il file data.yml
	 */
	
	public static void load() {
		
		try {
			// A file that can't be read stops the start, so no save overwrites it.
			dataConfig.load(dataFile);
		} catch (IOException | InvalidConfigurationException e) {
			throw new IllegalStateException("Could not load " + dataFile, e);
		}
		
	}
	
	/**
	 * Metodo usato per salvare il file data.yml
	 */
	
	public static void save() {
		
		try {
			// A failed write is only logged; in-memory values stay until the next save.
			dataConfig.save(dataFile);

		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Metodo usato per controllare se il file data.yml esiste
	 * @return true o false
	 */
	
	public static boolean exists() {
		
		return dataFile.exists();
		
	}
	
	/**
	 * Per richiamare il file di configurazione data.yml
	 * @return il file di configurazione data.yml
	 */
	
	public static FileConfiguration getConfig() {
		
		return dataConfig;
		
	}
	
	/**
	 * Usato per controllare se il player ha già giocato
	 * @param p player per il quale si deve fare il controllo
	 * @return True se ha giocato, False se non ha giocato
	 */
	
	public static boolean hasPlayedBefore(Player p) {
		
		String uuid = p.getUniqueId().toString();
		
		// Only the level key counts, so a player with coins or XP but no level reads as new.
		return Data.getConfig().isSet(uuid + ".level");
		
	}
	

}
