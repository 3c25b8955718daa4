package com.lorletro.cmmsociety;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
