/*
 * Walks the settings list entries in order after opening them from the start screen's options
 * button: difficulty, sound, an ad entry, sharing, rating and the publisher search, then leaves
 * with back. Each entry's effect is checked right after its click, since the started-activity
 * queue and the ad log are read in turn.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

	@Test
	public void entriesSetTheLevelAndSoundAndOpenAdsShareAndTheMarket() {
		Activity start = App.launch();
		start.findViewById(R.id.button_options).performClick();
		Activity settings = App.next(start);
		ListView list = (ListView) settings.findViewById(android.R.id.list);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
		App.ads("");
		// Three seconds on the settings screen should bring one ad by themselves.
		App.wait(3000);
		assertEquals(1, App.ads("AppLovin:show"));

		// Item 0 opens the difficulty dialog, and its item 1 should store medium.
		list.performItemClick(null, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
		// The list dialog posts its own dismiss to its window, which Robolectric does not run.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		App.wait(0);
		assertEquals("medium", prefs.getString("level", null));
		// Item 1 should store soundselection as false.
		list.performItemClick(null, 1, 1);
		assertFalse(prefs.getBoolean("soundselection", true));

		list.performItemClick(null, 2, 2);
		assertEquals(1, App.ads(App.TIMED_AD));
		list.performItemClick(null, 3, 3);
		// The share entry starts a chooser, so the share intent itself is the one wrapped in
		// EXTRA_INTENT.
		Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(settings.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(settings.getString(R.string.text_share) + settings.getPackageName(),
				share.getStringExtra(Intent.EXTRA_TEXT));
		list.performItemClick(null, 4, 4);
		assertEquals("market://details?id=" + settings.getPackageName(),
				shadowOf(settings).getNextStartedActivity().getDataString());
		list.performItemClick(null, 5, 5);
		assertEquals("market://search?q=pub:Publisher", shadowOf(settings).getNextStartedActivity().getDataString());

		settings.onBackPressed();
		assertTrue(settings.isFinishing());
		// Back should finish the screen and log one more ad.
		assertEquals(1, App.ads("AppBrain:showInterstitial"));
	}
}
