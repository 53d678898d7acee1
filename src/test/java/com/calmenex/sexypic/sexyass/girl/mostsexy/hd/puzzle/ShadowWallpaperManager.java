package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implements;

/**
 * Test-only stand-in for Robolectric's own wallpaper shadow, whose getInstance fails on Android 15
 * for want of android.app.wallpaper.WallpaperDescription: the real WallpaperManager runs instead.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {
}
