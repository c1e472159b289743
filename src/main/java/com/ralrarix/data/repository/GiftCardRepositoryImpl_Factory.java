/*
 * Builds GiftCardRepositoryImpl objects for Dagger from a gift-card data source, the
 * shared-preferences repository and a FriendContactDataBase Room database. The constructor or
 * create captures the three providers and leaves them untouched until get(), which reads one value
 * from each and passes them to newInstance for the constructor call.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.GiftCardDataSource;
import com.ralrarix.data.room.database.FriendContactDataBase;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardRepositoryImpl_Factory implements Factory<GiftCardRepositoryImpl> {
  private final Provider<GiftCardDataSource> giftCardDataSourceProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  private final Provider<FriendContactDataBase> friendContactRoomProvider;

  public GiftCardRepositoryImpl_Factory(Provider<GiftCardDataSource> giftCardDataSourceProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<FriendContactDataBase> friendContactRoomProvider) {
    this.giftCardDataSourceProvider = giftCardDataSourceProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.friendContactRoomProvider = friendContactRoomProvider;
  }

  /**
   * Providers are read in constructor order, and every call yields a separate repository instance
   * even if the database provider returns a shared one.
   */
  @Override
  public GiftCardRepositoryImpl get() {
    return newInstance(giftCardDataSourceProvider.get(), sharedPrefRepoProvider.get(), friendContactRoomProvider.get());
  }

  public static GiftCardRepositoryImpl_Factory create(
      Provider<GiftCardDataSource> giftCardDataSourceProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<FriendContactDataBase> friendContactRoomProvider) {
    return new GiftCardRepositoryImpl_Factory(giftCardDataSourceProvider, sharedPrefRepoProvider, friendContactRoomProvider);
  }

  /**
   * Static entry point for building the repository from ready dependencies without providers.
   */
  public static GiftCardRepositoryImpl newInstance(GiftCardDataSource giftCardDataSource,
      SharedPrefRepository sharedPrefRepo, FriendContactDataBase friendContactRoom) {
    return new GiftCardRepositoryImpl(giftCardDataSource, sharedPrefRepo, friendContactRoom);
  }
}
