/*
 * Supplies RegisterTermsViewModel to Dagger through one shared factory object whose get builds a
 * new view model on every call, since the constructor takes no arguments.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

public final class RegisterTermsViewModel_Factory implements Factory<RegisterTermsViewModel> {
  @Override
  public RegisterTermsViewModel get() {
    return newInstance();
  }

  public static RegisterTermsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterTermsViewModel newInstance() {
    return new RegisterTermsViewModel();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and JVM class
   * initialisation runs once, so every create call returns this same factory.
   */
  private static final class InstanceHolder {
    private static final RegisterTermsViewModel_Factory INSTANCE = new RegisterTermsViewModel_Factory();
  }
}
