/*
 * Supplies the key under which Hilt's lazy map finds CancelCompleteViewModel, given as a class
 * name string.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CancelCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel.CancelCompleteViewModel";

  /**
   * This field keeps the CancelCompleteViewModel type from being stripped.
   */
  @KeepFieldType
  CancelCompleteViewModel keepFieldType;
}
