/*
 * Creates LocationNicknameInputViewModel, whose constructor takes no arguments, so the factory
 * holds no providers. create always returns one shared factory from a nested holder class, while
 * every get builds a new view model through newInstance.
 */
package com.ralrarix.feature.location.bottomsheet;

import dagger.internal.Factory;

public final class LocationNicknameInputViewModel_Factory implements Factory<LocationNicknameInputViewModel> {
  @Override
  public LocationNicknameInputViewModel get() {
    return newInstance();
  }

  public static LocationNicknameInputViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationNicknameInputViewModel newInstance() {
    return new LocationNicknameInputViewModel();
  }

  private static final class InstanceHolder {
    private static final LocationNicknameInputViewModel_Factory INSTANCE = new LocationNicknameInputViewModel_Factory();
  }
}
