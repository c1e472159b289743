/*
 * Dagger factory for the KeyModule boolean of OrderTogetherViewModel. get() boxes the result of
 * provide(), which returns KeyModule.provide(), and create() hands back one shared instance.
 */
package com.ralrarix.togetherorder.common.business;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderTogetherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderTogetherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderTogetherViewModel_HiltModules.KeyModule.provide();
  }

  // Class-initialization holder: INSTANCE is built once, on the first create() call.
  private static final class InstanceHolder {
    private static final OrderTogetherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderTogetherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
