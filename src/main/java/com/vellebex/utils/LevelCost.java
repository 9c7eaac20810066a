/*
 * Cost is newLevel × 100 × oldLevel, so going from level 2 to 3 costs 600.
 */
package com.vellebex.utils;

public class LevelCost {
	
	public static int getCost (int oldLevel, int newLevel) {
		
		int cost = newLevel * (100*oldLevel);
		
		return cost;
		
	}

}
