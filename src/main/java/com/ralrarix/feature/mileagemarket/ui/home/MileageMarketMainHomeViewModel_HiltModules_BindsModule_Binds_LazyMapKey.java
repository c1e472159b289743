/*
 * Keys the main home view model by name in the binds module's lazy map.
 */
package com.ralrarix.feature.mileagemarket.ui.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MileageMarketMainHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Follows the class if the shrinker renames it.
   */
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.home.MileageMarketMainHomeViewModel";

  @KeepFieldType
  MileageMarketMainHomeViewModel keepFieldType;
}
