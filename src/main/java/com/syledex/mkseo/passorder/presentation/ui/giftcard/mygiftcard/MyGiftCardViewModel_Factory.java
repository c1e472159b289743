/*
 * Builds MyGiftCardViewModel objects for Dagger from providers of a GiftCardRepository and a
 * GetReceivedIssuedGiftProductDetailUseCase. The providers are stored at construction and resolved
 * only in get, which passes their values to newInstance.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.usecase.gift.GetReceivedIssuedGiftProductDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftCardViewModel_Factory implements Factory<MyGiftCardViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<GetReceivedIssuedGiftProductDetailUseCase> getReceivedIssuedGiftProductDetailUseCaseProvider;

  public MyGiftCardViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<GetReceivedIssuedGiftProductDetailUseCase> getReceivedIssuedGiftProductDetailUseCaseProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.getReceivedIssuedGiftProductDetailUseCaseProvider = getReceivedIssuedGiftProductDetailUseCaseProvider;
  }

  @Override
  public MyGiftCardViewModel get() {
    // Each call resolves both providers anew and builds a new view model. The argument order must
    // stay in step with the MyGiftCardViewModel constructor.
    return newInstance(giftCardRepoProvider.get(), getReceivedIssuedGiftProductDetailUseCaseProvider.get());
  }

  public static MyGiftCardViewModel_Factory create(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<GetReceivedIssuedGiftProductDetailUseCase> getReceivedIssuedGiftProductDetailUseCaseProvider) {
    return new MyGiftCardViewModel_Factory(giftCardRepoProvider, getReceivedIssuedGiftProductDetailUseCaseProvider);
  }

  /**
   * Used when the dependencies are already in hand, without going through providers.
   */
  public static MyGiftCardViewModel newInstance(GiftCardRepository giftCardRepo,
      GetReceivedIssuedGiftProductDetailUseCase getReceivedIssuedGiftProductDetailUseCase) {
    return new MyGiftCardViewModel(giftCardRepo, getReceivedIssuedGiftProductDetailUseCase);
  }
}
