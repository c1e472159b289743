/*
 * Exposes KeyModule.provide as a Dagger factory that returns a boxed Boolean. One shared instance
 * is created lazily, on first use of InstanceHolder.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder class idiom: the JVM initialises INSTANCE once, thread-safely, when create first
    // touches it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmailSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
