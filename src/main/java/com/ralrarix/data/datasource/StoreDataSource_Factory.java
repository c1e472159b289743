/*
 * Supplies StoreDataSource objects built from five dependencies: a NonV2StoreService, a
 * StoreService, an EventService and two data stores for store search and store info. Each comes
 * from its own provider, read when get runs and forwarded in a fixed order through newInstance to
 * the constructor. create and the public constructor take the same five providers in that order.
 */
package com.ralrarix.data.datasource;

import com.ralrarix.data.service.NonV2StoreService;
import com.ralrarix.data.service.StoreService;
import com.ralrarix.data.service.event.EventService;
import com.ralrarix.datastore.StoreInfoDataStore;
import com.ralrarix.datastore.StoreSearchDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDataSource_Factory implements Factory<StoreDataSource> {
  private final Provider<NonV2StoreService> nonV2storeServiceProvider;

  private final Provider<StoreService> storeV2ServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<StoreSearchDataStore> storeSearchDataStoreProvider;

  private final Provider<StoreInfoDataStore> storeInfoDataStoreProvider;

  /**
   * Every parameter has a distinct type, so a wrong argument order is caught at compile time.
   */
  public StoreDataSource_Factory(Provider<NonV2StoreService> nonV2storeServiceProvider,
      Provider<StoreService> storeV2ServiceProvider, Provider<EventService> eventServiceProvider,
      Provider<StoreSearchDataStore> storeSearchDataStoreProvider,
      Provider<StoreInfoDataStore> storeInfoDataStoreProvider) {
    this.nonV2storeServiceProvider = nonV2storeServiceProvider;
    this.storeV2ServiceProvider = storeV2ServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.storeSearchDataStoreProvider = storeSearchDataStoreProvider;
    this.storeInfoDataStoreProvider = storeInfoDataStoreProvider;
  }

  @Override
  public StoreDataSource get() {
    // All five providers are read left to right on every call, and a new data source results; this
    // factory caches nothing.
    return newInstance(nonV2storeServiceProvider.get(), storeV2ServiceProvider.get(), eventServiceProvider.get(), storeSearchDataStoreProvider.get(), storeInfoDataStoreProvider.get());
  }

  public static StoreDataSource_Factory create(
      Provider<NonV2StoreService> nonV2storeServiceProvider,
      Provider<StoreService> storeV2ServiceProvider, Provider<EventService> eventServiceProvider,
      Provider<StoreSearchDataStore> storeSearchDataStoreProvider,
      Provider<StoreInfoDataStore> storeInfoDataStoreProvider) {
    return new StoreDataSource_Factory(nonV2storeServiceProvider, storeV2ServiceProvider, eventServiceProvider, storeSearchDataStoreProvider, storeInfoDataStoreProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the data source without any
   * provider.
   */
  public static StoreDataSource newInstance(NonV2StoreService nonV2storeService,
      StoreService storeV2Service, EventService eventService,
      StoreSearchDataStore storeSearchDataStore, StoreInfoDataStore storeInfoDataStore) {
    return new StoreDataSource(nonV2storeService, storeV2Service, eventService, storeSearchDataStore, storeInfoDataStore);
  }
}
