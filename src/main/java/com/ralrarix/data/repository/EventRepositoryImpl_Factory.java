/*
 * Creates EventRepositoryImpl objects for Dagger from four providers: the Share100, store and
 * event data sources and the shared-preferences repository. Providers are stored at construction
 * and only read in get(), which fetches one value from each and forwards them to newInstance.
 * Because newInstance is static, code that already holds the four dependencies can build the
 * repository without any providers.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.Share100DataSource;
import com.ralrarix.data.datasource.StoreDataSource;
import com.ralrarix.data.datasource.event.EventDataSource;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  private final Provider<Share100DataSource> share100DataSourceProvider;

  private final Provider<StoreDataSource> storeDataSourceProvider;

  private final Provider<EventDataSource> eventDataSourceProvider;

  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public EventRepositoryImpl_Factory(Provider<Share100DataSource> share100DataSourceProvider,
      Provider<StoreDataSource> storeDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.share100DataSourceProvider = share100DataSourceProvider;
    this.storeDataSourceProvider = storeDataSourceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.sharedRepoProvider = sharedRepoProvider;
  }

  /**
   * The four provider calls run left to right before the constructor, and if any provider throws,
   * no repository is created.
   */
  @Override
  public EventRepositoryImpl get() {
    return newInstance(share100DataSourceProvider.get(), storeDataSourceProvider.get(), eventDataSourceProvider.get(), sharedRepoProvider.get());
  }

  public static EventRepositoryImpl_Factory create(
      Provider<Share100DataSource> share100DataSourceProvider,
      Provider<StoreDataSource> storeDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new EventRepositoryImpl_Factory(share100DataSourceProvider, storeDataSourceProvider, eventDataSourceProvider, sharedRepoProvider);
  }

  /**
   * Parameter order mirrors the repository constructor, which this method calls directly with no
   * checks.
   */
  public static EventRepositoryImpl newInstance(Share100DataSource share100DataSource,
      StoreDataSource storeDataSource, EventDataSource eventDataSource,
      SharedPrefRepository sharedRepo) {
    return new EventRepositoryImpl(share100DataSource, storeDataSource, eventDataSource, sharedRepo);
  }
}
