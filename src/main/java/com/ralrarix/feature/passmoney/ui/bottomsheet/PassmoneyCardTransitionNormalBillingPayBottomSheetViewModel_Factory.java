/*
 * Builds PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel, which takes no dependencies.
 * The factory therefore holds no state, and create() hands back one shared instance from
 * InstanceHolder.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet;

import dagger.internal.Factory;

public final class PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel_Factory implements Factory<PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel> {
  @Override
  public PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel get() {
    // Only the factory is shared; each get() still constructs a fresh view model.
    return newInstance();
  }

  public static PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel newInstance() {
    return new PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel();
  }

  private static final class InstanceHolder {
    private static final PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel_Factory INSTANCE = new PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel_Factory();
  }
}
