/*
 * Builds MileagePurchasePollingViewModel instances for Dagger. The factory holds a provider for
 * the trade repository, and each get() call asks that provider for a repository and passes it to
 * the constructor through newInstance.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase;

import com.ralrarix.domain.repository.MileageTradeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileagePurchasePollingViewModel_Factory implements Factory<MileagePurchasePollingViewModel> {
  private final Provider<MileageTradeRepository> mileageTradeRepositoryProvider;

  public MileagePurchasePollingViewModel_Factory(
      Provider<MileageTradeRepository> mileageTradeRepositoryProvider) {
    this.mileageTradeRepositoryProvider = mileageTradeRepositoryProvider;
  }

  @Override
  public MileagePurchasePollingViewModel get() {
    // Each call creates a new view model, and the provider is asked at call time, not when the
    // factory is built.
    return newInstance(mileageTradeRepositoryProvider.get());
  }

  public static MileagePurchasePollingViewModel_Factory create(
      Provider<MileageTradeRepository> mileageTradeRepositoryProvider) {
    return new MileagePurchasePollingViewModel_Factory(mileageTradeRepositoryProvider);
  }

  public static MileagePurchasePollingViewModel newInstance(
      MileageTradeRepository mileageTradeRepository) {
    return new MileagePurchasePollingViewModel(mileageTradeRepository);
  }
}
