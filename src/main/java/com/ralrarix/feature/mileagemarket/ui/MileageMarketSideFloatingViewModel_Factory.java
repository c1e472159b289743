/*
 * Supplies MileageMarketSideFloatingViewModel to Dagger through its Factory interface. The view
 * model takes no dependencies, so get and newInstance simply call its no-argument constructor, and
 * create always returns one shared factory.
 */
package com.ralrarix.feature.mileagemarket.ui;

import dagger.internal.Factory;

public final class MileageMarketSideFloatingViewModel_Factory implements Factory<MileageMarketSideFloatingViewModel> {
  @Override
  public MileageMarketSideFloatingViewModel get() {
    return newInstance();
  }

  public static MileageMarketSideFloatingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MileageMarketSideFloatingViewModel newInstance() {
    return new MileageMarketSideFloatingViewModel();
  }

  /**
   * A holder class means the shared factory is only built the first time create touches it, and
   * the JVM's class initialization builds it just once.
   */
  private static final class InstanceHolder {
    private static final MileageMarketSideFloatingViewModel_Factory INSTANCE = new MileageMarketSideFloatingViewModel_Factory();
  }
}
