/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. Both get and provide return the module's
 * constant true, and create hands back one shared instance kept in a holder class.
 */
package com.ralrarix.feature.search.ui.autocomplete;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoCompleteViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises INSTANCE on first access through create, once and thread-safely, without
  // explicit locking.
  private static final class InstanceHolder {
    private static final AutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
