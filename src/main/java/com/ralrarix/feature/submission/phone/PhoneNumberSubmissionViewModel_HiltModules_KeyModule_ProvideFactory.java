/*
 * Hands the boolean from KeyModule.provide to Dagger as a Factory, through one shared instance
 * that holds no state at all.
 */
package com.ralrarix.feature.submission.phone;

import dagger.internal.Factory;

public final class PhoneNumberSubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy the Factory<Boolean> contract.
    return provide();
  }

  /**
   * Java initializes InstanceHolder on its first access, so the single instance is created lazily
   * and only once.
   */
  public static PhoneNumberSubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneNumberSubmissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhoneNumberSubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberSubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
