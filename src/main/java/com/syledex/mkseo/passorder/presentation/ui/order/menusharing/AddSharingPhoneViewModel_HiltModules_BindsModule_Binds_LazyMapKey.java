/*
 * Holds AddSharingPhoneViewModel's fully qualified name as a string class key; the field's
 * declared type ties this key class to that view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AddSharingPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.order.menusharing.AddSharingPhoneViewModel";

  @KeepFieldType
  AddSharingPhoneViewModel keepFieldType;
}
