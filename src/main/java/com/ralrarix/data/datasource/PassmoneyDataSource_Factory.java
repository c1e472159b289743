/*
 * Supplies PassmoneyDataSource objects from four dependencies: a PassMoneyService, two
 * NonV2PassMoneyService instances and a PassMoneyDataStore. Each has its own provider, read when
 * get runs and passed through newInstance to the constructor. The two NonV2PassMoneyService
 * providers are separate fields that share a type, so the plain one and the one-shot one are told
 * apart only by position.
 */
package com.ralrarix.data.datasource;

import com.ralrarix.data.service.passmoney.NonV2PassMoneyService;
import com.ralrarix.data.service.passmoney.PassMoneyService;
import com.ralrarix.datastore.PassMoneyDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassmoneyDataSource_Factory implements Factory<PassmoneyDataSource> {
  private final Provider<PassMoneyService> passMoneyServiceProvider;

  private final Provider<NonV2PassMoneyService> nonV2PassMoneyServiceProvider;

  /**
   * Same type as nonV2PassMoneyServiceProvider. Swapping the two in any constructor or create call
   * would still compile and hand each service to the other parameter.
   */
  private final Provider<NonV2PassMoneyService> nonV2OneShotPassMoneyServiceProvider;

  private final Provider<PassMoneyDataStore> passMoneyDataStoreProvider;

  public PassmoneyDataSource_Factory(Provider<PassMoneyService> passMoneyServiceProvider,
      Provider<NonV2PassMoneyService> nonV2PassMoneyServiceProvider,
      Provider<NonV2PassMoneyService> nonV2OneShotPassMoneyServiceProvider,
      Provider<PassMoneyDataStore> passMoneyDataStoreProvider) {
    this.passMoneyServiceProvider = passMoneyServiceProvider;
    this.nonV2PassMoneyServiceProvider = nonV2PassMoneyServiceProvider;
    this.nonV2OneShotPassMoneyServiceProvider = nonV2OneShotPassMoneyServiceProvider;
    this.passMoneyDataStoreProvider = passMoneyDataStoreProvider;
  }

  @Override
  public PassmoneyDataSource get() {
    // Arguments follow the constructor's order, with the plain NonV2 service before the one-shot
    // one; a new data source is built on every call.
    return newInstance(passMoneyServiceProvider.get(), nonV2PassMoneyServiceProvider.get(), nonV2OneShotPassMoneyServiceProvider.get(), passMoneyDataStoreProvider.get());
  }

  public static PassmoneyDataSource_Factory create(
      Provider<PassMoneyService> passMoneyServiceProvider,
      Provider<NonV2PassMoneyService> nonV2PassMoneyServiceProvider,
      Provider<NonV2PassMoneyService> nonV2OneShotPassMoneyServiceProvider,
      Provider<PassMoneyDataStore> passMoneyDataStoreProvider) {
    return new PassmoneyDataSource_Factory(passMoneyServiceProvider, nonV2PassMoneyServiceProvider, nonV2OneShotPassMoneyServiceProvider, passMoneyDataStoreProvider);
  }

  public static PassmoneyDataSource newInstance(PassMoneyService passMoneyService,
      NonV2PassMoneyService nonV2PassMoneyService,
      NonV2PassMoneyService nonV2OneShotPassMoneyService,
      PassMoneyDataStore passMoneyDataStore) {
    return new PassmoneyDataSource(passMoneyService, nonV2PassMoneyService, nonV2OneShotPassMoneyService, passMoneyDataStore);
  }
}
