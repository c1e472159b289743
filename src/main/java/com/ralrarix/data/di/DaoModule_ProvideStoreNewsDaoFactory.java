/*
 * Dagger factory for the store news DAO. get() asks its provider for the database each time and
 * passes it to the static method, which calls DaoModule to build the DAO. create() wraps a
 * provider in a new factory.
 */
package com.ralrarix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvideStoreNewsDaoFactory implements Factory<com.ralrarix.data.room.dao.news.StoreNewsDao> {
  private final Provider<com.ralrarix.data.room.database.LocalDatabase> localDatabaseProvider;

  public DaoModule_ProvideStoreNewsDaoFactory(Provider<com.ralrarix.data.room.database.LocalDatabase> localDatabaseProvider) {
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public com.ralrarix.data.room.dao.news.StoreNewsDao get() {
    return provideStoreNewsDao(localDatabaseProvider.get());
  }

  public static DaoModule_ProvideStoreNewsDaoFactory create(Provider<com.ralrarix.data.room.database.LocalDatabase> localDatabaseProvider) {
    return new DaoModule_ProvideStoreNewsDaoFactory(localDatabaseProvider);
  }

  public static com.ralrarix.data.room.dao.news.StoreNewsDao provideStoreNewsDao(com.ralrarix.data.room.database.LocalDatabase localDatabase) {
    // A null returned by DaoModule throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideStoreNewsDao(localDatabase));
  }
}
