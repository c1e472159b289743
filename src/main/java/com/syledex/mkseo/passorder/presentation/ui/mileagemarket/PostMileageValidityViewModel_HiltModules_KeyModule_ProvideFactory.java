/*
 * Exposes PostMileageValidityViewModel_HiltModules.KeyModule.provide as a stateless Dagger Factory
 * of Boolean, where get boxes the result of the static provide.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import dagger.internal.Factory;

public final class PostMileageValidityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostMileageValidityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostMileageValidityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE only on the first call to create, once per class loader, and every
   * later call returns that same object.
   */
  private static final class InstanceHolder {
    private static final PostMileageValidityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostMileageValidityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
