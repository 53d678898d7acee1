package com.appbrain.g;

/**
 * Stand-in for a type of the AppBrain ad SDK, which can't be had here: a field's enum type in message b.
 */
public enum f {
	INTEGRITY_ONLY
}
