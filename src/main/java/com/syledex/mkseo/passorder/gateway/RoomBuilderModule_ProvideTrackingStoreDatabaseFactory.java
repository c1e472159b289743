/*
 * Dagger factory for the TrackingStoreDatabase from this app's data package. get() resolves the
 * Context and passes it through the static provide method to the RoomBuilderModule object, and a
 * null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomBuilderModule_ProvideTrackingStoreDatabaseFactory implements Factory<com.syledex.mkseo.passorder.data.room.TrackingStoreDatabase> {
  private final Provider<android.content.Context> contextProvider;

  public RoomBuilderModule_ProvideTrackingStoreDatabaseFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.syledex.mkseo.passorder.data.room.TrackingStoreDatabase get() {
    // No instance is kept between calls, so each get() runs the module's Room builder again.
    return provideTrackingStoreDatabase(contextProvider.get());
  }

  public static RoomBuilderModule_ProvideTrackingStoreDatabaseFactory create(Provider<android.content.Context> contextProvider) {
    return new RoomBuilderModule_ProvideTrackingStoreDatabaseFactory(contextProvider);
  }

  public static com.syledex.mkseo.passorder.data.room.TrackingStoreDatabase provideTrackingStoreDatabase(android.content.Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomBuilderModule.INSTANCE.provideTrackingStoreDatabase(context));
  }
}
