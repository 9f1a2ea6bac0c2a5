/*
 * Builds a screen that lists every stored friend through MyfriendListAdapter, with an ADSNetwork
 * banner as the list's footer, and schedules a run of full-screen interstitials timed from
 * onCreate. A single ADSNetwork instance serves the banner and every scheduled show.
 */
package com.PELTANEX.OTG.File.Manager.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import com.PELTANEX.OTG.File.Manager.commun.ADSNetwork;
import com.PELTANEX.OTG.File.Manager.commun.AppConstantes;
import com.PELTANEX.OTG.File.Manager.models.DataManager;
import com.PELTANEX.OTG.File.Manager.models.MyfriendListAdapter;

public class MainActivity extends Activity {
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ADSNetwork adsNetwork = new ADSNetwork(this);
		ListView list = new ListView(this);
		list.addFooterView(adsNetwork.banner());
		list.setAdapter(new MyfriendListAdapter(this, new DataManager().findAllFriends()));
		setContentView(list);
		Handler handler = new Handler(Looper.getMainLooper());
		// Show k is due k × timeToShowAds ms after onCreate, so with a count of 3 the shows fall
		// at T, 2T and 3T, not all at once.
		for (int times = 1; times <= AppConstantes.numberOfTimeToShowAds; times++) {
			handler.postDelayed(adsNetwork::showFullInterstitial, times * AppConstantes.timeToShowAds);
		}
	}
}
