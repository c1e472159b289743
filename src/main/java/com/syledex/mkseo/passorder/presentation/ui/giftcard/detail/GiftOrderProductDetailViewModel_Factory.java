/*
 * Creates GiftOrderProductDetailViewModel instances for Dagger. Each get call resolves a
 * GiftCardRepository provider and an AuthsRepository provider and passes both, in that order, to
 * newInstance, which invokes the constructor. create only packages the two providers into a new
 * factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.repository.GiftCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftOrderProductDetailViewModel_Factory implements Factory<GiftOrderProductDetailViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<AuthsRepository> authsRepoProvider;

  public GiftOrderProductDetailViewModel_Factory(
      Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<AuthsRepository> authsRepoProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.authsRepoProvider = authsRepoProvider;
  }

  @Override
  public GiftOrderProductDetailViewModel get() {
    // Both providers are asked again on each call, so the instances returned here share
    // repositories only if those providers are scoped.
    return newInstance(giftCardRepoProvider.get(), authsRepoProvider.get());
  }

  public static GiftOrderProductDetailViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<AuthsRepository> authsRepoProvider) {
    return new GiftOrderProductDetailViewModel_Factory(giftCardRepoProvider, authsRepoProvider);
  }

  public static GiftOrderProductDetailViewModel newInstance(GiftCardRepository giftCardRepo,
      AuthsRepository authsRepo) {
    return new GiftOrderProductDetailViewModel(giftCardRepo, authsRepo);
  }
}
