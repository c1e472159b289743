/*
 * Supplies FriendRepositoryImpl objects to Dagger. The single FriendDataSource provider is stored
 * when the factory is made and queried on each get(), and its value goes through newInstance to
 * the repository constructor.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.event.FriendDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRepositoryImpl_Factory implements Factory<FriendRepositoryImpl> {
  private final Provider<FriendDataSource> friendDataSourceProvider;

  public FriendRepositoryImpl_Factory(Provider<FriendDataSource> friendDataSourceProvider) {
    this.friendDataSourceProvider = friendDataSourceProvider;
  }

  /**
   * Each call constructs a new repository around the provider's current data source.
   */
  @Override
  public FriendRepositoryImpl get() {
    return newInstance(friendDataSourceProvider.get());
  }

  public static FriendRepositoryImpl_Factory create(
      Provider<FriendDataSource> friendDataSourceProvider) {
    return new FriendRepositoryImpl_Factory(friendDataSourceProvider);
  }

  public static FriendRepositoryImpl newInstance(FriendDataSource friendDataSource) {
    return new FriendRepositoryImpl(friendDataSource);
  }
}
