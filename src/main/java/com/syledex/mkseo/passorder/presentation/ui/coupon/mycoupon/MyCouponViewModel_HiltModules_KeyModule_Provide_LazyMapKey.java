/*
 * Holds the MyCouponViewModel class name as a string key, which a shrinker updates when renaming
 * the class, while the typed field keeps that class from being removed.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MyCouponViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel";

  @KeepFieldType
  MyCouponViewModel keepFieldType;
}
