/*
 * Builds GiftProductRefundCheckViewModel for Dagger from three dependency providers: a gift-card
 * repository, an auth repository and a gift-card use case. Each get call asks every provider for
 * one value, in the constructor's parameter order, and passes the values to newInstance, which
 * calls the constructor. create is the static entry that wraps the providers in a new factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.usecase.GiftCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftProductRefundCheckViewModel_Factory implements Factory<GiftProductRefundCheckViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<AuthsRepository> authsRepoProvider;

  private final Provider<GiftCardUseCase> giftCardUseCaseProvider;

  public GiftProductRefundCheckViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<AuthsRepository> authsRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.authsRepoProvider = authsRepoProvider;
    this.giftCardUseCaseProvider = giftCardUseCaseProvider;
  }

  @Override
  public GiftProductRefundCheckViewModel get() {
    // Providers are read on each call rather than when the factory is built, so every view model
    // gets whatever the providers return at that moment.
    return newInstance(giftCardRepoProvider.get(), authsRepoProvider.get(), giftCardUseCaseProvider.get());
  }

  public static GiftProductRefundCheckViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<AuthsRepository> authsRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider) {
    return new GiftProductRefundCheckViewModel_Factory(giftCardRepoProvider, authsRepoProvider, giftCardUseCaseProvider);
  }

  /**
   * Static, so code that already holds all three dependencies can build the view model without
   * going through providers.
   */
  public static GiftProductRefundCheckViewModel newInstance(GiftCardRepository giftCardRepo,
      AuthsRepository authsRepo, GiftCardUseCase giftCardUseCase) {
    return new GiftProductRefundCheckViewModel(giftCardRepo, authsRepo, giftCardUseCase);
  }
}
