/*
 * Dagger factory for the FriendContactDataBase. get() resolves the Context and passes it through
 * the static provide method to the RoomBuilderModule object, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomBuilderModule_ProvideFriendContactDataBaseFactory implements Factory<com.ralrarix.data.room.database.FriendContactDataBase> {
  private final Provider<android.content.Context> contextProvider;

  public RoomBuilderModule_ProvideFriendContactDataBaseFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.ralrarix.data.room.database.FriendContactDataBase get() {
    // No database is cached here. Each call reaches the module's Room builder again.
    return provideFriendContactDataBase(contextProvider.get());
  }

  public static RoomBuilderModule_ProvideFriendContactDataBaseFactory create(Provider<android.content.Context> contextProvider) {
    return new RoomBuilderModule_ProvideFriendContactDataBaseFactory(contextProvider);
  }

  public static com.ralrarix.data.room.database.FriendContactDataBase provideFriendContactDataBase(android.content.Context context) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomBuilderModule.INSTANCE.provideFriendContactDataBase(context));
  }
}
