/*
 * Holds Store100PriceDiscountMenuBottomSheetViewModel's fully qualified class name as a string map
 * key; the typed field keeps that class referenced, so the name and the class stay linked.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class Store100PriceDiscountMenuBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu.Store100PriceDiscountMenuBottomSheetViewModel";

  @KeepFieldType
  Store100PriceDiscountMenuBottomSheetViewModel keepFieldType;
}
