/*
 * Wraps KeyModule's constant true as a Dagger Factory. create hands out one shared instance, built
 * lazily when InstanceHolder is first loaded, which works because the factory holds no state. get
 * and provide both return the module's value.
 */
package com.syledex.mkseo.passorder.presentation.ui.login;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefactoringLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefactoringLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefactoringLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RefactoringLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefactoringLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
