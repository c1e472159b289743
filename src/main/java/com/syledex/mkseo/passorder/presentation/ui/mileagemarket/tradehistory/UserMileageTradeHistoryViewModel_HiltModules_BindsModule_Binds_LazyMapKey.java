/*
 * Names UserMileageTradeHistoryViewModel as a string map key; the annotations let a code shrinker
 * rename the string with the class and keep the class.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class UserMileageTradeHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory.UserMileageTradeHistoryViewModel";

  @KeepFieldType
  UserMileageTradeHistoryViewModel keepFieldType;
}
