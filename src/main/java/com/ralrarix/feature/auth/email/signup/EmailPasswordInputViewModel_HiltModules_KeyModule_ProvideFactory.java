/*
 * Supplies the KeyModule's constant true to Dagger through a single shared factory instance.
 */
package com.ralrarix.feature.auth.email.signup;

import dagger.internal.Factory;

public final class EmailPasswordInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailPasswordInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailPasswordInputViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the singleton in a nested class so it is created lazily on the first create call, and
   * JVM class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final EmailPasswordInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailPasswordInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
