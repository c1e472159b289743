/*
 * Feeds the HiddenFriendViewModel key marker into the graph through one shared factory; get boxes
 * the true that KeyModule.provide returns.
 */
package com.ralrarix.friend.hide.friends.hidden;

import dagger.internal.Factory;

public final class HiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HiddenFriendViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: the instance is made on the first create call, and class initialization ensures
     * that only one instance is ever made, even across threads.
     */
    private static final HiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
