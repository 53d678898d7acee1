/*
 * Builds the settings preference screen and wires four of its entries to actions: a random
 * interstitial, a share chooser, this app's store listing, and a store search for the publisher's
 * apps. The handler field links the delayed task queued in onCreate to its removal in onDestroy.
 * Pressing back shows an AppBrain interstitial and then finishes the screen.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.view.Window;

import com.appbrain.AppBrain;
import com.applovin.adview.AppLovinInterstitialAd;

import java.util.Random;

public class SettingScreen  extends  PreferenceActivity{

	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this has to come
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_screen);
		addPreferencesFromResource(R.xml.setting_layout);
		
		
		// Shows an AppLovin interstitial 3000 ms after creation; onDestroy cancels it if the screen
		// closes first.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				AppLovinInterstitialAd.show(SettingScreen.this);
			}
		}, 3000);
		
		// findPreference returns null for a key not present in setting_layout, so each key looked
		// up here must exist there.
		Preference pref=findPreference("moreapps");
		pref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			
			
			@Override
			public boolean onPreferenceClick(Preference arg0) {
				showAdds();
				return true;
			}
		});
		
		Preference prefShare=findPreference("share");
		prefShare.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference arg0) {
				   Intent intent = new Intent(Intent.ACTION_SEND);
				   intent.setType("text/plain");
				   intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
				   // The package name is appended directly to the share text, with no separator
				   // between them.
				   intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.text_share)+getPackageName());
				    startActivity(Intent.createChooser(intent, "share via"));

				return true;
			}
		});
		
		
		
		Preference rateUs=findPreference("rateus");
		rateUs.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference arg0) {
				 String APP_PNAME=getPackageName().toString();
			        // Opens this app's store listing through the market scheme; if no installed
			        // activity handles that scheme, startActivity throws.
			        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + APP_PNAME)));
				return true;
			}
		});
		
		Preference moreSexyApps=findPreference("sexyappmore");
		moreSexyApps.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference arg0) {
				startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" +  getResources().getString(R.string.account_name))));
                return true;
			}
		});
	}
	
	
	@Override
	protected void onDestroy() {
		// Passing null removes every pending callback, so the delayed interstitial cannot run
		// after the screen is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		AppBrain.getAds().showInterstitial(this);
		this.finish();
	}
	
	private void showAdds() { 
    // nextInt(2) yields 0 or 1, so each of the two networks is picked about half the time.
    int r = new Random().nextInt(2); 
	if (  r== 0) {
		AppBrain.getAds().showInterstitial(this);
	} else {
		AppLovinInterstitialAd.show(this); 
	}
	}
}
