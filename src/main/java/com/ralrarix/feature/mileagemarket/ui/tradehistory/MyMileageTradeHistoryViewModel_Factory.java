/*
 * Builds the trade history view model from one mileage market repository provider. get() resolves
 * the provider and hands the value to newInstance, which calls the constructor, so every get()
 * returns a new view model. create wraps a provider in a new factory, and newInstance can be
 * called directly when a repository is already at hand.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory;

import com.ralrarix.domain.repository.MileageMarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMileageTradeHistoryViewModel_Factory implements Factory<MyMileageTradeHistoryViewModel> {
  private final Provider<MileageMarketRepository> mileageMarketRepoProvider;

  public MyMileageTradeHistoryViewModel_Factory(
      Provider<MileageMarketRepository> mileageMarketRepoProvider) {
    this.mileageMarketRepoProvider = mileageMarketRepoProvider;
  }

  @Override
  public MyMileageTradeHistoryViewModel get() {
    return newInstance(mileageMarketRepoProvider.get());
  }

  public static MyMileageTradeHistoryViewModel_Factory create(
      Provider<MileageMarketRepository> mileageMarketRepoProvider) {
    return new MyMileageTradeHistoryViewModel_Factory(mileageMarketRepoProvider);
  }

  public static MyMileageTradeHistoryViewModel newInstance(
      MileageMarketRepository mileageMarketRepo) {
    return new MyMileageTradeHistoryViewModel(mileageMarketRepo);
  }
}
