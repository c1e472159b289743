/*
 * Supplies PassLinkDataSource objects, each wrapping a PassLinkService read from the held
 * provider.
 */
package com.ralrarix.data.datasource;

import com.ralrarix.data.service.PassLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassLinkDataSource_Factory implements Factory<PassLinkDataSource> {
  private final Provider<PassLinkService> passLinkServiceProvider;

  public PassLinkDataSource_Factory(Provider<PassLinkService> passLinkServiceProvider) {
    this.passLinkServiceProvider = passLinkServiceProvider;
  }

  @Override
  public PassLinkDataSource get() {
    // Provider lookup and construction both happen per call, so this factory caches no data
    // source.
    return newInstance(passLinkServiceProvider.get());
  }

  /**
   * Same effect as the public constructor.
   */
  public static PassLinkDataSource_Factory create(
      Provider<PassLinkService> passLinkServiceProvider) {
    return new PassLinkDataSource_Factory(passLinkServiceProvider);
  }

  public static PassLinkDataSource newInstance(PassLinkService passLinkService) {
    return new PassLinkDataSource(passLinkService);
  }
}
