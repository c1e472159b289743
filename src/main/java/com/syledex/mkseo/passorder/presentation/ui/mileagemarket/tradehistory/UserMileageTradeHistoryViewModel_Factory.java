/*
 * Builds UserMileageTradeHistoryViewModel instances for Dagger from a SavedStateHandle, the
 * mileage market repository and the shared preference repository. Each get() resolves the three
 * providers in constructor order and passes the results to newInstance, which calls the
 * constructor. The create method only stores the providers.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMileageTradeHistoryViewModel_Factory implements Factory<UserMileageTradeHistoryViewModel> {
  /**
   * This provider is resolved on each get() like the others, so the handle passed in is whatever
   * it yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MileageMarketRepository> mileageMarketRepoProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public UserMileageTradeHistoryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MileageMarketRepository> mileageMarketRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mileageMarketRepoProvider = mileageMarketRepoProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public UserMileageTradeHistoryViewModel get() {
    // The get() calls run in the constructor's parameter order. A provider that throws stops
    // construction before any view model is made.
    return newInstance(savedStateHandleProvider.get(), mileageMarketRepoProvider.get(), sharedPrefRepositoryProvider.get());
  }

  public static UserMileageTradeHistoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MileageMarketRepository> mileageMarketRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new UserMileageTradeHistoryViewModel_Factory(savedStateHandleProvider, mileageMarketRepoProvider, sharedPrefRepositoryProvider);
  }

  public static UserMileageTradeHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      MileageMarketRepository mileageMarketRepo, SharedPrefRepository sharedPrefRepository) {
    return new UserMileageTradeHistoryViewModel(savedStateHandle, mileageMarketRepo, sharedPrefRepository);
  }
}
