/*
 * Dagger factory for the GiftContactDataBase. get() resolves the Context and sends it through the
 * static provide method to the RoomBuilderModule object, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomBuilderModule_ProvideGiftContactDataBaseFactory implements Factory<com.ralrarix.data.room.database.GiftContactDataBase> {
  private final Provider<android.content.Context> contextProvider;

  public RoomBuilderModule_ProvideGiftContactDataBaseFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.ralrarix.data.room.database.GiftContactDataBase get() {
    // This factory holds no instance, so each call goes through the module's Room builder again.
    return provideGiftContactDataBase(contextProvider.get());
  }

  public static RoomBuilderModule_ProvideGiftContactDataBaseFactory create(Provider<android.content.Context> contextProvider) {
    return new RoomBuilderModule_ProvideGiftContactDataBaseFactory(contextProvider);
  }

  public static com.ralrarix.data.room.database.GiftContactDataBase provideGiftContactDataBase(android.content.Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomBuilderModule.INSTANCE.provideGiftContactDataBase(context));
  }
}
