/*
 * Builds GiftCardCodeViewModel objects for Dagger from three dependency providers. The constructor
 * and create only store the providers, and nothing is resolved until get runs. get reads one value
 * from each provider and hands them to newInstance, which calls the view model constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.usecase.GiftCardUseCase;
import com.ralrarix.domain.usecase.gift.GetReceivedIssuedGiftProductDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardCodeViewModel_Factory implements Factory<GiftCardCodeViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<GiftCardUseCase> giftCardUseCaseProvider;

  private final Provider<GetReceivedIssuedGiftProductDetailUseCase> getReceivedIssuedGiftProductDetailUseCaseProvider;

  public GiftCardCodeViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider,
      Provider<GetReceivedIssuedGiftProductDetailUseCase> getReceivedIssuedGiftProductDetailUseCaseProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.giftCardUseCaseProvider = giftCardUseCaseProvider;
    this.getReceivedIssuedGiftProductDetailUseCaseProvider = getReceivedIssuedGiftProductDetailUseCaseProvider;
  }

  @Override
  public GiftCardCodeViewModel get() {
    // Every call asks each provider again, so each get yields a fresh view model. Whether the
    // repository and use cases inside it are shared depends on how those providers are scoped. The
    // argument order must match the GiftCardCodeViewModel constructor.
    return newInstance(giftCardRepoProvider.get(), giftCardUseCaseProvider.get(), getReceivedIssuedGiftProductDetailUseCaseProvider.get());
  }

  public static GiftCardCodeViewModel_Factory create(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider,
      Provider<GetReceivedIssuedGiftProductDetailUseCase> getReceivedIssuedGiftProductDetailUseCaseProvider) {
    return new GiftCardCodeViewModel_Factory(giftCardRepoProvider, giftCardUseCaseProvider, getReceivedIssuedGiftProductDetailUseCaseProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, without going through providers.
   */
  public static GiftCardCodeViewModel newInstance(GiftCardRepository giftCardRepo,
      GiftCardUseCase giftCardUseCase,
      GetReceivedIssuedGiftProductDetailUseCase getReceivedIssuedGiftProductDetailUseCase) {
    return new GiftCardCodeViewModel(giftCardRepo, giftCardUseCase, getReceivedIssuedGiftProductDetailUseCase);
  }
}
