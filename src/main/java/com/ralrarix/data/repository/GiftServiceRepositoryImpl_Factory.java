/*
 * Creates GiftServiceRepositoryImpl objects for Dagger from a GiftService, the shared-preferences
 * repository and two Room databases, FriendshipDatabase and GiftContactDataBase. Each dependency
 * sits behind its own provider, captured at construction and resolved only in get(), which passes
 * the four values to newInstance in constructor order.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.room.database.FriendshipDatabase;
import com.ralrarix.data.room.database.GiftContactDataBase;
import com.ralrarix.data.service.GiftService;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftServiceRepositoryImpl_Factory implements Factory<GiftServiceRepositoryImpl> {
  private final Provider<GiftService> giftServiceProvider;

  private final Provider<SharedPrefRepository> sharedRepoProvider;

  private final Provider<FriendshipDatabase> friendshipRoomProvider;

  private final Provider<GiftContactDataBase> giftContactRoomProvider;

  public GiftServiceRepositoryImpl_Factory(Provider<GiftService> giftServiceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<FriendshipDatabase> friendshipRoomProvider,
      Provider<GiftContactDataBase> giftContactRoomProvider) {
    this.giftServiceProvider = giftServiceProvider;
    this.sharedRepoProvider = sharedRepoProvider;
    this.friendshipRoomProvider = friendshipRoomProvider;
    this.giftContactRoomProvider = giftContactRoomProvider;
  }

  /**
   * Asks each of the four providers once, left to right, then builds a new repository, and an
   * exception from any provider stops construction.
   */
  @Override
  public GiftServiceRepositoryImpl get() {
    return newInstance(giftServiceProvider.get(), sharedRepoProvider.get(), friendshipRoomProvider.get(), giftContactRoomProvider.get());
  }

  public static GiftServiceRepositoryImpl_Factory create(
      Provider<GiftService> giftServiceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<FriendshipDatabase> friendshipRoomProvider,
      Provider<GiftContactDataBase> giftContactRoomProvider) {
    return new GiftServiceRepositoryImpl_Factory(giftServiceProvider, sharedRepoProvider, friendshipRoomProvider, giftContactRoomProvider);
  }

  /**
   * The two database parameters have different types, so swapping them fails to compile, but their
   * order still mirrors the repository constructor exactly.
   */
  public static GiftServiceRepositoryImpl newInstance(GiftService giftService,
      SharedPrefRepository sharedRepo, FriendshipDatabase friendshipRoom,
      GiftContactDataBase giftContactRoom) {
    return new GiftServiceRepositoryImpl(giftService, sharedRepo, friendshipRoom, giftContactRoom);
  }
}
