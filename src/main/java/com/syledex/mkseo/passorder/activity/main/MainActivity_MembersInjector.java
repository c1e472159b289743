/*
 * Fills MainActivity's roomAdapter and userRepoInjectAdapter fields from the providers it is built
 * with.
 */
package com.syledex.mkseo.passorder.activity.main;

import com.syledex.mkseo.passorder.activity.main.common.RoomAdapter;
import com.syledex.mkseo.passorder.activity.splash.UserRepoInjectAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RoomAdapter> roomAdapterProvider;

  private final Provider<UserRepoInjectAdapter> userRepoInjectAdapterProvider;

  // Stores the providers without calling them; instances are fetched only when injectMembers runs.
  public MainActivity_MembersInjector(Provider<RoomAdapter> roomAdapterProvider,
      Provider<UserRepoInjectAdapter> userRepoInjectAdapterProvider) {
    this.roomAdapterProvider = roomAdapterProvider;
    this.userRepoInjectAdapterProvider = userRepoInjectAdapterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<RoomAdapter> roomAdapterProvider,
      Provider<UserRepoInjectAdapter> userRepoInjectAdapterProvider) {
    return new MainActivity_MembersInjector(roomAdapterProvider, userRepoInjectAdapterProvider);
  }

  // Calls each provider once per injection, in field order, and assigns the results directly to
  // the activity's package-visible fields.
  @Override
  public void injectMembers(MainActivity instance) {
    injectRoomAdapter(instance, roomAdapterProvider.get());
    injectUserRepoInjectAdapter(instance, userRepoInjectAdapterProvider.get());
  }

  // Static so a field can be set without a provider; it writes whatever value is passed, null
  // included.
  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.main.MainActivity.roomAdapter")
  public static void injectRoomAdapter(MainActivity instance, RoomAdapter roomAdapter) {
    instance.roomAdapter = roomAdapter;
  }

  // Same pattern as injectRoomAdapter, for the user repository adapter used by onCreate's network
  // call.
  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.main.MainActivity.userRepoInjectAdapter")
  public static void injectUserRepoInjectAdapter(MainActivity instance,
      UserRepoInjectAdapter userRepoInjectAdapter) {
    instance.userRepoInjectAdapter = userRepoInjectAdapter;
  }
}
