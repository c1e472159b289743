/*
 * Creates UseGiftCardViewModel on demand: get() asks both stored providers for a value, the
 * repository first and then the use case, and hands them to newInstance.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.giftcard;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.usecase.GiftCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies UseGiftCardViewModel with a repository and a use case. Both come from the
 * com.ralrarix.domain package.
 */
public final class UseGiftCardViewModel_Factory implements Factory<UseGiftCardViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<GiftCardUseCase> giftCardUseCaseProvider;

  public UseGiftCardViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.giftCardUseCaseProvider = giftCardUseCaseProvider;
  }

  @Override
  public UseGiftCardViewModel get() {
    // Arguments must keep the constructor's order; the two parameters have different types, so a
    // swap fails to compile rather than mixing them up.
    return newInstance(giftCardRepoProvider.get(), giftCardUseCaseProvider.get());
  }

  public static UseGiftCardViewModel_Factory create(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider) {
    return new UseGiftCardViewModel_Factory(giftCardRepoProvider, giftCardUseCaseProvider);
  }

  /**
   * Static so a caller that already holds both dependencies can build the view model without a
   * factory.
   */
  public static UseGiftCardViewModel newInstance(GiftCardRepository giftCardRepo,
      GiftCardUseCase giftCardUseCase) {
    return new UseGiftCardViewModel(giftCardRepo, giftCardUseCase);
  }
}
