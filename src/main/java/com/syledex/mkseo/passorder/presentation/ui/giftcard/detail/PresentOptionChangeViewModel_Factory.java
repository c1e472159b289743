/*
 * Creates PresentOptionChangeViewModel instances for Dagger from a GiftCardRepository provider and
 * a GiftCardUseCase provider. get resolves both and passes them, repository first, to newInstance,
 * which calls the constructor. create only builds a factory around the two providers.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.usecase.GiftCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentOptionChangeViewModel_Factory implements Factory<PresentOptionChangeViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<GiftCardUseCase> giftCardUseCaseProvider;

  public PresentOptionChangeViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.giftCardUseCaseProvider = giftCardUseCaseProvider;
  }

  @Override
  public PresentOptionChangeViewModel get() {
    // Fresh values are requested from both providers on each call, so any sharing between
    // instances depends only on how those providers are scoped.
    return newInstance(giftCardRepoProvider.get(), giftCardUseCaseProvider.get());
  }

  public static PresentOptionChangeViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider) {
    return new PresentOptionChangeViewModel_Factory(giftCardRepoProvider, giftCardUseCaseProvider);
  }

  public static PresentOptionChangeViewModel newInstance(GiftCardRepository giftCardRepo,
      GiftCardUseCase giftCardUseCase) {
    return new PresentOptionChangeViewModel(giftCardRepo, giftCardUseCase);
  }
}
