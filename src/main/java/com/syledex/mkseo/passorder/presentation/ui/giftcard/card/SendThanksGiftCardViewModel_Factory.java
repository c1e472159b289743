/*
 * Builds SendThanksGiftCardViewModel instances for Dagger. Each get call pulls a
 * GiftCardRepository from the injected provider and hands it to the static newInstance helper,
 * which calls the view model's constructor; create only wraps a provider in a new factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card;

import com.ralrarix.domain.repository.GiftCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendThanksGiftCardViewModel_Factory implements Factory<SendThanksGiftCardViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  public SendThanksGiftCardViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
  }

  @Override
  public SendThanksGiftCardViewModel get() {
    // The provider is asked again on every call, so two view models share one repository only if
    // that provider is scoped.
    return newInstance(giftCardRepoProvider.get());
  }

  public static SendThanksGiftCardViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepoProvider) {
    return new SendThanksGiftCardViewModel_Factory(giftCardRepoProvider);
  }

  public static SendThanksGiftCardViewModel newInstance(GiftCardRepository giftCardRepo) {
    return new SendThanksGiftCardViewModel(giftCardRepo);
  }
}
