/*
 * Builds a fresh FIT_CENTER ImageView for each pager position from the given resource array and
 * uses that view itself as the page key, so isViewFromObject compares identity and destroyItem
 * removes the same view it was given.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle.galleryview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pager adapter showing one image resource a page.
 */
public class ImageAdapterGallery extends PagerAdapter {

	Context context;
	int[] images;

	public ImageAdapterGallery(Context context, int[] images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setImageResource(images[position]);
		// Index 0 places each new page first among the container's children.
		container.addView(imageView, 0);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ImageView) object);
	}
}
