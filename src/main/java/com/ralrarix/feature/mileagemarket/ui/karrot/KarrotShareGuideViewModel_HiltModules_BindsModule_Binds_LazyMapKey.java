/*
 * Keys the Karrot share guide view model by name in the binds module's lazy map.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class KarrotShareGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The shrinker keeps it matching the class name.
   */
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.karrot.KarrotShareGuideViewModel";

  @KeepFieldType
  KarrotShareGuideViewModel keepFieldType;
}
