/*
 * Holds MileagePurchasePollingViewModel's fully qualified name as a map key; the annotations keep
 * the string matched to the class when it is shrunk.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MileagePurchasePollingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchasePollingViewModel";

  @KeepFieldType
  MileagePurchasePollingViewModel keepFieldType;
}
