/*
 * Holds one background MediaPlayer for the app; playBgSound creates it on the first call, then
 * starts it looping, and later calls reuse that same player.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

public class SoundManger extends Application {
	public static final int bgSound =R.raw.bg_sound_third;
	MediaPlayer mPlayer;
	public void playBgSound(Context context) {		
		if (mPlayer==null) {
			mPlayer=MediaPlayer.create(context,R.raw.bg_sound_third);
		}
		 mPlayer.start();
		 mPlayer.setLooping(true);
	}
}
