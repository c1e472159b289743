/*
 * Creates WritingStoryViewModel for Dagger from one StoreUseCase provider. get reads the provider
 * and passes the value to newInstance, which calls the constructor, so each call yields a new view
 * model. The static create wraps a provider in a new factory, and newInstance builds a view model
 * from a ready use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.story;

import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WritingStoryViewModel_Factory implements Factory<WritingStoryViewModel> {
  private final Provider<StoreUseCase> storeUseCaseProvider;

  public WritingStoryViewModel_Factory(Provider<StoreUseCase> storeUseCaseProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  @Override
  public WritingStoryViewModel get() {
    return newInstance(storeUseCaseProvider.get());
  }

  public static WritingStoryViewModel_Factory create(
      Provider<StoreUseCase> storeUseCaseProvider) {
    return new WritingStoryViewModel_Factory(storeUseCaseProvider);
  }

  public static WritingStoryViewModel newInstance(StoreUseCase storeUseCase) {
    return new WritingStoryViewModel(storeUseCase);
  }
}
