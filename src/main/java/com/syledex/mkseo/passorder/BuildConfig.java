package com.syledex.mkseo.passorder;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.syledex.mkseo.passorder";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "product";

  public static final int VERSION_CODE = 613;

  public static final String VERSION_NAME = "2.92.1";

  public static final String BASE_URL = "https://release.api-host.example:9999";
}
