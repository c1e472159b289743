/*
 * Supplies KeyModule's boolean flag as a Factory, boxing the primitive result of provide() into a
 * Boolean on each get(). One shared instance serves every caller.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite;

import dagger.internal.Factory;

public final class FriendInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendInviteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first reads it, and this happens once, so
     * every create() call returns this same object.
     */
    private static final FriendInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
