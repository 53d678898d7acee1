package com.appbrain.b;

/**
 * Stand-in for a type of the AppBrain ad SDK, which can't be had here: an immutable byte string.
 */
public final class d {

	public static final d a = new d();
}
