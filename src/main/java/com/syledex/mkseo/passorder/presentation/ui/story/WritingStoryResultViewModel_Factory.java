/*
 * Creates WritingStoryResultViewModel for Dagger from a single StoreUseCase provider. get asks the
 * provider for a value and hands it to newInstance, which calls the constructor, so each get
 * returns a new view model. The static create wraps a provider in a new factory, and newInstance
 * builds a view model directly from a ready use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.story;

import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WritingStoryResultViewModel_Factory implements Factory<WritingStoryResultViewModel> {
  private final Provider<StoreUseCase> storeUseCaseProvider;

  public WritingStoryResultViewModel_Factory(Provider<StoreUseCase> storeUseCaseProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  @Override
  public WritingStoryResultViewModel get() {
    return newInstance(storeUseCaseProvider.get());
  }

  public static WritingStoryResultViewModel_Factory create(
      Provider<StoreUseCase> storeUseCaseProvider) {
    return new WritingStoryResultViewModel_Factory(storeUseCaseProvider);
  }

  public static WritingStoryResultViewModel newInstance(StoreUseCase storeUseCase) {
    return new WritingStoryResultViewModel(storeUseCase);
  }
}
