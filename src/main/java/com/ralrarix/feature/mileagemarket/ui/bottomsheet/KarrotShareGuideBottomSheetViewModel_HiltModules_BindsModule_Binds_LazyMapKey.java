/*
 * Keys the guide bottom sheet view model by name for a lazy class-key map.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class KarrotShareGuideBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The shrinker rewrites this string if it renames the class.
   */
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.bottomsheet.KarrotShareGuideBottomSheetViewModel";

  @KeepFieldType
  KarrotShareGuideBottomSheetViewModel keepFieldType;
}
