/*
 * Feeds a grid fifteen thumbnail resource ids, one per position, and shows the lock picture in
 * place of each thumbnail whose position is maxLevel or more; getView reuses the ImageView the
 * grid recycles and builds one only when none is given.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter over the thumbnails; positions from maxLevel on show the lock.
 */
public class ImageAdapter extends BaseAdapter {

	private static final int[] thumbImages = new int[] { R.drawable.pic1_thumb, R.drawable.pic2_thumb,
			R.drawable.pic3_thumb, R.drawable.pic4_thumb, R.drawable.pic5_thumb, R.drawable.pic6_thumb,
			R.drawable.pic7_thumb, R.drawable.pic8_thumb, R.drawable.pic9_thumb, R.drawable.pic10_thumb,
			R.drawable.pic11_thumb, R.drawable.pic12_thumb, R.drawable.pic13_thumb, R.drawable.pic14_thumb,
			R.drawable.pic15_thumb };
	Context context;
	int maxLevel;

	public ImageAdapter(Context context, int maxLevel) {
		this.context = context;
		this.maxLevel = maxLevel;
	}

	@Override
	public int getCount() {
		return thumbImages.length;
	}

	@Override
	public Object getItem(int position) {
		return thumbImages[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
		imageView.setAdjustViewBounds(true);
		// With maxLevel 8, positions 0 to 7 show pic1 to pic8 and positions 8 to 14 the lock;
		// getItem is not consulted here and still returns the real thumbnail id for a locked
		// position.
		imageView.setImageResource(position < maxLevel ? thumbImages[position] : R.drawable.lock_level_thumb);
		return imageView;
	}
}
