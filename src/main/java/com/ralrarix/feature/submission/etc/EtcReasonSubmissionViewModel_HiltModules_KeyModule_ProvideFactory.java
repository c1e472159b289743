/*
 * Hands the boolean from KeyModule.provide to Dagger as a Factory, using one shared instance that
 * holds no state.
 */
package com.ralrarix.feature.submission.etc;

import dagger.internal.Factory;

public final class EtcReasonSubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to meet the Factory<Boolean> contract.
    return provide();
  }

  /**
   * Java initializes InstanceHolder on its first access, so the single instance is created lazily
   * and only once.
   */
  public static EtcReasonSubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EtcReasonSubmissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EtcReasonSubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EtcReasonSubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
