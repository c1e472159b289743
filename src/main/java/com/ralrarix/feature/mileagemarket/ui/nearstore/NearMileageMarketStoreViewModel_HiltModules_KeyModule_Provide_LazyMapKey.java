/*
 * Names this view model class as a string map key for Hilt, and the annotations let the shrinker
 * rename the class and the string together.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NearMileageMarketStoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.nearstore.NearMileageMarketStoreViewModel";

  @KeepFieldType
  NearMileageMarketStoreViewModel keepFieldType;
}
