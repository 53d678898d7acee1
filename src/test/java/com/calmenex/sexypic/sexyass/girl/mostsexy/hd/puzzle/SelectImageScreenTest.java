/*
 * Opens the picture grid from the start screen's Play button and checks it under the default
 * maximum level: the thumbnails and lock it shows, the game intent a tap on an open picture sends,
 * the toast a locked tap gives, and the exit ad on back.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectImageScreenTest {

	@Test
	public void gridShowsThumbnailsBelowTheMaxLevelAndOpensTheGame() {
		Activity select = App.select();
		GridView grid = (GridView) select.findViewById(R.id.grid_img_selection_screen);
		ListAdapter adapter = grid.getAdapter();
		assertEquals(15, adapter.getCount());
		assertEquals(R.drawable.pic8_thumb, thumbnail(adapter, 7));
		// With the stored maximum at 8, position 7 is the last real thumbnail and position 8 the
		// first lock.
		assertEquals(R.drawable.lock_level_thumb, thumbnail(adapter, 8));

		grid.performItemClick(null, 3, 3);
		Intent game = shadowOf(select).getNextStartedActivity();
		assertEquals(GameScreen.class.getName(), game.getComponent().getClassName());
		// The game learns its picture from the picno extra, here the tapped position.
		assertEquals(3, game.getIntExtra("picno", -1));
		assertTrue(select.isFinishing());
	}

	@Test
	public void lockedTapShowsTheToastAndStartsNothing() {
		Activity select = App.select();
		((GridView) select.findViewById(R.id.grid_img_selection_screen)).performItemClick(null, 8, 8);
		assertEquals("First clear lower levels than enjoy more sexy girls", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(select).getNextStartedActivity());
		assertFalse(select.isFinishing());
	}

	@Test
	public void backShowsAnExitAdAndFinishes() {
		Activity select = App.select();
		App.ads("");
		select.onBackPressed();
		assertTrue(select.isFinishing());
		assertEquals(1, App.ads(App.EXIT_AD));
	}

	static int thumbnail(ListAdapter adapter, int position) {
		// A fresh view with no parent is enough to read which drawable resource the adapter set on
		// it.
		ImageView view = (ImageView) adapter.getView(position, null, null);
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
}
