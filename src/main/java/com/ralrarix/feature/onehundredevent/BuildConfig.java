package com.ralrarix.feature.onehundredevent;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ralrarix.feature.onehundredevent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final String VERSION_NAME = "2.92.1";
  public static final String BASE_URL = "https://release.service.example:9999";
}
