/*
 * Stores the number of unlocked pictures in default shared preferences under maxLevel, with a
 * default of 8, and only ever raises it.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LevelManager {

	SharedPreferences prefs;
	static int row=0;
	public LevelManager(Context contxt) {
		prefs=PreferenceManager.getDefaultSharedPreferences(contxt);
	
	}
	public int getMaxlevel() {
		int maxLevel=prefs.getInt("maxLevel", 8);
		return maxLevel;
	}

	/**
	 * Raises the stored value to level + 1 once level reaches it. Stored 8 and level 9 store 10,
	 * and smaller levels change nothing.
	 */
	void setLevel(int level){

		System.out.println("inside level-"+level+"max vaslue="+  getMaxlevel());
		if (level>=getMaxlevel()) {		
			prefs.edit().putInt("maxLevel", level+1).commit();	
		}
	
	} 
}
