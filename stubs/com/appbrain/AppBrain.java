package com.appbrain;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppBrain ad SDK, which can't be had here: it shows no ad and only logs what was
 * asked for.
 */
public class AppBrain {

	private static final AppBrain ads = new AppBrain();

	public static void init(Context context) {
		Log.i("AppBrain", "init");
	}

	public static AppBrain getAds() {
		return ads;
	}

	public void showInterstitial(Context context) {
		Log.i("AppBrain", "showInterstitial");
	}
}
