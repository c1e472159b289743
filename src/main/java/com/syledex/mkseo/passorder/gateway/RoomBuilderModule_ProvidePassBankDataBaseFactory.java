/*
 * Dagger factory for the PassBankDataBase. get() resolves the Context and passes it through the
 * static provide method to the RoomBuilderModule object, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomBuilderModule_ProvidePassBankDataBaseFactory implements Factory<com.ralrarix.data.room.database.PassBankDataBase> {
  private final Provider<android.content.Context> contextProvider;

  public RoomBuilderModule_ProvidePassBankDataBaseFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.ralrarix.data.room.database.PassBankDataBase get() {
    // The factory keeps no database, so each call reaches the module's Room builder again.
    return providePassBankDataBase(contextProvider.get());
  }

  public static RoomBuilderModule_ProvidePassBankDataBaseFactory create(Provider<android.content.Context> contextProvider) {
    return new RoomBuilderModule_ProvidePassBankDataBaseFactory(contextProvider);
  }

  public static com.ralrarix.data.room.database.PassBankDataBase providePassBankDataBase(android.content.Context context) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomBuilderModule.INSTANCE.providePassBankDataBase(context));
  }
}
