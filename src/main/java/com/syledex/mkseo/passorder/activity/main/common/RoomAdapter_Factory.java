/*
 * Dagger factory for RoomAdapter. get() asks the provider for a LocalDatabase on each call and
 * builds a new adapter from it. create wraps a provider, and newInstance builds directly from a
 * database.
 */
package com.syledex.mkseo.passorder.activity.main.common;

import com.ralrarix.data.room.database.LocalDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomAdapter_Factory implements Factory<RoomAdapter> {
  private final Provider<LocalDatabase> locationRoomProvider;

  public RoomAdapter_Factory(Provider<LocalDatabase> locationRoomProvider) {
    this.locationRoomProvider = locationRoomProvider;
  }

  @Override
  public RoomAdapter get() {
    return newInstance(locationRoomProvider.get());
  }

  public static RoomAdapter_Factory create(Provider<LocalDatabase> locationRoomProvider) {
    return new RoomAdapter_Factory(locationRoomProvider);
  }

  /**
   * Works only because it lives in RoomAdapter's package, where the package-private constructor is
   * visible.
   */
  public static RoomAdapter newInstance(LocalDatabase locationRoom) {
    return new RoomAdapter(locationRoom);
  }
}
