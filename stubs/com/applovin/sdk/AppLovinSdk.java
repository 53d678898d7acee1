package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppLovin ad SDK, which can't be had here: it only logs what was asked for.
 */
public class AppLovinSdk {

	public static void initializeSdk(Context context) {
		Log.i("AppLovin", "initializeSdk");
	}
}
