/*
 * Serves the Boolean key-set entry for ReorderViewModel by delegating to KeyModule.provide(), so
 * get() returns true. create() hands out one shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

import dagger.internal.Factory;

public final class ReorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReorderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized only when create() first reads INSTANCE. The JVM's
   * class-initialization rules then create the instance exactly once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ReorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReorderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
