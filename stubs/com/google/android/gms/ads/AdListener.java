/* Stand-in for the AdMob ad service, not rebuilt: callbacks for the app to override. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
