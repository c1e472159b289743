/*
 * String key for the Karrot app guide bottom sheet view model in the key module's lazy map.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class KarrotShareKarrotAppGuideBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.bottomsheet.KarrotShareKarrotAppGuideBottomSheetViewModel";

  /**
   * Referencing the type keeps the view model class in the shrunk app.
   */
  @KeepFieldType
  KarrotShareKarrotAppGuideBottomSheetViewModel keepFieldType;
}
