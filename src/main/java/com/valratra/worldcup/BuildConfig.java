package com.valratra.worldcup;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
