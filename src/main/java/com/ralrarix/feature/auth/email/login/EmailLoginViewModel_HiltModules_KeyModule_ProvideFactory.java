/*
 * Supplies KeyModule's constant true as a Dagger Factory, with one shared instance handed out by
 * create().
 */
package com.ralrarix.feature.auth.email.login;

import dagger.internal.Factory;

public final class EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first touched, on the first create()
   * call, and JVM class initialization ensures exactly one instance even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
