/*
 * Keeps the board in pieces, a permutation of cell indexes. newPuzzle reshuffles it on every new
 * background, onDraw paints each cell by shifting the picture under a clip, and touches change it
 * by swaps. selected holds the first touched cell or -1, and solved blocks moves until the next
 * newPuzzle.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * Cuts its background picture into lvelDiff x lvelDiff pieces and shuffles them; a touch on one
 * piece and then on another swaps the two. Sends SHOW_PICKER once every piece is home.
 */
public class MyPuzzleView extends View {

	int size;
	/** The piece lying in each cell; the puzzle is solved when every cell holds its own index. */
	int[] pieces;
	int selected = -1;
	boolean solved;
	private final Random random = new Random();
	private final Paint selectPaint = new Paint();

	public MyPuzzleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		selectPaint.setStyle(Paint.Style.STROKE);
		selectPaint.setStrokeWidth(6);
		selectPaint.setColor(Color.YELLOW);
	}

	/**
	 * Each new picture starts a new puzzle.
	 */
	@Override
	public void setBackgroundDrawable(Drawable background) {
		super.setBackgroundDrawable(background);
		newPuzzle();
	}

	void newPuzzle() {
		// Read at each new puzzle, so lvelDiff must be set before the background is.
		size = SelectImageScreen.lvelDiff;
		pieces = new int[size * size];
		for (int i = 0; i < pieces.length; i++) {
			pieces[i] = i;
		}
		while (isSolved()) {
			// Fisher–Yates pass: each index from the end swaps with a random index at or below it;
			// the outer loop repeats only if the pass left the solved order.
			for (int i = pieces.length - 1; i > 0; i--) {
				swap(i, random.nextInt(i + 1));
			}
		}
		selected = -1;
		solved = false;
		invalidate();
	}

	private void swap(int first, int second) {
		int piece = pieces[first];
		pieces[first] = pieces[second];
		pieces[second] = piece;
	}

	private boolean isSolved() {
		for (int i = 0; i < pieces.length; i++) {
			if (pieces[i] != i) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable picture = getBackground();
		if (picture == null || pieces == null) {
			return;
		}
		float w = getWidth() / (float) size;
		float h = getHeight() / (float) size;
		for (int cell = 0; cell < pieces.length; cell++) {
			int piece = pieces[cell];
			canvas.save();
			// With size 3 on a 300x300 view, cell 5 holding piece 1 clips to x 200–300, y 100–200
			// and shifts the picture by +100, +100, so the piece-1 area, x 100–200, y 0–100, fills
			// the clip.
			canvas.clipRect(cell % size * w, cell / size * h, (cell % size + 1) * w, (cell / size + 1) * h);
			canvas.translate((cell % size - piece % size) * w, (cell / size - piece / size) * h);
			picture.draw(canvas);
			canvas.restore();
		}
		if (selected >= 0) {
			canvas.drawRect(selected % size * w, selected / size * h, (selected % size + 1) * w,
					(selected / size + 1) * h, selectPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN selects or swaps; other events, an unbuilt board and a solved board do
		// nothing but still return true.
		if (pieces == null || solved || event.getAction() != MotionEvent.ACTION_DOWN) {
			return true;
		}
		// A touch right on the far edge gives size, one past the last column or row; Math.min
		// pulls it back inside.
		int column = Math.min(size - 1, (int) (event.getX() * size / getWidth()));
		int row = Math.min(size - 1, (int) (event.getY() * size / getHeight()));
		int cell = row * size + column;
		if (selected < 0) {
			selected = cell;
		} else {
			if (selected != cell) {
				swap(selected, cell);
				GameScreen.playClickSound();
				if (isSolved()) {
					solved = true;
					getContext().sendBroadcast(new Intent(GameScreen.SHOW_PICKER));
				}
			}
			selected = -1;
		}
		invalidate();
		return true;
	}
}
