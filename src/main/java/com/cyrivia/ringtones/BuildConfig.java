package com.cyrivia.ringtones;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyrivia.ringtones";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "84";
  public static final int VERSION_CODE = 84;
}
