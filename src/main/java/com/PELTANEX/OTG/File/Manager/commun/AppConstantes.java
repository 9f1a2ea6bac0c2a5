/*
 * Shared app constants. timeToShowAds is 40 * 1000, that is 40000.
 */
package com.PELTANEX.OTG.File.Manager.commun;

public class AppConstantes {
	public static final int SPLASH_WAIT_TIME = 3000;
	public static final int timeToShowAds = 40 * 1000;
	public static final int numberOfTimeToShowAds = 10;
}
