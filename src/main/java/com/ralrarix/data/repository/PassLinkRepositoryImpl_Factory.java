/*
 * Supplies PassLinkRepositoryImpl objects to Dagger. One PassLinkDataSource provider is kept from
 * construction, and each get() reads it and builds a new repository through newInstance.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.PassLinkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassLinkRepositoryImpl_Factory implements Factory<PassLinkRepositoryImpl> {
  private final Provider<PassLinkDataSource> passLinkDataSourceProvider;

  public PassLinkRepositoryImpl_Factory(
      Provider<PassLinkDataSource> passLinkDataSourceProvider) {
    this.passLinkDataSourceProvider = passLinkDataSourceProvider;
  }

  @Override
  public PassLinkRepositoryImpl get() {
    return newInstance(passLinkDataSourceProvider.get());
  }

  public static PassLinkRepositoryImpl_Factory create(
      Provider<PassLinkDataSource> passLinkDataSourceProvider) {
    return new PassLinkRepositoryImpl_Factory(passLinkDataSourceProvider);
  }

  /**
   * Builds the repository directly from an existing data source, bypassing the provider.
   */
  public static PassLinkRepositoryImpl newInstance(PassLinkDataSource passLinkDataSource) {
    return new PassLinkRepositoryImpl(passLinkDataSource);
  }
}
