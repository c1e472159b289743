/*
 * Supplies GiftCardDataSource objects by passing a GiftCardService, obtained from its provider, to
 * the constructor.
 */
package com.ralrarix.data.datasource;

import com.ralrarix.data.service.GiftCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardDataSource_Factory implements Factory<GiftCardDataSource> {
  private final Provider<GiftCardService> giftCardServiceProvider;

  public GiftCardDataSource_Factory(Provider<GiftCardService> giftCardServiceProvider) {
    this.giftCardServiceProvider = giftCardServiceProvider;
  }

  @Override
  public GiftCardDataSource get() {
    // Each call asks the provider again and builds a fresh data source, so the factory itself
    // never shares one instance between callers.
    return newInstance(giftCardServiceProvider.get());
  }

  /**
   * Static form of the constructor, for building the factory from a provider.
   */
  public static GiftCardDataSource_Factory create(
      Provider<GiftCardService> giftCardServiceProvider) {
    return new GiftCardDataSource_Factory(giftCardServiceProvider);
  }

  public static GiftCardDataSource newInstance(GiftCardService giftCardService) {
    return new GiftCardDataSource(giftCardService);
  }
}
