/*
 * Main menu screen: five buttons share one click handler, which opens the puzzle picker, the
 * gallery, the settings screen or a publisher search in the store, or shows a random interstitial.
 * Pressing back does not leave the screen; it opens a dialog whose Exit button takes one of two ad
 * paths, and both end the activity. The StartApp ad object is created in onCreate and forwarded
 * the resume event in onResume. The AppLovin and AppBrain SDKs are also initialised in onCreate,
 * which finishes before any button click can request an ad.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;

import com.appbrain.AppBrain;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle.galleryview.GalleryScreen;
import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class StartScreen extends Activity implements View.OnClickListener{
    private StartAppAd startAppAd; 
	Button btnPlay,btnAcc,btnGallery,btnOptions,btnMoreApps;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		StartAppSearch.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		   // The StartApp SDK is initialised on the lines above, before this ad object is built
		   // and the search box is shown.
		   startAppAd = new StartAppAd(this); 
		   setContentView(R.layout.start_screen_main);
		   StartAppSearch.showSearchBox(this);
		btnPlay=(Button)findViewById(R.id.button_play);
		btnGallery=(Button)findViewById(R.id.button_gallery);
		btnOptions=(Button)findViewById(R.id.button_options);
		btnMoreApps=(Button)findViewById(R.id.button_moreapps);
		btnAcc=(Button)findViewById(R.id.button_celebs);
		
		btnPlay.setOnClickListener(this);
		btnGallery.setOnClickListener(this);
		btnOptions.setOnClickListener(this);
		btnMoreApps.setOnClickListener(this);
		btnAcc.setOnClickListener(this);
		
		AppLovinSdk.initializeSdk(this);
		AppBrain.init(this);
	}

	@Override
	public void onClick(View v) {
		
		// Any view id not matched by a case reaches default and does nothing.
		switch (v.getId()) {
		case R.id.button_play:
			callPlay();
			break;
		case R.id.button_options:
		fakeMethod();
			callSettingActivity();
			break;
		case R.id.button_gallery:
			callGalleryView();
			break;
		case R.id.button_celebs:
			callMyAccount();
			break;
		case R.id.button_moreapps:
		   showAllAds();
			break;
			
		default:
			break;
		}
		
	}

	private void callMyAccount() {
		  // Runs a store search for the publisher named in the account_name string.
		  startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" +  getResources().getString(R.string.account_name))));
	}

	private void callSettingActivity() {
		System.out.println("call setting activity");
		Intent intent=new Intent(StartScreen.this, SettingScreen.class);
		startActivity(intent);
	}

	private void callGalleryView() {
				Intent intent=new Intent(this,GalleryScreen.class);
				startActivity(intent);
	}
	
	private void callPlay() {
		Intent intent=new Intent(this,SelectImageScreen.class);
		startActivity(intent);
	}

	
	@Override
	protected Dialog onCreateDialog(int id) {
	
		 AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.popup_theme));
	      AlertDialog alert;
		// Id 100 builds the help dialog; any other id, including the 200 sent by onBackPressed,
		// builds the rate and exit dialog.
		if (id==100) {
			
			builder.setTitle("Help!");
		    builder.setMessage(R.string.help_message); 
		   
		    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int whichButton) {
		    dialog.dismiss();
		    }
		            }).create();
		     alert = builder.create();
		     
		} else {

		    builder.setTitle("Rate Us Five Star");
		    builder.setMessage("Thanks :-) Trying to make better"); 
		   
		    builder.setPositiveButton("Rate us", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int whichButton) {
		    	 String APP_PNAME=getPackageName().toString();
			        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + APP_PNAME)));
		    dialog.dismiss();
		    }
		    });
		    
		    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			    // Cancel has an empty listener, but an AlertDialog button closes the dialog on its
			    // own after it is pressed.
			    public void onClick(DialogInterface dialog, int whichButton) {
			    
			    }
			            });
		    builder.setNeutralButton("Exit", new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int whichButton) {
			   
			   dialog.dismiss();
			   showExitAds();
			    }
			            }).create();
		     alert = builder.create();
		}

		return alert;
	}
	
	protected void showExitAds() {
	
    // nextInt(2) gives 0 or 1. On 0, an AppBrain interstitial is shown and the activity finishes;
    // on 1, StartApp handles the back event and then the platform's default back action runs.
    int r = new Random().nextInt(2); 
	if (  r== 0) {
		AppBrain.getAds().showInterstitial(this);
		this.finish();
	} 
	else {
		startAppAd.onBackPressed();
		// The superclass is called rather than this.onBackPressed, which would only reopen dialog
		// 200.
		super.onBackPressed();
	}
			
	}
	
	@Override
	public void onBackPressed() {
		// Back opens the rate and exit dialog instead of leaving the screen.
		showDialog(200);
		
	}
	@Override
	public void onResume() {
	  super.onResume();
	  if (startAppAd != null) { 
	    startAppAd.onResume(); 
	  } 
	}

	void showAllAds() {
		// nextInt(3) yields 0, 1 or 2, so each of the three networks is chosen about a third of
		// the time; on 1, the next StartApp ad is loaded right after the current one is shown.
		int r = new Random().nextInt(3);
		if (r == 0) {
			AppBrain.getAds().showInterstitial(this);
		} else if (r == 1) {
			startAppAd.showAd(); 
			startAppAd.loadAd(); 
		} else {
			AppLovinInterstitialAd.show(this);
		}
	}
	

	private void fakeMethod() {		
		System.out.println("Called super fake method");
	}

	
	}
