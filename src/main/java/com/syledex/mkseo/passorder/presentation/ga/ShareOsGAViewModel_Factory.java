/*
 * Supplies ShareOsGAViewModel through its no-argument constructor. get and newInstance each return
 * a new view model, while create always returns one shared factory.
 */
package com.syledex.mkseo.passorder.presentation.ga;

import dagger.internal.Factory;

public final class ShareOsGAViewModel_Factory implements Factory<ShareOsGAViewModel> {
  @Override
  public ShareOsGAViewModel get() {
    return newInstance();
  }

  public static ShareOsGAViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareOsGAViewModel newInstance() {
    return new ShareOsGAViewModel();
  }

  /**
   * The holder class delays building the factory until the first create call.
   */
  private static final class InstanceHolder {
    private static final ShareOsGAViewModel_Factory INSTANCE = new ShareOsGAViewModel_Factory();
  }
}
