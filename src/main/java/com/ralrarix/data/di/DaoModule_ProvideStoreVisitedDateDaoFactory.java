/*
 * Dagger factory for the store visited-date DAO. Each get() call fetches the database from the
 * provider and routes it through the static provide method into DaoModule. create() wraps a given
 * provider in a new factory instance.
 */
package com.ralrarix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvideStoreVisitedDateDaoFactory implements Factory<com.ralrarix.data.room.dao.store.StoreVisitedDateDao> {
  private final Provider<com.ralrarix.data.room.database.LocalDatabase> localDatabaseProvider;

  public DaoModule_ProvideStoreVisitedDateDaoFactory(Provider<com.ralrarix.data.room.database.LocalDatabase> localDatabaseProvider) {
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public com.ralrarix.data.room.dao.store.StoreVisitedDateDao get() {
    return provideStoreVisitedDateDao(localDatabaseProvider.get());
  }

  public static DaoModule_ProvideStoreVisitedDateDaoFactory create(Provider<com.ralrarix.data.room.database.LocalDatabase> localDatabaseProvider) {
    return new DaoModule_ProvideStoreVisitedDateDaoFactory(localDatabaseProvider);
  }

  public static com.ralrarix.data.room.dao.store.StoreVisitedDateDao provideStoreVisitedDateDao(com.ralrarix.data.room.database.LocalDatabase localDatabase) {
    // If DaoModule returns null, this throws NullPointerException, so no null DAO is ever
    // injected.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideStoreVisitedDateDao(localDatabase));
  }
}
