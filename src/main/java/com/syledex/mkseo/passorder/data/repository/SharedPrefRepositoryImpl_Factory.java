/*
 * Builds a SharedPrefRepositoryImpl for Dagger from a TokenService held as a Provider; get
 * resolves the service and newInstance passes it to the constructor.
 */
package com.syledex.mkseo.passorder.data.repository;

import com.ralrarix.data.service.TokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefRepositoryImpl_Factory implements Factory<SharedPrefRepositoryImpl> {
  private final Provider<TokenService> tokenServiceProvider;

  public SharedPrefRepositoryImpl_Factory(Provider<TokenService> tokenServiceProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public SharedPrefRepositoryImpl get() {
    // The TokenService is asked for on each call, so every get returns a new repository object.
    return newInstance(tokenServiceProvider.get());
  }

  public static SharedPrefRepositoryImpl_Factory create(
      Provider<TokenService> tokenServiceProvider) {
    return new SharedPrefRepositoryImpl_Factory(tokenServiceProvider);
  }

  public static SharedPrefRepositoryImpl newInstance(TokenService tokenService) {
    return new SharedPrefRepositoryImpl(tokenService);
  }
}
