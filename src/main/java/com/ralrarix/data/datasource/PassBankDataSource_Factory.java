/*
 * Supplies PassBankDataSource objects that combine a PassBankService with a PassBankDataBase, both
 * fetched from providers when get runs.
 */
package com.ralrarix.data.datasource;

import com.ralrarix.data.room.database.PassBankDataBase;
import com.ralrarix.data.service.PassBankService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassBankDataSource_Factory implements Factory<PassBankDataSource> {
  private final Provider<PassBankService> passBankServiceProvider;

  private final Provider<PassBankDataBase> passBankDataBaseProvider;

  public PassBankDataSource_Factory(Provider<PassBankService> passBankServiceProvider,
      Provider<PassBankDataBase> passBankDataBaseProvider) {
    this.passBankServiceProvider = passBankServiceProvider;
    this.passBankDataBaseProvider = passBankDataBaseProvider;
  }

  @Override
  public PassBankDataSource get() {
    // Reads the service provider before the database provider on every call and builds a new data
    // source each time; the factory keeps no instance.
    return newInstance(passBankServiceProvider.get(), passBankDataBaseProvider.get());
  }

  public static PassBankDataSource_Factory create(
      Provider<PassBankService> passBankServiceProvider,
      Provider<PassBankDataBase> passBankDataBaseProvider) {
    return new PassBankDataSource_Factory(passBankServiceProvider, passBankDataBaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both the service and the database.
   */
  public static PassBankDataSource newInstance(PassBankService passBankService,
      PassBankDataBase passBankDataBase) {
    return new PassBankDataSource(passBankService, passBankDataBase);
  }
}
