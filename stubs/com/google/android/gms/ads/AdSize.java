/* Stand-in for the AdMob ad service, not rebuilt: the sizes the app asks for. */
package com.google.android.gms.ads;

/**
 * An enum here, so it logs its name, while AdMob's AdSize is a class.
 */
public enum AdSize {
	BANNER, SMART_BANNER
}
