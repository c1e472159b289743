/*
 * Supplies MileageMarketDataSource objects that need three services: market, purchase and sale.
 * Each service has its own provider. get reads all three and passes them to newInstance, which
 * calls the constructor with them in that same order. create is a static twin of the constructor,
 * and newInstance can be called directly when the services already exist.
 */
package com.ralrarix.data.datasource;

import com.ralrarix.data.service.mileagemarket.MileageMarketService;
import com.ralrarix.data.service.mileagemarket.MileagePurchaseService;
import com.ralrarix.data.service.mileagemarket.MileageSaleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageMarketDataSource_Factory implements Factory<MileageMarketDataSource> {
  private final Provider<MileageMarketService> mileageMarketServiceProvider;

  private final Provider<MileagePurchaseService> mileagePurchaseServiceProvider;

  private final Provider<MileageSaleService> mileageSaleServiceProvider;

  public MileageMarketDataSource_Factory(
      Provider<MileageMarketService> mileageMarketServiceProvider,
      Provider<MileagePurchaseService> mileagePurchaseServiceProvider,
      Provider<MileageSaleService> mileageSaleServiceProvider) {
    this.mileageMarketServiceProvider = mileageMarketServiceProvider;
    this.mileagePurchaseServiceProvider = mileagePurchaseServiceProvider;
    this.mileageSaleServiceProvider = mileageSaleServiceProvider;
  }

  @Override
  public MileageMarketDataSource get() {
    // The providers are read left to right on each call, so every call builds a new data source;
    // nothing is cached here.
    return newInstance(mileageMarketServiceProvider.get(), mileagePurchaseServiceProvider.get(), mileageSaleServiceProvider.get());
  }

  public static MileageMarketDataSource_Factory create(
      Provider<MileageMarketService> mileageMarketServiceProvider,
      Provider<MileagePurchaseService> mileagePurchaseServiceProvider,
      Provider<MileageSaleService> mileageSaleServiceProvider) {
    return new MileageMarketDataSource_Factory(mileageMarketServiceProvider, mileagePurchaseServiceProvider, mileageSaleServiceProvider);
  }

  public static MileageMarketDataSource newInstance(MileageMarketService mileageMarketService,
      MileagePurchaseService mileagePurchaseService, MileageSaleService mileageSaleService) {
    // The three parameters have different types, so a misordered call fails to compile rather than
    // passing the wrong service.
    return new MileageMarketDataSource(mileageMarketService, mileagePurchaseService, mileageSaleService);
  }
}
