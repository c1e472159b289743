/*
 * Dagger factory that builds a TrackingStoreRoomAdapter from a database supplier. get() asks the
 * provider on every call and wraps the result in a new adapter through newInstance, which callers
 * can also use directly when they already hold a database.
 */
package com.syledex.mkseo.passorder.data.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingStoreRoomAdapter_Factory implements Factory<TrackingStoreRoomAdapter> {
  private final Provider<TrackingStoreDatabase> trackingStoreProvider;

  public TrackingStoreRoomAdapter_Factory(Provider<TrackingStoreDatabase> trackingStoreProvider) {
    this.trackingStoreProvider = trackingStoreProvider;
  }

  @Override
  public TrackingStoreRoomAdapter get() {
    return newInstance(trackingStoreProvider.get());
  }

  public static TrackingStoreRoomAdapter_Factory create(
      Provider<TrackingStoreDatabase> trackingStoreProvider) {
    return new TrackingStoreRoomAdapter_Factory(trackingStoreProvider);
  }

  public static TrackingStoreRoomAdapter newInstance(TrackingStoreDatabase trackingStore) {
    return new TrackingStoreRoomAdapter(trackingStore);
  }
}
