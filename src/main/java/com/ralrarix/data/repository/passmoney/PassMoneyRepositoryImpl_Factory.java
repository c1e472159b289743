/*
 * Builds PassMoneyRepositoryImpl instances for Dagger from three providers: a pass money service,
 * a user service and a pass money data source. create wraps the providers in a new factory. get
 * pulls one value from each provider on every call and hands them to newInstance, which calls the
 * repository constructor directly. newInstance can also be called without providers when the
 * dependencies are already at hand.
 */
package com.ralrarix.data.repository.passmoney;

import com.ralrarix.data.datasource.PassmoneyDataSource;
import com.ralrarix.data.service.UserService;
import com.ralrarix.data.service.passmoney.PassMoneyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassMoneyRepositoryImpl_Factory implements Factory<PassMoneyRepositoryImpl> {
  /**
   * Providers are kept unresolved, so each get call asks them for a value at that moment; whether
   * that value is shared depends on the provider's own scope.
   */
  private final Provider<PassMoneyService> passMoneyServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PassmoneyDataSource> passmoneyDataSourceProvider;

  public PassMoneyRepositoryImpl_Factory(Provider<PassMoneyService> passMoneyServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PassmoneyDataSource> passmoneyDataSourceProvider) {
    this.passMoneyServiceProvider = passMoneyServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.passmoneyDataSourceProvider = passmoneyDataSourceProvider;
  }

  @Override
  public PassMoneyRepositoryImpl get() {
    return newInstance(passMoneyServiceProvider.get(), userServiceProvider.get(), passmoneyDataSourceProvider.get());
  }

  public static PassMoneyRepositoryImpl_Factory create(
      Provider<PassMoneyService> passMoneyServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PassmoneyDataSource> passmoneyDataSourceProvider) {
    return new PassMoneyRepositoryImpl_Factory(passMoneyServiceProvider, userServiceProvider, passmoneyDataSourceProvider);
  }

  public static PassMoneyRepositoryImpl newInstance(PassMoneyService passMoneyService,
      UserService userService, PassmoneyDataSource passmoneyDataSource) {
    return new PassMoneyRepositoryImpl(passMoneyService, userService, passmoneyDataSource);
  }
}
