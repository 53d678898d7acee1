package com.appbrain.b;

/**
 * Stand-in for a type of the AppBrain ad SDK, which can't be had here: the base of message builders.
 */
public abstract class b {

	public abstract b a();

	public abstract s c();

	public abstract boolean d();
}
