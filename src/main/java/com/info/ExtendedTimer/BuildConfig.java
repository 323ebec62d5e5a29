package com.info.ExtendedTimer;

public final class BuildConfig {
    public static final String APPLICATION_ID = "dom.info.extendedtimer";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 31;
    public static final String VERSION_NAME = "2.0";
}
