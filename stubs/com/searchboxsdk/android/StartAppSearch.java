package com.searchboxsdk.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's search box SDK, which can't be had here: it shows nothing and only logs
 * what was asked for.
 */
public class StartAppSearch {

	/**
	 * developerId and appId are ignored here; StartApp's SDK uses them.
	 */
	public static void init(Context context, String developerId, String appId) {
		Log.i("StartAppSearch", "init");
	}

	public static void showSearchBox(Activity activity) {
		Log.i("StartAppSearch", "showSearchBox");
	}
}
