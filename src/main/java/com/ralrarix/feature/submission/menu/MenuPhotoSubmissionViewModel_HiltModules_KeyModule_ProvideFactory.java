/*
 * Hands the boolean from KeyModule.provide to Dagger as a Factory, through one shared instance
 * that holds no state.
 */
package com.ralrarix.feature.submission.menu;

import dagger.internal.Factory;

public final class MenuPhotoSubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy the Factory<Boolean> contract.
    return provide();
  }

  /**
   * Java initializes InstanceHolder on its first access, so the single instance is created lazily
   * and only once.
   */
  public static MenuPhotoSubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuPhotoSubmissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MenuPhotoSubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuPhotoSubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
