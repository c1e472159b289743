/*
 * Dagger factory for the CoffeeGiftEventContactDataBase. get() takes the Android Context from its
 * provider and passes it through the static provide method to the RoomBuilderModule object, whose
 * result must not be null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomBuilderModule_ProvideCoffeeGiftEventContactDataBaseFactory implements Factory<com.ralrarix.data.room.database.coffeegiftevent.CoffeeGiftEventContactDataBase> {
  private final Provider<android.content.Context> contextProvider;

  public RoomBuilderModule_ProvideCoffeeGiftEventContactDataBaseFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.ralrarix.data.room.database.coffeegiftevent.CoffeeGiftEventContactDataBase get() {
    // The factory keeps no database, so every direct get() runs the module's Room builder again
    // with the current context.
    return provideCoffeeGiftEventContactDataBase(contextProvider.get());
  }

  public static RoomBuilderModule_ProvideCoffeeGiftEventContactDataBaseFactory create(Provider<android.content.Context> contextProvider) {
    return new RoomBuilderModule_ProvideCoffeeGiftEventContactDataBaseFactory(contextProvider);
  }

  public static com.ralrarix.data.room.database.coffeegiftevent.CoffeeGiftEventContactDataBase provideCoffeeGiftEventContactDataBase(android.content.Context context) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomBuilderModule.INSTANCE.provideCoffeeGiftEventContactDataBase(context));
  }
}
