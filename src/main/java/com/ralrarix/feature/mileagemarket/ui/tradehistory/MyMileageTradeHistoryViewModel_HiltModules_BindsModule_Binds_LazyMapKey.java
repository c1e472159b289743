/*
 * Supplies the view model's class name as a Hilt map key string, and the typed field means the
 * class survives shrinking with the string kept in step.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MyMileageTradeHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryViewModel";

  @KeepFieldType
  MyMileageTradeHistoryViewModel keepFieldType;
}
