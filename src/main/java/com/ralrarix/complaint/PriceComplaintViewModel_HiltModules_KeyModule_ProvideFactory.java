/*
 * Supplies the Boolean key-set entry for PriceComplaintViewModel by forwarding to
 * KeyModule.provide(), which always returns true. create() hands out one instance, built once when
 * InstanceHolder is first loaded.
 */
package com.ralrarix.complaint;

import dagger.internal.Factory;

public final class PriceComplaintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PriceComplaintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PriceComplaintViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PriceComplaintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceComplaintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
