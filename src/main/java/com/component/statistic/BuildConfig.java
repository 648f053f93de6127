package com.component.statistic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final boolean LOG_DEBUG = BuildConfig.DEBUG;
  public static final String LIBRARY_PACKAGE_NAME = "com.component.statistic";
  public static final String BUILD_TYPE = "release";
  public static final String DATA_BINDER_APPID = "";
  public static final boolean IS_BUILD_MODULE = false;
}
