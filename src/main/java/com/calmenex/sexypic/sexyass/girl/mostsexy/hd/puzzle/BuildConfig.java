package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
