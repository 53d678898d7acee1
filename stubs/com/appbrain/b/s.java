package com.appbrain.b;

/**
 * Stand-in for a type of the AppBrain ad SDK, which can't be had here: a built message.
 */
public interface s {
}
