package com.appbrain.b;

/**
 * Stand-in for a type of the AppBrain ad SDK, which can't be had here: thrown when a message is built before it is initialized.
 */
public class aa extends RuntimeException {
}
