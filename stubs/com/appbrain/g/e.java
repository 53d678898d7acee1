package com.appbrain.g;

/**
 * Stand-in for a type of the AppBrain ad SDK, which can't be had here: what the builder of message b offers.
 */
public interface e {
}
