/*
 * Static helpers. One loads a bundled font from assets, and the other reads a value from the
 * default SharedPreferences, with a short type code picking the getter.
 */
package com.PELTANEX.OTG.File.Manager.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Commun {
	public static Typeface getFace(Context context) {
		String fam = "fonts/poetsen/Poetsen.ttf";
		return Typeface.createFromAsset(context.getAssets(), fam);
	}
	/**
	 * "s" returns a String defaulting to "", "si" a String defaulting to "0", "i", "f" and "l"
	 * numbers defaulting to 0, and "b" false. Any other code returns null.
	 */
	public static Object getPreferenceValue(Context con,String preferenceName, String type) {
		SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(con);
		if(type.equals("s"))
			return myPrefs.getString(preferenceName, "");
		else if(type.equals("si"))
			return myPrefs.getString(preferenceName, "0");
		else if(type.equals("i"))
			return myPrefs.getInt(preferenceName, 0);
		else if(type.equals("b"))
			return myPrefs.getBoolean(preferenceName, false);
		else if(type.equals("f"))
			return myPrefs.getFloat(preferenceName, 0);
		else if(type.equals("l"))
			return myPrefs.getLong(preferenceName, 0);
		else
			return null;
	}
}
