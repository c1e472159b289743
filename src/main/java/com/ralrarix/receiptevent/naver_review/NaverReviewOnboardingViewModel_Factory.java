/*
 * Builds NaverReviewOnboardingViewModel objects from a SavedStateHandle fetched through a
 * provider, using create to wrap the provider and get to build each instance.
 */
package com.ralrarix.receiptevent.naver_review;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NaverReviewOnboardingViewModel_Factory implements Factory<NaverReviewOnboardingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NaverReviewOnboardingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Fetches the handle anew on every call and builds a new view model, so each view model gets
   * whatever handle the provider returns at that moment.
   */
  @Override
  public NaverReviewOnboardingViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static NaverReviewOnboardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NaverReviewOnboardingViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Direct constructor path for callers that already hold a SavedStateHandle.
   */
  public static NaverReviewOnboardingViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new NaverReviewOnboardingViewModel(savedStateHandle);
  }
}
