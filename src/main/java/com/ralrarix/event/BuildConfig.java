package com.ralrarix.event;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  /** Whether the library was compiled in debug mode. */
  public static final boolean DEBUG = false;

  /**
   * The library package name.
   *
   * <p><b>NOTE</b>: this is not necessarily the same as the application package name.
   */
  public static final String LIBRARY_PACKAGE_NAME = "com.ralrarix.event";

  public static final String VERSION_NAME = "2.92.1";

  /** The build type. */
  public static final String BUILD_TYPE = "release";

  /** The product flavor. */
  public static final String FLAVOR = "product";

  public static final String BASE_URL = "https://release.service-host.example:9999";

}
