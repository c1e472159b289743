/*
 * Supplies KeyModule's key-set entry as a Dagger factory. The holder class creates one shared
 * instance on first use of create, and get boxes the constant true on each call.
 */
package com.ralrarix.togetherorder.invite.business;

import dagger.internal.Factory;

public final class OrderTogetherInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderTogetherInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderTogetherInviteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OrderTogetherInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderTogetherInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
