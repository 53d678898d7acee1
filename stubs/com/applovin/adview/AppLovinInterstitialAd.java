package com.applovin.adview;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppLovin ad SDK, which can't be had here: it shows no ad and only logs what was
 * asked for.
 */
public class AppLovinInterstitialAd {

	public static void show(Context context) {
		Log.i("AppLovin", "show");
	}
}
