/*
 * Runs one puzzle round. onCreate reads the picture index from the launching intent, sets that
 * picture on the MyPuzzleView, and starts looping background music when the sound preference
 * allows. It also loads a click sound into a static SoundPool and schedules one interstitial.
 * Broadcasts registered between onStart and onStop let other code redraw the puzzle or report a
 * win. A win raises the unlocked level through LevelManager and reveals the next-game button,
 * which goes back to SelectImageScreen. The music flag follows the preference live, and pause,
 * resume and destroy keep the player in step with the lifecycle.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.applovin.adview.AppLovinInterstitialAd;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class GameScreen extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {

	public static final String CREATE_NEW_PUZZLE = "com.celebrity.CREATE_NEW_PUZZLE";
	private static final int PICK_IMAGE = 0;
    public static final int bgSoundFirst = R.raw.bg_sound_third;
	public static final int bgSoundSecond = R.raw.bg_sound_third;
	public static final int bgSoundThird = R.raw.bg_sound_third;

	public static final String SHOW_PICKER = "com.celebrity.SHOW_PICKER";

	private StartAppAd startAppAd;
	private static final int[] mainImages = new int[] { R.drawable.pic1, R.drawable.pic2, R.drawable.pic3,
			R.drawable.pic4, R.drawable.pic5, R.drawable.pic6, R.drawable.pic7,R.drawable.pic8,R.drawable.pic9,R.drawable.pic10,R.drawable.pic11,R.drawable.pic12,R.drawable.pic13,R.drawable.pic14,R.drawable.pic15 };
	private MyPuzzleView puzzle;

	/**
	 * Dispatches on the action: CREATE_NEW_PUZZLE reapplies the picture and SHOW_PICKER handles a
	 * win. Any other action is ignored.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (CREATE_NEW_PUZZLE.equals(intent.getAction()))
			{
				createNewPuzzle();
			}
			else if (SHOW_PICKER.equals(intent.getAction()))
			{
				showPicker();
			}
		}
	};
	/**
	 * Index into mainImages, read from the intent extra in onCreate. It is 1 when the extra is
	 * absent.
	 */
	int picno = 1;
MediaPlayer mPlayer; 
	Handler handler = new Handler();
	boolean music=true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startAppAd = new StartAppAd(this);
		setContentView(R.layout.game_screen);
		
		SharedPreferences prefernce = PreferenceManager.getDefaultSharedPreferences(GameScreen.this);

	    prefernce.registerOnSharedPreferenceChangeListener(this);
	    
        music =prefernce.getBoolean("soundselection", true);
        // Mirrored into a static so playClickSound, which has no instance, can honour the setting.
        poolMusic=music;

		
		puzzle = (MyPuzzleView) findViewById(R.id.puzzle);
		 nextGamebtn=(Button) findViewById(R.id.nextgame);
		picno = getIntent().getIntExtra("picno", 1);
		System.out.println("pic no-"+ picno);
		createNewPuzzle();
		
		
		if(mPlayer!=null){
			mPlayer.release();
			mPlayer =null; 
		}
		// Picks one of three sound constants at random. The player is created only when music is
		// on, which is why onPause and onResume check music before using it.
		Random random = new Random();
		int number = random.nextInt(3);
		if(music  ){
			if(mPlayer==null)
		{
			
	        if (number==0) {
				mPlayer= MediaPlayer.create(this, bgSoundFirst);
			} else if(number==1){
				mPlayer=MediaPlayer.create(this, bgSoundSecond);
			}
			else{
				mPlayer= MediaPlayer.create(this, bgSoundThird);
			}
	           
	        mPlayer.start();
			mPlayer.setLooping(true);
		
			
		}
		}
		
		// The pool and sound id are static, so the last GameScreen created owns them and releases
		// the one before.
		if (sp != null)
			sp.release();
		sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0); 
        clickSoundId = sp.load(this, R.raw.click2, 1); 
        final int num = new Random().nextInt(2);
        // Shows one interstitial ten seconds after start, picking either network with equal odds;
        // onDestroy cancels it.
        handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if (num==0) {
					AppLovinInterstitialAd.show(GameScreen.this);
				}else
				AppBrain.getAds().showInterstitial(GameScreen.this);
			}
		}, 10000);
	}
	/**
	 * Handles a win. It unlocks the level after the current picture (picno 8 calls setLevel(9)),
	 * reveals the next-game button and shows a toast.
	 */
	protected void showPicker() {

		LevelManager lvlmanager =new LevelManager(GameScreen.this);
		lvlmanager.setLevel(picno+1);
		nextGamebtn.setVisibility(View.VISIBLE);


		Toast.makeText(this, "Congratulation you won !!", Toast.LENGTH_LONG)
				.show();
	}

	@Override
	protected void onStart() {
		super.onStart();
 		
		// One receiver is registered for both actions. The single unregisterReceiver in onStop
		// removes both registrations.
		registerReceiver(receiver, new IntentFilter(CREATE_NEW_PUZZLE));
		registerReceiver(receiver, new IntentFilter(SHOW_PICKER));
	}

	@Override
	protected void onStop() {
		unregisterReceiver(receiver);
		super.onStop();
	}

	/**
	 * Any Throwable from loading or setting the drawable is logged and swallowed, so the view
	 * keeps its previous background.
	 */
	public void createNewPuzzle() {
		try {
			Drawable d = getResources().getDrawable(mainImages[picno]);

			puzzle.setBackgroundDrawable(d);
		} catch (Throwable t) {
			Log.e("puzzle", "whoops", t);
		}
	}
	/**
	 * Hides the button, opens the picture selection screen and finishes this one, so Back doesn't
	 * return to the finished puzzle.
	 */
	public void nextGame(View button) {
		
		button.setVisibility(View.GONE);
		Intent intent = new Intent(this, SelectImageScreen.class);
		startActivity(intent);
		finish();
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_preview, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		
		case R.id.moreapps:
			System.out.println("show more apps");			
			showAllAds();
			return true;
			
		case R.id.preview:
			System.out.println("prview");			
			showPreviewDialog();
			
			return true;
		case R.id.moresexyapps:
			callMoreSexyApps();
			return true;
			
		default:
			return super.onOptionsItemSelected(item);
			
		}
	}
	/**
	 * Opens a market search for the publisher name held in the account_name string resource.
	 * startActivity throws if nothing handles the market scheme.
	 */
	private void callMoreSexyApps() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:"+getResources().getString(R.string.account_name))));
	}
	/**
	 * Picks one of three ad calls with equal odds. The second shows the cached ad and then loads
	 * the next one.
	 */
	void showAllAds() {
		int num = new Random().nextInt(3);
		if (num==0) {
			AppBrain.getAds().showInterstitial(this);
		} else if (num==1) {
			startAppAd.showAd();
	        startAppAd.loadAd();
		
		}else
		AppLovinInterstitialAd.show(this);
	}
	/**
	 * Shows the current picture at 300 by 300 in a plain dialog as a preview of the target image.
	 */
	public void showPreviewDialog(){
		 
		Dialog dialog=new Dialog(GameScreen.this,android.R.style.Theme_Dialog);
		LinearLayout ll = new LinearLayout(GameScreen.this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ImageView img=new ImageView(GameScreen.this);
		img.setLayoutParams(new LinearLayout.LayoutParams(300,300));
		img.setBackgroundResource(mainImages[picno]);
		ll.addView(img);
		dialog.setTitle("Sexy girl, is it ?");
	     dialog.setContentView(ll);
	     dialog.show();
	}
	@Override
	protected void onPause() {
		super.onPause();
		
		
	// With music off no player was ever created. The null check also covers MediaPlayer.create
	// returning null.
	if (music && mPlayer!=null) {
		mPlayer.pause();
	}
	}
	@Override
	protected void onResume() {
	
		super.onResume();
		 
		 if(music)
			   if(mPlayer!=null && !mPlayer.isPlaying()){
				   mPlayer.start();
			   }
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every pending callback, which cancels the delayed interstitial if
		// the screen closes within ten seconds.
		handler.removeCallbacksAndMessages(null);
		
		if(mPlayer!=null){
			mPlayer.release();
			mPlayer =null;
		}
		
	}
	 /**
	  * Shared by every instance and replaced by each new onCreate.
	  */
	 static SoundPool sp; 
	 static int clickSoundId; 
	static boolean poolMusic=true;
	 
	 /**
	  * Static so callers need no reference to the activity. sp must already have been created by a
	  * GameScreen onCreate.
	  */
	 static  void playClickSound(){
		 if (poolMusic) 
		   sp.play(clickSoundId, 1, 1, 1, 0, 1f); 
	 }
	@Override
	public void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {
		
		 // Reread on any key change, not just soundselection. Only the flags change here: the
		 // player is not started or stopped.
		 music =sharedPreferences.getBoolean("soundselection", true);
		 
		 poolMusic=music;
		
	}

	/**
	 * Next-game button, revealed by showPicker and hidden again by nextGame.
	 */
	private Button nextGamebtn;
}
