/*
 * Creates MileageMarketRepositoryImpl objects for Dagger from five dependencies: the
 * mileage-market, PassBank and store data sources, the shared-preferences repository and a
 * FirebaseUserPropertyManager. The constructor or create stores each one as a provider, and
 * nothing is resolved until get(), which reads one value from every provider and passes them to
 * newInstance. newInstance holds this class's one call to the repository constructor, so any
 * change to that constructor's parameters must be mirrored in the fields, both constructors here
 * and get().
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.MileageMarketDataSource;
import com.ralrarix.data.datasource.PassBankDataSource;
import com.ralrarix.data.datasource.StoreDataSource;
import com.ralrarix.data.firebase.FirebaseUserPropertyManager;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageMarketRepositoryImpl_Factory implements Factory<MileageMarketRepositoryImpl> {
  private final Provider<MileageMarketDataSource> mileageMarketDataSourceProvider;

  private final Provider<PassBankDataSource> passBankDataSourceProvider;

  private final Provider<StoreDataSource> storeDataSourceProvider;

  private final Provider<SharedPrefRepository> sharedRepoProvider;

  private final Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  public MileageMarketRepositoryImpl_Factory(
      Provider<MileageMarketDataSource> mileageMarketDataSourceProvider,
      Provider<PassBankDataSource> passBankDataSourceProvider,
      Provider<StoreDataSource> storeDataSourceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider) {
    this.mileageMarketDataSourceProvider = mileageMarketDataSourceProvider;
    this.passBankDataSourceProvider = passBankDataSourceProvider;
    this.storeDataSourceProvider = storeDataSourceProvider;
    this.sharedRepoProvider = sharedRepoProvider;
    this.firebaseUserPropertyManagerProvider = firebaseUserPropertyManagerProvider;
  }

  /**
   * Providers are read left to right in constructor order. Each call yields a new repository, and
   * a provider that throws prevents construction.
   */
  @Override
  public MileageMarketRepositoryImpl get() {
    return newInstance(mileageMarketDataSourceProvider.get(), passBankDataSourceProvider.get(), storeDataSourceProvider.get(), sharedRepoProvider.get(), firebaseUserPropertyManagerProvider.get());
  }

  public static MileageMarketRepositoryImpl_Factory create(
      Provider<MileageMarketDataSource> mileageMarketDataSourceProvider,
      Provider<PassBankDataSource> passBankDataSourceProvider,
      Provider<StoreDataSource> storeDataSourceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider) {
    return new MileageMarketRepositoryImpl_Factory(mileageMarketDataSourceProvider, passBankDataSourceProvider, storeDataSourceProvider, sharedRepoProvider, firebaseUserPropertyManagerProvider);
  }

  /**
   * Static so that a caller holding all five dependencies can build the repository without
   * providers.
   */
  public static MileageMarketRepositoryImpl newInstance(
      MileageMarketDataSource mileageMarketDataSource, PassBankDataSource passBankDataSource,
      StoreDataSource storeDataSource, SharedPrefRepository sharedRepo,
      FirebaseUserPropertyManager firebaseUserPropertyManager) {
    return new MileageMarketRepositoryImpl(mileageMarketDataSource, passBankDataSource, storeDataSource, sharedRepo, firebaseUserPropertyManager);
  }
}
