/*
 * Dagger factory for the LocalDatabase. get() resolves the Context and passes it through the
 * static provide method to the RoomBuilderModule object, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomBuilderModule_ProvideLocalDatabaseFactory implements Factory<com.ralrarix.data.room.database.LocalDatabase> {
  private final Provider<android.content.Context> contextProvider;

  public RoomBuilderModule_ProvideLocalDatabaseFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.ralrarix.data.room.database.LocalDatabase get() {
    // No instance is cached, so each get() runs the module's Room builder again.
    return provideLocalDatabase(contextProvider.get());
  }

  public static RoomBuilderModule_ProvideLocalDatabaseFactory create(Provider<android.content.Context> contextProvider) {
    return new RoomBuilderModule_ProvideLocalDatabaseFactory(contextProvider);
  }

  public static com.ralrarix.data.room.database.LocalDatabase provideLocalDatabase(android.content.Context context) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomBuilderModule.INSTANCE.provideLocalDatabase(context));
  }
}
