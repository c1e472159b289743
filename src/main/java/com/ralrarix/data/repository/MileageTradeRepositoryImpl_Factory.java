/*
 * Builds MileageTradeRepositoryImpl objects for Dagger from the shared-preferences repository, the
 * mileage-market data source and a FirebaseUserPropertyManager. The three providers are captured
 * at construction and resolved only in get(), which forwards their values to newInstance, the
 * single constructor call in this class. It draws on the same MileageMarketDataSource and
 * FirebaseUserPropertyManager types as the mileage-market factory, though whether both
 * repositories receive one shared instance depends on how those providers are bound.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.MileageMarketDataSource;
import com.ralrarix.data.firebase.FirebaseUserPropertyManager;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageTradeRepositoryImpl_Factory implements Factory<MileageTradeRepositoryImpl> {
  private final Provider<SharedPrefRepository> sharedRepositoryProvider;

  private final Provider<MileageMarketDataSource> mileageMarketDataSourceProvider;

  private final Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  public MileageTradeRepositoryImpl_Factory(
      Provider<SharedPrefRepository> sharedRepositoryProvider,
      Provider<MileageMarketDataSource> mileageMarketDataSourceProvider,
      Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.mileageMarketDataSourceProvider = mileageMarketDataSourceProvider;
    this.firebaseUserPropertyManagerProvider = firebaseUserPropertyManagerProvider;
  }

  /**
   * Unlike the other factories here, the shared-preferences repository comes first, matching this
   * repository's own constructor order.
   */
  @Override
  public MileageTradeRepositoryImpl get() {
    return newInstance(sharedRepositoryProvider.get(), mileageMarketDataSourceProvider.get(), firebaseUserPropertyManagerProvider.get());
  }

  public static MileageTradeRepositoryImpl_Factory create(
      Provider<SharedPrefRepository> sharedRepositoryProvider,
      Provider<MileageMarketDataSource> mileageMarketDataSourceProvider,
      Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider) {
    return new MileageTradeRepositoryImpl_Factory(sharedRepositoryProvider, mileageMarketDataSourceProvider, firebaseUserPropertyManagerProvider);
  }

  public static MileageTradeRepositoryImpl newInstance(SharedPrefRepository sharedRepository,
      MileageMarketDataSource mileageMarketDataSource,
      FirebaseUserPropertyManager firebaseUserPropertyManager) {
    return new MileageTradeRepositoryImpl(sharedRepository, mileageMarketDataSource, firebaseUserPropertyManager);
  }
}
