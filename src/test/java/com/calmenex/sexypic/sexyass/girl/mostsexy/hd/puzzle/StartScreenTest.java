/*
 * Launches the app from its manifest launcher and checks the start screen: its five buttons and ad
 * setup, the screens and links those buttons open, the rate dialog on back, and the help dialog.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle.galleryview.GalleryScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/** Also the README's start command: prints what the start screen shows. */
	@Test
	public void launcherShowsFiveWordedButtonsAndInitsTheAds() {
		Activity start = App.launch();
		assertEquals(StartScreen.class, start.getClass());
		int[] ids = { R.id.button_play, R.id.button_gallery, R.id.button_options, R.id.button_moreapps,
				R.id.button_celebs };
		for (int id : ids) {
			String word = ((Button) start.findViewById(id)).getText().toString();
			assertTrue(word.length() > 0);
			System.out.println("[" + word + "]");
		}
		// Five logged setup calls are expected at launch, matched by one pattern that covers the
		// init and search-box calls.
		assertEquals(5, App.ads("(StartApp|StartAppSearch):init|StartAppSearch:showSearchBox|AppLovin:initializeSdk|AppBrain:init"));
	}

	@Test
	public void buttonsOpenTheirScreens() {
		Activity start = App.launch();
		Class<?>[] screens = { SelectImageScreen.class, SettingScreen.class, GalleryScreen.class };
		int[] ids = { R.id.button_play, R.id.button_options, R.id.button_gallery };
		for (int i = 0; i < ids.length; i++) {
			start.findViewById(ids[i]).performClick();
			// Each click queues one started intent, read back at once so that the next click's
			// intent is the next one out.
			assertEquals(screens[i].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		}
		start.findViewById(R.id.button_celebs).performClick();
		assertEquals("market://search?q=pub:Publisher", shadowOf(start).getNextStartedActivity().getDataString());
		// Clears the ad log so that only the more-apps click is counted.
		App.ads("");
		start.findViewById(R.id.button_moreapps).performClick();
		assertEquals(1, App.ads(App.ANY_AD));
	}

	@Test
	public void backAsksToRateThenExits() {
		Activity start = App.launch();
		// Each back press is expected to show the rate dialog anew, so the three buttons are tried
		// on three dialogs.
		start.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate Us Five Star", shadowOf(dialog).getTitle());
		// Positive should open the store page for this package.
		App.click(DialogInterface.BUTTON_POSITIVE);
		Intent rate = shadowOf(start).getNextStartedActivity();
		assertEquals("market://details?id=" + start.getPackageName(), rate.getDataString());

		start.onBackPressed();
		// Negative only closes the dialog and leaves the screen open.
		App.click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(start.isFinishing());

		start.onBackPressed();
		App.ads("");
		// Neutral exits: the screen finishes and one exit ad is logged.
		App.click(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(start.isFinishing());
		assertEquals(1, App.ads(App.EXIT_AD));
	}

	@Test
	public void helpDialogShowsTheHelpMessage() {
		Activity start = App.launch();
		// Dialog id 100 is expected to be the help dialog, opened directly through showDialog.
		start.showDialog(100);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Help!", shadowOf(dialog).getTitle());
		assertEquals(start.getString(R.string.help_message), shadowOf(dialog).getMessage());
	}
}
