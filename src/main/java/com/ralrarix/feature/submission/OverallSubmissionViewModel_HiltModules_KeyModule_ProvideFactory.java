/*
 * Wraps KeyModule.provide in a Dagger Factory<Boolean>. get and provide both return the module's
 * constant true, and create returns a single shared instance held in a holder class.
 */
package com.ralrarix.feature.submission;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OverallSubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverallSubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverallSubmissionViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created on the first call to create, once, with the JVM's class initialisation
  // providing thread safety.
  private static final class InstanceHolder {
    private static final OverallSubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverallSubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
