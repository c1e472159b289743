/*
 * Supplies MyNotifyViewModel's key-set entry as a boxed true by delegating to KeyModule.provide().
 * The factory holds no state, so create() returns one instance, built the first time the nested
 * holder class is touched.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify;

import dagger.internal.Factory;

public final class MyNotifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyNotifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyNotifyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyNotifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyNotifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
