/*
 * Exposes KeyModule's true marker as a Dagger Factory of Boolean backed by one shared stateless
 * instance.
 */
package com.ralrarix.receiptevent.naver_review;

import dagger.internal.Factory;

public final class NaverReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the shared instance, because a factory with no fields gives the same result from
   * any instance.
   */
  public static NaverReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NaverReviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder, so INSTANCE is built on the first create call, once, under the JVM's class
   * initialization rules.
   */
  private static final class InstanceHolder {
    private static final NaverReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NaverReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
