/*
 * Supplies InviteRepositoryImpl objects to Dagger by keeping one InviteDataSource provider and, on
 * each get(), passing its current value through newInstance to the repository constructor.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.InviteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteRepositoryImpl_Factory implements Factory<InviteRepositoryImpl> {
  private final Provider<InviteDataSource> dataSourceProvider;

  public InviteRepositoryImpl_Factory(Provider<InviteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InviteRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static InviteRepositoryImpl_Factory create(
      Provider<InviteDataSource> dataSourceProvider) {
    return new InviteRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Usable directly when an InviteDataSource is already at hand.
   */
  public static InviteRepositoryImpl newInstance(InviteDataSource dataSource) {
    return new InviteRepositoryImpl(dataSource);
  }
}
