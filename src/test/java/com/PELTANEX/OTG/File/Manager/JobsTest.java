/*
 * Robolectric tests that start the app's launch activity with open() and read list rows by
 * position, with the ad footer after the friends. They also call DataManager, ADSNetwork and
 * Commun directly. Ad behaviour is checked only through the "Ads" log lines that AdView and
 * InterstitialAd write, counted by adsLog. idle() moves the main looper's clock, so delayed
 * interstitials fire only when a test advances time past them.
 */
package com.PELTANEX.OTG.File.Manager;

import static com.PELTANEX.OTG.File.Manager.activities.MainActivity.ADMOB_BANNER;
import static com.PELTANEX.OTG.File.Manager.activities.MainActivity.ADMOB_INTERSTITIAL;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.PELTANEX.OTG.File.Manager.commun.ADSNetwork;
import com.PELTANEX.OTG.File.Manager.commun.AppConstantes;
import com.PELTANEX.OTG.File.Manager.commun.Commun;
import com.PELTANEX.OTG.File.Manager.models.DataManager;
import com.PELTANEX.OTG.File.Manager.models.Myfriend;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	Context app = RuntimeEnvironment.getApplication();
	DataManager data = new DataManager();

	/** Starts the manifest's launcher activity, as the host does; returns its list. */
	ListView open() throws Exception {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Taking the class from the manifest's launch intent tests whichever activity the app
		// declares as its launcher.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, resume and visible, so the list is attached before rows are
		// read.
		ViewGroup content = Robolectric.buildActivity(launcher, intent).setup().get().findViewById(android.R.id.content);
		// Runs main-looper tasks due within the next 100 ms, so work posted during startup
		// completes.
		idle(100);
		return (ListView) content.getChildAt(0);
	}

	void idle(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	int button(ListView list, int row) {
		// Gives the drawable resource the favourite button's background was created from, so tests
		// compare R.drawable ids.
		return shadowOf(list.getChildAt(row).findViewById(R.id.btnFriendFavori).getBackground()).getCreatedFromResId();
	}

	long adsLog(String line) {
		// Counts exact matches only, so a message with extra text is not counted.
		return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(line)).count();
	}

	@Test
	public void opensTheApp() throws Exception {
		// With an empty database the count is 1, because ListView counts the banner footer.
		assertEquals(1, open().getCount());
		data.saveMyFriend(new Myfriend("Ada", "Lovelace", true));
		data.saveMyFriend(new Myfriend("Alan", "Turing", false));
		ListView list = open();
		// Relies on findAllFriends returning Ada, then Alan, in the order they were saved.
		assertEquals("Alan Turing", ((TextView) list.getChildAt(1).findViewById(R.id.tvFriendName)).getText().toString());
		assertEquals(R.drawable.favori_on, button(list, 0));
		assertEquals(R.drawable.favori_off, button(list, 1));
		// Row 2, after the two friends, is the footer, and its first child is an AdView.
		assertEquals(AdView.class, ((ViewGroup) list.getChildAt(2)).getChildAt(0).getClass());
		list.measure(0, 0);
		assertFalse(list.isLayoutRequested());
	}

	@Test
	public void togglesAFavourite() throws Exception {
		Long id = data.saveMyFriend(new Myfriend("Ada", "Lovelace", false));
		ListView list = open();
		for (boolean active : new boolean[] { true, false }) {
			// Each click flips the stored flag, so the loop checks on, then off again.
			list.getChildAt(0).findViewById(R.id.btnFriendFavori).performClick();
			idle(100);
			assertEquals(active, data.findMyFriend(id).active);
			assertEquals(app.getString(active ? R.string.message_friend_added : R.string.message_friend_removed), ShadowToast.getTextOfLatestToast());
			assertEquals(active ? R.drawable.favori_on : R.drawable.favori_off, button(list, 0));
		}
	}

	@Test
	public void storesFriends() {
		Myfriend ada = new Myfriend("Ada", "Lovelace", true);
		Long adaId = data.saveMyFriend(ada), alanId = data.saveMyFriend(new Myfriend("Alan", "Turing", false));
		assertFalse(data.findMyFriend(alanId).active);
		// An id past the last saved one gives null.
		assertNull(data.findMyFriend(alanId + 1));
		assertEquals(2, data.findAllFriends().size());
		assertEquals(1, data.findAllActiveFriends().size());
		assertEquals("Ada Lovelace", data.findAllActiveFriends().get(0).fullName());
		ada.lastname = "King";
		// Saving an object that already has an id rewrites its row and returns the same id.
		assertEquals(adaId, data.saveMyFriend(ada));
		assertEquals("Ada King", data.findMyFriend(adaId).fullName());
		data.deleteMyFriend(ada);
		assertNull(data.findMyFriend(adaId));
		assertEquals(1, data.findAllFriends().size());
	}

	@Test
	public void showsInterstitialsOnTime() throws Exception {
		String loaded = "interstitial loaded: " + ADMOB_INTERSTITIAL, shown = "interstitial shown: " + ADMOB_INTERSTITIAL;
		open();
		assertEquals(1, adsLog(loaded));
		// Advancing one timeToShowAds fires the first scheduled show, and the test expects a new
		// load to follow it.
		idle(AppConstantes.timeToShowAds);
		assertEquals(1, adsLog(shown));
		assertEquals(2, adsLog(loaded));
		// With a count of N, the clock already stands at T, and N·T more brings it to (N+1)·T,
		// past the last show due at N·T, so exactly N shows are logged.
		idle(AppConstantes.numberOfTimeToShowAds * AppConstantes.timeToShowAds);
		assertEquals(AppConstantes.numberOfTimeToShowAds, adsLog(shown));
	}

	@Test
	public void buildsBanners() {
		ADSNetwork ads = new ADSNetwork(app);
		assertEquals(AdView.class, ads.banner().getChildAt(0).getClass());
		assertEquals(AdView.class, ads.smartBanner().getChildAt(0).getClass());
		assertEquals(1, adsLog("banner loaded: " + ADMOB_BANNER + " BANNER"));
		assertEquals(1, adsLog("banner loaded: " + ADMOB_BANNER + " SMART_BANNER"));
	}

	@Test
	public void readsTheFont() {
		assertNotNull(Commun.getFace(app));
	}

	@Test
	public void readsTypedPreferences() {
		assertEquals("0", Commun.getPreferenceValue(app, "si", "si"));
		// commit() writes synchronously, so the reads below see these values.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("s", "t").putString("si", "7").putInt("i", 3).putFloat("f", 1.5f).putLong("l", 9L).putBoolean("b", true).putString("x", "y").commit();
		String[] codes = { "s", "si", "i", "f", "l", "b", "x" };
		Object[] values = new Object[codes.length];
		for (int i = 0; i < codes.length; i++) values[i] = Commun.getPreferenceValue(app, codes[i], codes[i]);
		// Each code comes back in its own type, and "x" gives null even though a string is stored
		// under it.
		assertArrayEquals(new Object[] { "t", "7", 3, 1.5f, 9L, true, null }, values);
	}
}
