/*
 * Holds Not100EventNotCouponViewModel's class name as a string map key; the annotations rename it
 * along with the class and keep the class.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class Not100EventNotCouponViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.event.Not100EventNotCouponViewModel";

  @KeepFieldType
  Not100EventNotCouponViewModel keepFieldType;
}
