/*
 * Builds KiccEasyPayViewModel instances from two providers, one for a SavedStateHandle and one for
 * a PostKiccOrderUseCase. get() asks each provider for a value in that order and passes both to
 * newInstance, which calls the constructor directly. create only wraps the providers, and every
 * get() call yields a new view model.
 */
package com.ralrarix.feature.payment;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.kicc.PostKiccOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class KiccEasyPayViewModel_Factory implements Factory<KiccEasyPayViewModel> {
  // Read before the use-case provider on each get(), matching the constructor's parameter order.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PostKiccOrderUseCase> postKiccOrderUseCaseProvider;

  public KiccEasyPayViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostKiccOrderUseCase> postKiccOrderUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.postKiccOrderUseCaseProvider = postKiccOrderUseCaseProvider;
  }

  @Override
  public KiccEasyPayViewModel get() {
    return newInstance(savedStateHandleProvider.get(), postKiccOrderUseCaseProvider.get());
  }

  public static KiccEasyPayViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostKiccOrderUseCase> postKiccOrderUseCaseProvider) {
    return new KiccEasyPayViewModel_Factory(savedStateHandleProvider, postKiccOrderUseCaseProvider);
  }

  // Static so that code already holding both arguments can build the view model without going
  // through a provider.
  public static KiccEasyPayViewModel newInstance(SavedStateHandle savedStateHandle,
      PostKiccOrderUseCase postKiccOrderUseCase) {
    return new KiccEasyPayViewModel(savedStateHandle, postKiccOrderUseCase);
  }
}
