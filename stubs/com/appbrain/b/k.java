package com.appbrain.b;

/**
 * Stand-in for a type of the AppBrain ad SDK, which can't be had here: the base of generated message builders.
 */
public abstract class k extends b {

	public abstract k b();
}
