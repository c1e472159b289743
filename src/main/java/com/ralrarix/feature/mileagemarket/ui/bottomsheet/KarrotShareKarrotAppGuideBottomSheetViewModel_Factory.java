/*
 * Supplies KarrotShareKarrotAppGuideBottomSheetViewModel to Dagger. Because the view model has no
 * constructor dependencies, get and newInstance just call its no-argument constructor.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

import dagger.internal.Factory;

public final class KarrotShareKarrotAppGuideBottomSheetViewModel_Factory implements Factory<KarrotShareKarrotAppGuideBottomSheetViewModel> {
  @Override
  public KarrotShareKarrotAppGuideBottomSheetViewModel get() {
    return newInstance();
  }

  public static KarrotShareKarrotAppGuideBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KarrotShareKarrotAppGuideBottomSheetViewModel newInstance() {
    return new KarrotShareKarrotAppGuideBottomSheetViewModel();
  }

  /**
   * The holder class defers creation of the single shared factory until create first runs, and
   * class initialization guarantees it is created only once.
   */
  private static final class InstanceHolder {
    private static final KarrotShareKarrotAppGuideBottomSheetViewModel_Factory INSTANCE = new KarrotShareKarrotAppGuideBottomSheetViewModel_Factory();
  }
}
