/*
 * Pages through fifteen bundled pictures in a ViewPager, and replaces every picture beyond the
 * player's reached level with a lock image. currentPage is kept current by onPageSelected and is
 * the GalImages index that the wallpaper and save actions read. A long press opens a dialog that
 * confirms setting the wallpaper. The options menu can set the wallpaper, save the picture as a
 * JPEG on external storage and hand it to the media scanner, show help, or open ads and store
 * links. The handler holds a delayed ad queued at start, and pressing back goes through a random
 * exit ad.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle.galleryview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.applovin.adview.AppLovinInterstitialAd;
import com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle.LevelManager;
import com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle.R;
import com.startapp.android.publish.StartAppAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class GalleryScreen extends Activity implements
		ViewPager.OnPageChangeListener {

	ViewPager viewPager;
	private StartAppAd startAppAd; 
	/**
	 * Starts at 0, matching the first page the pager shows; only onPageSelected changes it.
	 */
	int currentPage = 0;
	Handler handler = new Handler();

	/**
	 * Both flags are set by checkSDStuff just before each save, and a save goes ahead only when
	 * both are true.
	 */
	boolean isSDAvail = false;
	boolean isSDWriteable = false;

	/**
	 * Picture ids indexed by pager position. onCreate overwrites locked entries in place, so every
	 * later read sees the lock image for those entries.
	 */
	int[] GalImages = new int[] {

	R.drawable.pic1, R.drawable.pic2, R.drawable.pic3, R.drawable.pic4,
			R.drawable.pic5, R.drawable.pic6, R.drawable.pic7, R.drawable.pic8,
			R.drawable.pic9, R.drawable.pic10, R.drawable.pic11,
			R.drawable.pic12, R.drawable.pic13, R.drawable.pic14,
			R.drawable.pic15,  };

	int[] galLockImg = new int[] { R.drawable.lock_level
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startAppAd = new StartAppAd(this); 
		setContentView(R.layout.gallery_layout);

		LevelManager levelmanager = new LevelManager(this); 
		// Example: a maxLevel of 4 replaces indices 4 to 14 and leaves pic1 to pic4 visible; 15 or
		// more locks nothing, and 0 locks every picture.
		int maxLevel = levelmanager.getMaxlevel();
		// pictures beyond the reached level are shown locked
		for (int i = maxLevel;i < GalImages.length; i++) {
			GalImages[i] = galLockImg[0];
		}

		viewPager = (ViewPager) findViewById(R.id.view_pager);

		ImageAdapterGallery adapter = new ImageAdapterGallery(this, GalImages); 
		viewPager
				.setAdapter(adapter); 
		viewPager.setOnPageChangeListener(this);
		viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				// Returning false lets the ViewPager still handle the touch, so swipes keep
				// working while the detector watches for long presses.
				return false;
			}
		});
		
		Toast.makeText(this, "Long press or  click \nmenu to set as wallpaper", Toast.LENGTH_LONG).show();

		
		// A random interstitial is shown 10000 ms after the gallery opens; onDestroy cancels it.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				showTwoAds();
			}
		}, 10000);
		
	}

	/**
	 * Field initialisers run before onCreate, so the detector already exists when the touch
	 * listener first uses it.
	 */
	GestureDetector gestureDetector = new GestureDetector(
			new GestureDetector.SimpleOnGestureListener() {
				@Override
				public void onLongPress(MotionEvent e) {

					Log.e("", "Longpress detected");
					
				     // Id 100 makes onCreateDialog build the set-wallpaper confirmation.
				     showDialog(100);

				}
			});

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater(); 
		inflater.inflate(R.menu.menu, menu); 
		return true; 
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) { 

		// Handled items return true; unknown ids return the superclass result.
		boolean retValue = true;

		switch (item.getItemId()) {
		case R.id.set_wallpaper:
			System.out.println("set as wallpaper");
			callSetWallpaper();
			break;
		case R.id.save_image:
			// Decodes the resource for the current page, which is the lock image when that page is
			// locked.
			Bitmap bmp = BitmapFactory.decodeResource(getResources(),
					GalImages[currentPage]);

			checkSDStuff();
			if (isSDAvail && isSDWriteable) {
				String imgName = getResources().getResourceEntryName(
						GalImages[currentPage]);
				// The file name is the resource entry name plus .jpg; for example, pic3 becomes
				// pic3.jpg.
				imgName = imgName + ".jpg";
				String path = saveBitmap(bmp, imgName);
				if (path == null) {
					Toast.makeText(this, "Error saving image", Toast.LENGTH_SHORT).show();
					// When the write fails, only the error toast is shown; the scan and the
					// success toast are skipped.
					break;
				}

				// saveBitmap returns only the folder, so the file name is appended here to scan
				// the actual file.
				showToGallery(path + "/" + imgName);
				Toast.makeText(this, "Save to-" + path, Toast.LENGTH_SHORT).show();

			} else {
				Toast.makeText(this, "External storage not available", Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.moreapps:
			showAllAds();
			break;
		case R.id.sexyApps:
			  sexyApps();
		break;
		case R.id.help:
			System.out.println("show help");
			 showDialog(200);
			break;

		default:
			retValue = super.onOptionsItemSelected(item);
			break;
		}

		return retValue;

	}

	private void sexyApps() {
		startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" +  getResources().getString(R.string.account_name))));
	}

	private void callSetWallpaper() {

		// Reads the id for the current page, so setting the wallpaper from a locked page sets the
		// lock image.
		int i = GalImages[currentPage];
		WallpaperManager myWallpaperManager = WallpaperManager
				.getInstance(getApplicationContext());
		try { 
			myWallpaperManager.setResource(i);
			Toast.makeText(this, "Wallpaper setted", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		System.out.println("inside dialog");
		String appName = getResources().getString(R.string.app_name);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	      AlertDialog alert;
		// Id 100 builds the wallpaper confirmation, whose OK button acts on whichever page is
		// current when it is pressed. Any other id, such as the 200 from the help menu item,
		// builds the help dialog.
		if (id==100) {
			

			builder.setTitle("Set wallpaper");
			builder.setMessage("Do you want set this image as wallpaper");

			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				callSetWallpaper();
			    dialog.dismiss();
			    }
			            });
			            
			            
			    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int whichButton) {
				   
				    dialog.dismiss();
				    }
				            
				    }).create();
			     alert = builder.create();
			     
		} else {

		    builder.setTitle("Help!");
		    builder.setMessage(R.string.help_message); 

		    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int whichButton) {
		    dialog.dismiss();
		    }
		            }).create();
		     alert = builder.create();
		}

		return alert;

	}

	/**
	 * Writes the bitmap as JPEG at quality 100 into HotPics under external storage, replacing any
	 * file of the same name. Returns the folder path, or null when the write failed.
	 */
	public static String saveBitmap(Bitmap bmp, String picName) {

		String file_path = Environment.getExternalStorageDirectory()
				.getAbsoluteFile() + "/HotPics";

		File directory = new File(file_path);
		if (!directory.exists()) {
			// The result of mkdirs is not checked; if the folder is missing, opening the stream
			// below throws and the method returns null.
			directory.mkdirs();
		}
		File f = new File(directory, picName);

		// Deleting first means saving the same picture again replaces the earlier file.
		if (f.exists())
			f.delete();

		try {
			FileOutputStream fOut = new FileOutputStream(f);
			// Quality 100 is the highest JPEG setting, which gives the least compression loss and
			// the largest file.
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			System.out.println("File saved to=" + file_path + "/" + picName);
			fOut.flush();
			fOut.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return file_path;

	}

	public void showToGallery(String file) {
		System.out.println("inside show gallery");
		// Hands the new file to the media scanner so that it shows in the device's gallery.
		MediaScannerConnection.scanFile(this, new String[] { file }, null, null);
	}

	void checkSDStuff() {
		// Maps the storage state to the two flags: mounted means readable and writable, mounted
		// read-only means readable only, and any other state means neither.
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {

			isSDAvail = true;
			isSDWriteable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {

			isSDAvail = true;
			isSDWriteable = false;
		} else {

			isSDAvail = false;
			isSDWriteable = false;
		}
	}

	@Override
	protected void onDestroy() {
		// Passing null removes every pending message, so the delayed interstitial cannot run after
		// the activity is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back never leaves the screen directly; showExitAds decides how the activity ends.
		showExitAds();
	}
	
	
	 void showAllAds() {
			// A value of 0, 1 or 2 picks one of three networks; on 1, another StartApp ad is
			// loaded after the current one is shown.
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

	protected void showExitAds() {
		
	    // On 0, an AppBrain interstitial is shown and the activity finishes. On 1, StartApp
	    // handles back and the superclass then runs the default back action; calling
	    // this.onBackPressed instead would loop back here.
	    int r = new Random().nextInt(2); 
		if (  r== 0) {
			AppBrain.getAds().showInterstitial(this);
			this.finish();
		} 
		else {
			startAppAd.onBackPressed();
			super.onBackPressed();
		}
	}

	 protected void showTwoAds() {
			// Shows an AppBrain interstitial on 0 and an AppLovin one otherwise; the delayed
			// runnable posted in onCreate calls this method.
			int r = new Random().nextInt(2); 
			if (  r== 0) {
				AppBrain.getAds().showInterstitial(this);
			}else{
				AppLovinInterstitialAd.show(this); 
			}
		}

}
