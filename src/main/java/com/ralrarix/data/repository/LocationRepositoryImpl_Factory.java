/*
 * Supplies LocationRepositoryImpl objects to Dagger from a single LocalDatabase provider. The
 * provider is stored at construction and only read when get() runs, and the database it returns
 * goes straight to the repository constructor through newInstance.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.room.database.LocalDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<LocalDatabase> localDataBaseProvider;

  public LocationRepositoryImpl_Factory(Provider<LocalDatabase> localDataBaseProvider) {
    this.localDataBaseProvider = localDataBaseProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    return newInstance(localDataBaseProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocalDatabase> localDataBaseProvider) {
    return new LocationRepositoryImpl_Factory(localDataBaseProvider);
  }

  public static LocationRepositoryImpl newInstance(LocalDatabase localDataBase) {
    return new LocationRepositoryImpl(localDataBase);
  }
}
