/*
 * Builds GiftProductRefundViewModel for Dagger from a gift-card repository provider and an auth
 * repository provider. get pulls one value from each provider on every call and hands both to
 * newInstance, which calls the constructor. create is the static entry that wraps the two
 * providers in a new factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.repository.GiftCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftProductRefundViewModel_Factory implements Factory<GiftProductRefundViewModel> {
  private final Provider<GiftCardRepository> giftCardRepositoryProvider;

  private final Provider<AuthsRepository> authsRepoProvider;

  public GiftProductRefundViewModel_Factory(
      Provider<GiftCardRepository> giftCardRepositoryProvider,
      Provider<AuthsRepository> authsRepoProvider) {
    this.giftCardRepositoryProvider = giftCardRepositoryProvider;
    this.authsRepoProvider = authsRepoProvider;
  }

  @Override
  public GiftProductRefundViewModel get() {
    // A new view model is built on every call, and each provider is read again at that point.
    return newInstance(giftCardRepositoryProvider.get(), authsRepoProvider.get());
  }

  public static GiftProductRefundViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepositoryProvider,
      Provider<AuthsRepository> authsRepoProvider) {
    return new GiftProductRefundViewModel_Factory(giftCardRepositoryProvider, authsRepoProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model directly.
   */
  public static GiftProductRefundViewModel newInstance(GiftCardRepository giftCardRepository,
      AuthsRepository authsRepo) {
    return new GiftProductRefundViewModel(giftCardRepository, authsRepo);
  }
}
