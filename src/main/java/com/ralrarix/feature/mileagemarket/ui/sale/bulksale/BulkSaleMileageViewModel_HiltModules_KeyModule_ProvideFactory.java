/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * from the nested holder class, which the JVM initializes on first access. get boxes the true
 * value that provide returns.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.bulksale;

import dagger.internal.Factory;

public final class BulkSaleMileageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BulkSaleMileageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BulkSaleMileageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BulkSaleMileageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkSaleMileageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
