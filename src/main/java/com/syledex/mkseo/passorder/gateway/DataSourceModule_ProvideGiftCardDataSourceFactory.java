/*
 * Factory for the gift card data source. get() takes a GiftCardService from its provider at call
 * time and passes it to the static provide method, which forwards to DataSourceModule and throws
 * NullPointerException if the module returns null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideGiftCardDataSourceFactory implements Factory<com.ralrarix.data.datasource.GiftCardDataSource> {
  private final Provider<com.ralrarix.data.service.GiftCardService> giftCardServiceProvider;

  public DataSourceModule_ProvideGiftCardDataSourceFactory(Provider<com.ralrarix.data.service.GiftCardService> giftCardServiceProvider) {
    this.giftCardServiceProvider = giftCardServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.GiftCardDataSource get() {
    return provideGiftCardDataSource(giftCardServiceProvider.get());
  }

  public static DataSourceModule_ProvideGiftCardDataSourceFactory create(Provider<com.ralrarix.data.service.GiftCardService> giftCardServiceProvider) {
    // create only wraps the constructor; the provider is not read until get().
    return new DataSourceModule_ProvideGiftCardDataSourceFactory(giftCardServiceProvider);
  }

  public static com.ralrarix.data.datasource.GiftCardDataSource provideGiftCardDataSource(com.ralrarix.data.service.GiftCardService giftCardService) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideGiftCardDataSource(giftCardService));
  }
}
