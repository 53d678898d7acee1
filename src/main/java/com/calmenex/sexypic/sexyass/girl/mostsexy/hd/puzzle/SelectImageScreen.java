/*
 * Shows the picture grid. A picture below the stored maxLevel opens GameScreen with its position
 * as picno, and later pictures show a locked-message toast. The static difficulty string follows
 * the level preference, and getLevelDifficulty maps it to a number. Back shows an ad before
 * leaving.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class SelectImageScreen extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Set by getLevelDifficulty: 3 for easy, 4 for medium, 6 for any other value.
	 */
	static int lvelDiff=3;
	private StartAppAd startAppAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startAppAd = new StartAppAd(this);
		setContentView(R.layout.image_selection_screen);
		SharedPreferences prefernce = PreferenceManager.getDefaultSharedPreferences(SelectImageScreen.this);

	    prefernce.registerOnSharedPreferenceChangeListener(this);
	    
	       // Must run before getLevelDifficulty, which calls a method on this static string.
	       levelDiffuculty =prefernce.getString("level", "easy");
	       getLevelDifficulty();
		GridView gridImgSeclection=(GridView) findViewById(R.id.grid_img_selection_screen);
		LevelManager levelmanager=new LevelManager(this);
		final int maxLevel = levelmanager.getMaxlevel(); 
		System.out.println("max level->"+maxLevel );
		final Toast tvMsg =Toast.makeText(this, "First clear lower levels than enjoy more sexy girls", Toast.LENGTH_SHORT);
		gridImgSeclection.setAdapter(new ImageAdapter(this, maxLevel));
		gridImgSeclection.setOnItemClickListener( new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				System.out.println("Selected item-"+position+"----"+id);
				// position is zero-based, so with maxLevel 8, positions 0 to 7 open and position 8
				// onward shows the toast.
				if (position <  maxLevel) {
					Intent intent = new Intent(SelectImageScreen.this, GameScreen.class);
					intent.putExtra("picno", position);
					startActivity(intent);
					finish();
				} else {
					tvMsg.show();
				}
				
			}
		});
	}
	 static String levelDiffuculty;
	
	/**
	 * The comparison ignores case, and any unrecognised string falls through to 6.
	 */
	static int getLevelDifficulty(){
		   
		if (levelDiffuculty.equalsIgnoreCase("easy")) {
			lvelDiff=3;
		} else if(levelDiffuculty.equalsIgnoreCase("medium")){
			lvelDiff=4;
		}
		else{
			lvelDiff=6;
		}
		return lvelDiff;
	}
	@Override
	public void onBackPressed() {
		showExitAds();
	}
@Override
public void onSharedPreferenceChanged(
		SharedPreferences sharedPreferences, String key) {
	// Updates only the string. lvelDiff keeps its old value until getLevelDifficulty runs again.
	levelDiffuculty =sharedPreferences.getString("level", "easy");
	
}
/**
 * The screen closes either way. Half the time an interstitial is shown and the activity finished.
 * Otherwise the ad library's back handling runs, then normal Back.
 */
protected void showExitAds() {
	int num = new Random().nextInt(2);
	if (num == 0) {
		AppBrain.getAds().showInterstitial(this);
		finish();
	}
	else {
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	
}
}
