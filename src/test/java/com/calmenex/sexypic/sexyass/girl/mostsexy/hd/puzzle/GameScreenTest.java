/*
 * Plays whole games: App.play taps a grid position and starts GameScreen from the intent the grid
 * sends, then touch and solve drive MyPuzzleView with synthetic taps. The checks cover the default
 * 3x3 board, difficulty, selection and solved rules, the options menu with its ads, and how the
 * soundselection preference governs music and clicks.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	@Test
	public void solvingByTouchUnlocksTheNextLevelAndOffersTheNextGame() {
		// Position 7 is the last open one under the default maximum of 8, so solving it should
		// raise the maximum to 9 and unlock pic9 at position 8.
		Activity game = App.play(7).get();
		MyPuzzleView puzzle = (MyPuzzleView) game.findViewById(R.id.puzzle);
		assertEquals(9, puzzle.pieces.length);
		solve(puzzle);
		// Lets the main looper deliver the SHOW_PICKER broadcast and the work it posts before the
		// results are read.
		App.wait(0);
		assertTrue(shadowOf(GameScreen.sp).wasResourcePlayed(R.raw.click2));
		assertEquals("Congratulation you won !!", ShadowToast.getTextOfLatestToast());
		assertEquals(9, new LevelManager(game).getMaxlevel());
		View nextGame = game.findViewById(R.id.nextgame);
		assertEquals(View.VISIBLE, nextGame.getVisibility());

		nextGame.performClick();
		assertTrue(game.isFinishing());
		Activity select = App.next(game);
		ListAdapter grid = ((GridView) select.findViewById(R.id.grid_img_selection_screen)).getAdapter();
		assertEquals(R.drawable.pic9_thumb, SelectImageScreenTest.thumbnail(grid, 8));
	}

	@Test
	public void difficultySetsTheNumberOfPieces() {
		// Each run stores the level preference and starts a new game: medium should give 4x4
		// pieces, hard 6x6.
		String[] levels = { "medium", "hard" };
		int[] pieces = { 16, 36 };
		for (int i = 0; i < levels.length; i++) {
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
					.putString("level", levels[i]).commit();
			Activity game = App.play(0).get();
			assertEquals(pieces[i], ((MyPuzzleView) game.findViewById(R.id.puzzle)).pieces.length);
		}
	}

	@Test
	public void touchOnTheSelectedPieceOnlyDropsIt() {
		MyPuzzleView puzzle = (MyPuzzleView) App.play(0).get().findViewById(R.id.puzzle);
		int[] before = puzzle.pieces.clone();
		touch(puzzle, 0);
		assertEquals(0, puzzle.selected);
		touch(puzzle, 0);
		assertEquals(-1, puzzle.selected);
		assertArrayEquals(before, puzzle.pieces);
		assertFalse(shadowOf(GameScreen.sp).wasResourcePlayed(R.raw.click2));
	}

	@Test
	public void solvedPuzzleTakesNoMovesUntilANewPuzzleStarts() {
		Activity game = App.play(0).get();
		MyPuzzleView puzzle = (MyPuzzleView) game.findViewById(R.id.puzzle);
		solve(puzzle);
		// The board is solved, so these taps must leave the identity order as it is.
		touch(puzzle, 0);
		touch(puzzle, 1);
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 }, puzzle.pieces);

		// Broadcasting CREATE_NEW_PUZZLE should reshuffle this same view and clear solved, after
		// which swaps work again.
		game.sendBroadcast(new Intent(GameScreen.CREATE_NEW_PUZZLE));
		App.wait(0);
		assertFalse(puzzle.solved);
		int[] shuffled = puzzle.pieces.clone();
		assertFalse(java.util.Arrays.equals(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 }, shuffled));
		touch(puzzle, 0);
		touch(puzzle, 1);
		assertEquals(shuffled[1], puzzle.pieces[0]);
	}

	@Test
	public void menuOffersAdsPreviewAndMoreAppsAndAnAdFollows() {
		Activity game = App.play(0).get();
		// Drains earlier log lines so that each count below sees only the calls made since.
		App.ads("");
		App.menu(game, R.id.moreapps);
		assertEquals(1, App.ads(App.ANY_AD));
		App.menu(game, R.id.preview);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		App.menu(game, R.id.moresexyapps);
		assertEquals("market://search?q=pub:Publisher", shadowOf(game).getNextStartedActivity().getDataString());
		// Ten seconds of looper time should bring exactly one timed ad.
		App.wait(10000);
		assertEquals(1, App.ads(App.TIMED_AD));
	}

	@Test
	public void musicLoopsPausesWithTheScreenAndStopsWhenTurnedOff() {
		ActivityController<? extends Activity> controller = App.play(0);
		GameScreen game = (GameScreen) controller.get();
		assertTrue(game.mPlayer.isPlaying());
		assertTrue(game.mPlayer.isLooping());
		controller.pause();
		assertFalse(game.mPlayer.isPlaying());
		controller.resume();
		assertTrue(game.mPlayer.isPlaying());

		controller.pause();
		// Sound is turned off while the screen is paused, so the next resume should leave the
		// player stopped.
		PreferenceManager.getDefaultSharedPreferences(game).edit().putBoolean("soundselection", false).commit();
		controller.resume();
		assertFalse(game.mPlayer.isPlaying());
	}

	@Test
	public void soundOffStartsNoMusicAndNoClicks() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("soundselection", false).commit();
		GameScreen game = (GameScreen) App.play(0).get();
		assertNull(game.mPlayer);
		MyPuzzleView puzzle = (MyPuzzleView) game.findViewById(R.id.puzzle);
		touch(puzzle, 0);
		touch(puzzle, 1);
		assertFalse(shadowOf(GameScreen.sp).wasResourcePlayed(R.raw.click2));
	}

	static void touch(MyPuzzleView puzzle, int cell) {
		// Aims at the middle of the cell: size 3 on a 300-pixel-wide view puts cell 4 at x = (1 +
		// 0.5) * 300 / 3 = 150; the UP that follows only ends the gesture.
		float x = (cell % puzzle.size + 0.5f) * puzzle.getWidth() / puzzle.size;
		float y = (cell / puzzle.size + 0.5f) * puzzle.getHeight() / puzzle.size;
		puzzle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		puzzle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Brings each piece home by touching its cell and then the cell where the piece lies. */
	static void solve(MyPuzzleView puzzle) {
		// Selection sort: the cells before this one already hold their pieces, so the piece for
		// this cell lies at it or later, and the forward scan stops inside the array.
		for (int cell = 0; cell < puzzle.pieces.length; cell++) {
			int at = cell;
			while (puzzle.pieces[at] != cell) {
				at++;
			}
			// A piece already home needs no taps, since tapping one cell twice only drops the
			// selection.
			if (at != cell) {
				touch(puzzle, cell);
				touch(puzzle, at);
			}
		}
	}
}
