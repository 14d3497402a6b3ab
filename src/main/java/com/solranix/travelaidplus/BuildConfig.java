package com.solranix.travelaidplus;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
