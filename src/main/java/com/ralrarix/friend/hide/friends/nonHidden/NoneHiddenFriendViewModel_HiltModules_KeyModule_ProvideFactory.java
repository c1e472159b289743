/*
 * Supplies the NoneHiddenFriendViewModel key marker through one shared factory; get returns the
 * boxed true from KeyModule.provide, and every create returns the same object.
 */
package com.ralrarix.friend.hide.friends.nonHidden;

import dagger.internal.Factory;

public final class NoneHiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoneHiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoneHiddenFriendViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the instance until create is first called, and class
     * initialization runs only once, so only one instance exists.
     */
    private static final NoneHiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoneHiddenFriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
