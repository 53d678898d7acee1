package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Window;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app's screens as the system does: from the manifest's launcher, then from each intent
 * that a screen starts.
 */
public class App {

	public static Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		// The start screen is whatever the manifest marks as launcher.
		return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	public static Activity open(Intent intent) {
		return start(intent).get();
	}

	public static ActivityController<? extends Activity> start(Intent intent) {
		// Robolectric's MediaPlayer.create returns null until some media info is registered.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		try {
			// The intent's component names the class. A name that is not on the classpath fails
			// the test.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// setup runs create, start, postCreate, resume and visible, as the system would.
			return Robolectric.buildActivity(screen, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Opens the screen that the given one started last. */
	public static Activity next(Activity from) {
		return open(shadowOf(from).getNextStartedActivity());
	}

	/** Opens the picture grid from the start screen's Play button. */
	public static Activity select() {
		Activity start = launch();
		start.findViewById(R.id.button_play).performClick();
		return next(start);
	}

	/** Taps a picture of the grid and starts the game screen that it asks for. */
	public static ActivityController<? extends Activity> play(int position) {
		Activity select = select();
		((GridView) select.findViewById(R.id.grid_img_selection_screen)).performItemClick(null, position, position);
		// The grid only asks for the game screen, so start launches it here.
		return start(shadowOf(select).getNextStartedActivity());
	}

	/** Runs the main looper for the given time, as the screen's delayed work waits. */
	public static void wait(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
	}

	/** Clicks a button of the dialog shown last, as a user does. */
	public static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs the work that the button's click posts to the main looper.
		wait(0);
	}

	/** Picks an item of the screen's options menu, as the menu's panel does. */
	public static void menu(Activity screen, int item) {
		// Fails when no handler takes the item.
		assertTrue(screen.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0));
	}

	/** The ad stand-ins' calls that any of the screens' ad choices can make. */
	public static final String ANY_AD = "AppBrain:showInterstitial|StartApp:showAd|AppLovin:show";
	/**
	 * Calls that any exit ad can make.
	 */
	public static final String EXIT_AD = "AppBrain:showInterstitial|StartApp:onBackPressed";
	/**
	 * Calls that any timed ad can make.
	 */
	public static final String TIMED_AD = "AppBrain:showInterstitial|AppLovin:show";

	/** How many calls to the ad stand-ins since the last look match, as "network:call". */
	public static long ads(String calls) {
		// matches needs the whole "tag:msg" to fit. The text always holds ":", so ads("") counts
		// nothing and only clears the log.
		long count = ShadowLog.getLogs().stream().filter(item -> (item.tag + ":" + item.msg).matches(calls)).count();
		// Clearing makes each count cover only the time since the previous call.
		ShadowLog.clear();
		return count;
	}
}
