/*
 * Supplies OnBoardingViewModel instances to Hilt. The view model takes no constructor arguments,
 * so get builds a new one on each call. The factory has no state, which is why create returns a
 * single shared instance kept in InstanceHolder.
 */
package com.syledex.mkseo.passorder.presentation.ui.onboarding;

import dagger.internal.Factory;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  @Override
  public OnBoardingViewModel get() {
    return newInstance();
  }

  public static OnBoardingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingViewModel newInstance() {
    return new OnBoardingViewModel();
  }

  private static final class InstanceHolder {
    private static final OnBoardingViewModel_Factory INSTANCE = new OnBoardingViewModel_Factory();
  }
}
