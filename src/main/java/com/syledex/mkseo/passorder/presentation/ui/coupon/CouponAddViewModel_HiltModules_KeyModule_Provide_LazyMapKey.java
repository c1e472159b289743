package com.syledex.mkseo.passorder.presentation.ui.coupon;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CouponAddViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.coupon.CouponAddViewModel";

  @KeepFieldType
  CouponAddViewModel keepFieldType;
}
