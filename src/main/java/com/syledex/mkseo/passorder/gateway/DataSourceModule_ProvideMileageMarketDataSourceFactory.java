/*
 * Assembles the mileage market data source from three services: a market service, a purchase
 * service and a sale service. get() reads each one from its provider at call time and passes them
 * to the static provide method, which forwards to DataSourceModule and throws NullPointerException
 * if the module returns null. The factory holds only the three providers and no built instance, so
 * every get() call reaches the module.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideMileageMarketDataSourceFactory implements Factory<com.ralrarix.data.datasource.MileageMarketDataSource> {
  private final Provider<com.ralrarix.data.service.mileagemarket.MileageMarketService> mileageMarketServiceProvider;
  private final Provider<com.ralrarix.data.service.mileagemarket.MileagePurchaseService> mileagePurchaseServiceProvider;
  private final Provider<com.ralrarix.data.service.mileagemarket.MileageSaleService> mileageSaleServiceProvider;

  /**
   * The constructor only stores the providers; none is read until get(), so a provider that fails
   * does so at get() rather than here.
   */
  public DataSourceModule_ProvideMileageMarketDataSourceFactory(Provider<com.ralrarix.data.service.mileagemarket.MileageMarketService> mileageMarketServiceProvider, Provider<com.ralrarix.data.service.mileagemarket.MileagePurchaseService> mileagePurchaseServiceProvider, Provider<com.ralrarix.data.service.mileagemarket.MileageSaleService> mileageSaleServiceProvider) {
    this.mileageMarketServiceProvider = mileageMarketServiceProvider;
    this.mileagePurchaseServiceProvider = mileagePurchaseServiceProvider;
    this.mileageSaleServiceProvider = mileageSaleServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.MileageMarketDataSource get() {
    // The three provider calls run left to right, so the market service is obtained before the
    // purchase and sale services.
    return provideMileageMarketDataSource(mileageMarketServiceProvider.get(), mileagePurchaseServiceProvider.get(), mileageSaleServiceProvider.get());
  }

  public static DataSourceModule_ProvideMileageMarketDataSourceFactory create(Provider<com.ralrarix.data.service.mileagemarket.MileageMarketService> mileageMarketServiceProvider, Provider<com.ralrarix.data.service.mileagemarket.MileagePurchaseService> mileagePurchaseServiceProvider, Provider<com.ralrarix.data.service.mileagemarket.MileageSaleService> mileageSaleServiceProvider) {
    return new DataSourceModule_ProvideMileageMarketDataSourceFactory(mileageMarketServiceProvider, mileagePurchaseServiceProvider, mileageSaleServiceProvider);
  }

  public static com.ralrarix.data.datasource.MileageMarketDataSource provideMileageMarketDataSource(com.ralrarix.data.service.mileagemarket.MileageMarketService mileageMarketService, com.ralrarix.data.service.mileagemarket.MileagePurchaseService mileagePurchaseService, com.ralrarix.data.service.mileagemarket.MileageSaleService mileageSaleService) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideMileageMarketDataSource(mileageMarketService, mileagePurchaseService, mileageSaleService));
  }
}
