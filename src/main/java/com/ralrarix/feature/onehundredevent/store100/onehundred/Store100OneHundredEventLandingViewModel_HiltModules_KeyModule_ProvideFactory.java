/*
 * Supplies the key-set marker for the one-hundred event landing view model as a Dagger factory,
 * and every get call returns the same true value from KeyModule.provide.
 */
package com.ralrarix.feature.onehundredevent.store100.onehundred;

import dagger.internal.Factory;

public final class Store100OneHundredEventLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Store100OneHundredEventLandingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Store100OneHundredEventLandingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared factory is built when this nested class is first initialized,
   * which happens the first time create runs.
   */
  private static final class InstanceHolder {
    private static final Store100OneHundredEventLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Store100OneHundredEventLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
