/*
 * Dagger factory for the FriendshipDatabase. get() resolves the Context and passes it through the
 * static provide method to the RoomBuilderModule object, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomBuilderModule_ProvideFriendshipDatabaseFactory implements Factory<com.ralrarix.data.room.database.FriendshipDatabase> {
  private final Provider<android.content.Context> contextProvider;

  public RoomBuilderModule_ProvideFriendshipDatabaseFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.ralrarix.data.room.database.FriendshipDatabase get() {
    // Nothing is kept between calls, so each get() runs the module's Room builder anew.
    return provideFriendshipDatabase(contextProvider.get());
  }

  public static RoomBuilderModule_ProvideFriendshipDatabaseFactory create(Provider<android.content.Context> contextProvider) {
    return new RoomBuilderModule_ProvideFriendshipDatabaseFactory(contextProvider);
  }

  public static com.ralrarix.data.room.database.FriendshipDatabase provideFriendshipDatabase(android.content.Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomBuilderModule.INSTANCE.provideFriendshipDatabase(context));
  }
}
