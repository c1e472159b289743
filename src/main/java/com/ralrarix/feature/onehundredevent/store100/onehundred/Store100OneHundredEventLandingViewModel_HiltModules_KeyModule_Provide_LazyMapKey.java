/*
 * Names the view model class as a string key in Hilt's map, and the annotations let the class and
 * the string be renamed together, so the class is not dropped.
 */
package com.ralrarix.feature.onehundredevent.store100.onehundred;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class Store100OneHundredEventLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingViewModel";

  @KeepFieldType
  Store100OneHundredEventLandingViewModel keepFieldType;
}
