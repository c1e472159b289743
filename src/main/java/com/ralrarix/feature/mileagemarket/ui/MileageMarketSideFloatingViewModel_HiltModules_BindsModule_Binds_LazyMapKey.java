/*
 * Holds the MileageMarketSideFloatingViewModel class name as a string key, and its typed field
 * keeps that class referenced alongside the string.
 */
package com.ralrarix.feature.mileagemarket.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MileageMarketSideFloatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel";

  @KeepFieldType
  MileageMarketSideFloatingViewModel keepFieldType;
}
