/*
 * Supplies DialogInjectorImpl through its no-argument constructor. get and newInstance each build
 * a new object, while create always hands back one shared factory.
 */
package com.syledex.mkseo.passorder.presentation.dialog;

import dagger.internal.Factory;

public final class DialogInjectorImpl_Factory implements Factory<DialogInjectorImpl> {
  @Override
  public DialogInjectorImpl get() {
    return newInstance();
  }

  public static DialogInjectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogInjectorImpl newInstance() {
    return new DialogInjectorImpl();
  }

  /**
   * The shared factory is made lazily, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final DialogInjectorImpl_Factory INSTANCE = new DialogInjectorImpl_Factory();
  }
}
