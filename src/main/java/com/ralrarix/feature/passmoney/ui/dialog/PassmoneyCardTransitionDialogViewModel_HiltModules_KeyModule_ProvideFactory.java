/*
 * Supplies KeyModule's key-set entry as a Factory of Boolean. create returns one shared instance
 * from InstanceHolder, and both get() and the static provide() delegate to KeyModule.provide(),
 * which always returns true.
 */
package com.ralrarix.feature.passmoney.ui.dialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassmoneyCardTransitionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PassmoneyCardTransitionDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassmoneyCardTransitionDialogViewModel_HiltModules.KeyModule.provide();
  }

  // Java initializes this holder only on first access to INSTANCE, so the shared factory is built
  // lazily on the first create call.
  private static final class InstanceHolder {
    private static final PassmoneyCardTransitionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassmoneyCardTransitionDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
