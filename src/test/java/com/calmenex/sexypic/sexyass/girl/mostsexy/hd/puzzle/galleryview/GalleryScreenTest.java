/*
 * Opens the gallery from the start screen and drives its ViewPager with synthetic swipes, a long
 * press and menu picks. It checks the tracked page, saving the shown picture as a JPEG under
 * external storage, the wallpaper dialog and menu entry, and the help, link, ad and back entries.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle.galleryview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle.App;
import com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GalleryScreenTest {

	private static GalleryScreen open() {
		Activity start = App.launch();
		start.findViewById(R.id.button_gallery).performClick();
		return (GalleryScreen) App.next(start);
	}

	@Test
	public void swipingPagesAndSavingWritesThePictureOrTheLock() {
		// Saving needs storage marked as mounted; the next test removes it to reach the failure
		// toast.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		GalleryScreen gallery = open();
		ViewPager pager = (ViewPager) gallery.findViewById(R.id.view_pager);
		assertEquals(15, pager.getAdapter().getCount());
		// Dragging from 80% to 10% of the width moves one page forward, to index 1.
		swipe(pager, pager.getWidth() * 0.8f, pager.getWidth() * 0.1f);
		assertEquals(1, gallery.currentPage);
		App.menu(gallery, R.id.save_image);
		File folder = new File(Environment.getExternalStorageDirectory(), "HotPics");
		// Index 1 is saved as pic2.jpg, so file names count from 1; the file must hold data and be
		// passed to the media scanner.
		assertTrue(new File(folder, "pic2.jpg").length() > 0);
		assertEquals("Save to-" + folder.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(folder, "pic2.jpg").getAbsolutePath()));

		pager.setCurrentItem(8);
		// A second of looper time lets the pager finish moving to page 8 before it is checked.
		App.wait(1000);
		assertEquals(8, gallery.currentPage);
		// Page 8 is expected to show the lock picture, as position 8 of the grid does, and to be
		// saved as lock_level.jpg.
		assertEquals(R.drawable.lock_level, shadowOf(((ImageView) pager.getChildAt(0)).getDrawable()).getCreatedFromResId());
		App.menu(gallery, R.id.save_image);
		assertTrue(new File(folder, "lock_level.jpg").exists());
	}

	@Test
	public void savingWithoutStorageSaysSo() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		GalleryScreen gallery = open();
		App.menu(gallery, R.id.save_image);
		assertEquals("External storage not available", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void longPressAndMenuSetTheWallpaperAndOfferAdsHelpAndBack() {
		GalleryScreen gallery = open();
		ViewPager pager = (ViewPager) gallery.findViewById(R.id.view_pager);
		// A down with no up, held for a second of looper time, should count as a long press and
		// open the wallpaper dialog.
		pager.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
				MotionEvent.ACTION_DOWN, 10, 10, 0));
		App.wait(1000);
		assertEquals("Set wallpaper", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		App.click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Wallpaper setted", ShadowToast.getTextOfLatestToast());
		// Clears the toast so that the menu path must show its own confirmation.
		ShadowToast.reset();
		App.menu(gallery, R.id.set_wallpaper);
		assertEquals("Wallpaper setted", ShadowToast.getTextOfLatestToast());

		App.menu(gallery, R.id.help);
		assertEquals("Help!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		App.menu(gallery, R.id.sexyApps);
		assertEquals("market://search?q=pub:Publisher", shadowOf(gallery).getNextStartedActivity().getDataString());
		App.ads("");
		App.menu(gallery, R.id.moreapps);
		assertEquals(1, App.ads(App.ANY_AD));
		App.wait(10000);
		// One timed ad should follow ten seconds of looper time; then back finishes the screen and
		// logs one exit ad.
		assertEquals(1, App.ads(App.TIMED_AD));
		gallery.onBackPressed();
		assertTrue(gallery.isFinishing());
		assertEquals(1, App.ads(App.EXIT_AD));
	}

	private static void swipe(ViewPager pager, float fromX, float toX) {
		long down = SystemClock.uptimeMillis();
		float y = pager.getHeight() / 2f;
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
		// Four moves 20 ms apart, then the up at 100 ms, give the pager both the distance and the
		// speed to settle one page on.
		for (int step = 1; step <= 4; step++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
					fromX + (toX - fromX) * step / 4, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, toX, y, 0));
		App.wait(1000);
	}
}
