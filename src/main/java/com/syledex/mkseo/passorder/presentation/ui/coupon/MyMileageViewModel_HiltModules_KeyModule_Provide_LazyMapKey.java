package com.syledex.mkseo.passorder.presentation.ui.coupon;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MyMileageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageViewModel";

  @KeepFieldType
  MyMileageViewModel keepFieldType;
}
