package com.torsarel.superflashlight;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.iia.superflashlight";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10010001;
  public static final String VERSION_NAME = "1.01.001";

}
