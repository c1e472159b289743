/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create always returns one shared
 * instance, held in a nested class that the JVM initializes on first use. get boxes the result of
 * the static provide, which just delegates to the module method.
 */
package com.ralrarix.feature.gift.dialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftReceiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftReceiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftReceiveViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GiftReceiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftReceiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
