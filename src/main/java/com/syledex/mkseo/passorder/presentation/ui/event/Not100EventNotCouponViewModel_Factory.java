/*
 * Builds Not100EventNotCouponViewModel objects for the Dagger graph. The constructor stores three
 * providers. get reads one SimpleUseCase, one SharedPrefRepository and one SavedStateHandle, in
 * that order, and passes them to newInstance, which calls the view model's constructor with the
 * same order.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.SimpleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Not100EventNotCouponViewModel_Factory implements Factory<Not100EventNotCouponViewModel> {
  /**
   * Providers are stored instead of their values, so each get call asks them again.
   */
  private final Provider<SimpleUseCase> simpleUseCaseProvider;

  private final Provider<SharedPrefRepository> sharedRepoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public Not100EventNotCouponViewModel_Factory(Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.simpleUseCaseProvider = simpleUseCaseProvider;
    this.sharedRepoProvider = sharedRepoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public Not100EventNotCouponViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. Every
    // call yields a new view model.
    return newInstance(simpleUseCaseProvider.get(), sharedRepoProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static helper that does the same work as the constructor.
   */
  public static Not100EventNotCouponViewModel_Factory create(
      Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new Not100EventNotCouponViewModel_Factory(simpleUseCaseProvider, sharedRepoProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model without
   * providers.
   */
  public static Not100EventNotCouponViewModel newInstance(SimpleUseCase simpleUseCase,
      SharedPrefRepository sharedRepo, SavedStateHandle savedStateHandle) {
    return new Not100EventNotCouponViewModel(simpleUseCase, sharedRepo, savedStateHandle);
  }
}
