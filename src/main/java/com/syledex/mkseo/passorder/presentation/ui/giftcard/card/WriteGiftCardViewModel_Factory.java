/*
 * Creates WriteGiftCardViewModel instances for Dagger from three providers: a GiftCardRepository,
 * a GiftCardUseCase and a SavedStateHandle. get resolves each provider and passes the results, in
 * that fixed order, to newInstance, which calls the constructor. create only wraps the three
 * providers in a new factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.usecase.GiftCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteGiftCardViewModel_Factory implements Factory<WriteGiftCardViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<GiftCardUseCase> giftCardUseCaseProvider;

  /**
   * Supplies the SavedStateHandle that Hilt creates for each view model it builds.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WriteGiftCardViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.giftCardUseCaseProvider = giftCardUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WriteGiftCardViewModel get() {
    // The providers are resolved left to right on every call, and the argument order must match
    // the constructor's parameter order: repository, use case, then saved state.
    return newInstance(giftCardRepoProvider.get(), giftCardUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static WriteGiftCardViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WriteGiftCardViewModel_Factory(giftCardRepoProvider, giftCardUseCaseProvider, savedStateHandleProvider);
  }

  public static WriteGiftCardViewModel newInstance(GiftCardRepository giftCardRepo,
      GiftCardUseCase giftCardUseCase, SavedStateHandle savedStateHandle) {
    return new WriteGiftCardViewModel(giftCardRepo, giftCardUseCase, savedStateHandle);
  }
}
