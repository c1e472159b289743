/*
 * Supplies KeyModule's constant true as a Dagger factory. Both get and the static provide delegate
 * to KeyModule.provide.
 */
package com.ralrarix.friend.hide.birthday.hidden;

import dagger.internal.Factory;

public final class BirthdayHiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BirthdayHiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BirthdayHiddenFriendViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared factory until create first runs, relying on
   * class initialization to happen once.
   */
  private static final class InstanceHolder {
    private static final BirthdayHiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BirthdayHiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
