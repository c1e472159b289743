/*
 * Wraps KeyModule.provide in a Dagger Factory so the key-set entry for NoticeEventViewModel can be
 * supplied wherever a Provider<Boolean> is required. The factory holds no state, so create returns
 * one shared instance. That instance is held in InstanceHolder and is built on first access.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice;

import dagger.internal.Factory;

public final class NoticeEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoticeEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoticeEventViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NoticeEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
