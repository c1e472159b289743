/*
 * Builds a PassBankDataSource from a PassBankService and a PassBankDataBase, passing both to
 * DataSourceModule.INSTANCE.providePassBankDataSource. Both come from providers only when get is
 * called. The constructor and create just store the two providers, so building this factory never
 * opens the database or creates the service.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvidePassBankDataSourceFactory implements Factory<com.ralrarix.data.datasource.PassBankDataSource> {
  private final Provider<com.ralrarix.data.service.PassBankService> passBankServiceProvider;
  private final Provider<com.ralrarix.data.room.database.PassBankDataBase> passBankDataBaseProvider;

  public DataSourceModule_ProvidePassBankDataSourceFactory(Provider<com.ralrarix.data.service.PassBankService> passBankServiceProvider, Provider<com.ralrarix.data.room.database.PassBankDataBase> passBankDataBaseProvider) {
    this.passBankServiceProvider = passBankServiceProvider;
    this.passBankDataBaseProvider = passBankDataBaseProvider;
  }

  @Override
  public com.ralrarix.data.datasource.PassBankDataSource get() {
    // The service provider is read before the database provider, because Java evaluates arguments
    // left to right.
    return providePassBankDataSource(passBankServiceProvider.get(), passBankDataBaseProvider.get());
  }

  public static DataSourceModule_ProvidePassBankDataSourceFactory create(Provider<com.ralrarix.data.service.PassBankService> passBankServiceProvider, Provider<com.ralrarix.data.room.database.PassBankDataBase> passBankDataBaseProvider) {
    return new DataSourceModule_ProvidePassBankDataSourceFactory(passBankServiceProvider, passBankDataBaseProvider);
  }

  public static com.ralrarix.data.datasource.PassBankDataSource providePassBankDataSource(com.ralrarix.data.service.PassBankService passBankService, com.ralrarix.data.room.database.PassBankDataBase passBankDataBase) {
    // A null return from the module raises NullPointerException here rather than propagating to
    // callers.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePassBankDataSource(passBankService, passBankDataBase));
  }
}
