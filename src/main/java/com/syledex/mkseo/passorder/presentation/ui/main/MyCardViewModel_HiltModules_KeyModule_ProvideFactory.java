/*
 * Stateless Dagger factory for MyCardViewModel's key-set marker. get and provide delegate to
 * KeyModule.provide, and create returns one shared instance from a holder class that is
 * initialised on first use.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import dagger.internal.Factory;

public final class MyCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
