/*
 * Robolectric checks of three things outside the screens' flows: LevelManager's stored maximum,
 * the application's background music player, and FakeActivity's layout.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void levelStartsAtEightAndOnlyRises() {
		LevelManager levels = new LevelManager(RuntimeEnvironment.getApplication());
		// A fresh store starts at 8, and setLevel(n) lifts the maximum to n + 1 only when that is
		// higher, so 3, and later 9, change nothing once 10 has made it 11.
		assertEquals(8, levels.getMaxlevel());
		levels.setLevel(3);
		assertEquals(8, levels.getMaxlevel());
		levels.setLevel(10);
		assertEquals(11, levels.getMaxlevel());
		levels.setLevel(9);
		assertEquals(11, levels.getMaxlevel());
	}

	@Test
	public void applicationPlaysOneLoopingBackgroundPlayer() {
		// Registers media info before the player is made, as App.start does.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		SoundManger application = (SoundManger) RuntimeEnvironment.getApplication();
		application.playBgSound(application);
		MediaPlayer player = application.mPlayer;
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		// A second call must keep the same player rather than make another.
		application.playBgSound(application);
		assertSame(player, application.mPlayer);
	}

	@Test
	public void fakeActivityShowsTheFakescreenLayout() {
		Activity fake = App.open(new Intent(RuntimeEnvironment.getApplication(), FakeActivity.class));
		ViewGroup content = (ViewGroup) fake.findViewById(android.R.id.content);
		// The content frame should hold exactly the one root view that setContentView added.
		assertEquals(1, content.getChildCount());
	}
}
