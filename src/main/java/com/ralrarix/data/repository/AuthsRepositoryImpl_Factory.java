/*
 * Supplies AuthsRepositoryImpl objects to Dagger by holding providers for its data source, the
 * shared-preferences repository and an Android Context, and resolving them only when get() is
 * called. get() passes the three provided values, in constructor order, to newInstance, which
 * makes the plain constructor call.
 */
package com.ralrarix.data.repository;

import android.content.Context;

import com.ralrarix.data.datasource.AuthsDataSource;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthsRepositoryImpl_Factory implements Factory<AuthsRepositoryImpl> {
  private final Provider<AuthsDataSource> dataSourceProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  private final Provider<Context> contextProvider;

  public AuthsRepositoryImpl_Factory(Provider<AuthsDataSource> dataSourceProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<Context> contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A fresh repository is built on every call, while whether the data source, preferences
   * repository or Context are shared depends on how their providers are bound.
   */
  @Override
  public AuthsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), sharedPrefRepoProvider.get(), contextProvider.get());
  }

  public static AuthsRepositoryImpl_Factory create(Provider<AuthsDataSource> dataSourceProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<Context> contextProvider) {
    return new AuthsRepositoryImpl_Factory(dataSourceProvider, sharedPrefRepoProvider, contextProvider);
  }

  public static AuthsRepositoryImpl newInstance(AuthsDataSource dataSource,
      SharedPrefRepository sharedPrefRepo, Context context) {
    return new AuthsRepositoryImpl(dataSource, sharedPrefRepo, context);
  }
}
