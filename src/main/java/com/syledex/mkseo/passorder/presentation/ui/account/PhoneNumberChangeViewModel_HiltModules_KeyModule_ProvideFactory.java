/*
 * Presents KeyModule.provide for PhoneNumberChangeViewModel as a Dagger Factory of Boolean. get()
 * delegates to the static provide, which returns true.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneNumberChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No providers are needed, so one stateless instance, built once through the holder class,
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneNumberChangeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhoneNumberChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
