/*
 * Dagger factory for the exposed-store DAO. get() takes the database from its provider on each
 * call and hands it to the static provide method, which delegates to DaoModule. create() wraps a
 * given provider in a new factory.
 */
package com.ralrarix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvideExposedStoreDaoFactory implements Factory<com.ralrarix.data.room.dao.store.ExposedStoreDao> {
  private final Provider<com.ralrarix.data.room.database.LocalDatabase> localDatabaseProvider;

  public DaoModule_ProvideExposedStoreDaoFactory(Provider<com.ralrarix.data.room.database.LocalDatabase> localDatabaseProvider) {
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public com.ralrarix.data.room.dao.store.ExposedStoreDao get() {
    return provideExposedStoreDao(localDatabaseProvider.get());
  }

  public static DaoModule_ProvideExposedStoreDaoFactory create(Provider<com.ralrarix.data.room.database.LocalDatabase> localDatabaseProvider) {
    return new DaoModule_ProvideExposedStoreDaoFactory(localDatabaseProvider);
  }

  public static com.ralrarix.data.room.dao.store.ExposedStoreDao provideExposedStoreDao(com.ralrarix.data.room.database.LocalDatabase localDatabase) {
    // A null result from DaoModule throws NullPointerException here, so injection never receives a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideExposedStoreDao(localDatabase));
  }
}
