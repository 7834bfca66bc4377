package com.cyrevan.dealnodeal2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
