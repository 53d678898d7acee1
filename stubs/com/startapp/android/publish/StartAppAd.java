package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp ad SDK, which can't be had here: it shows no ad and only logs what was
 * asked for.
 */
public class StartAppAd {

	public static void init(Context context, String developerId, String appId) {
		Log.i("StartApp", "init");
	}

	/**
	 * Context is ignored here; StartApp's class needs it to show ads.
	 */
	public StartAppAd(Context context) {
	}

	public void showAd() {
		Log.i("StartApp", "showAd");
	}

	public void loadAd() {
		Log.i("StartApp", "loadAd");
	}

	public void onBackPressed() {
		Log.i("StartApp", "onBackPressed");
	}

	public void onResume() {
		Log.i("StartApp", "onResume");
	}
}
