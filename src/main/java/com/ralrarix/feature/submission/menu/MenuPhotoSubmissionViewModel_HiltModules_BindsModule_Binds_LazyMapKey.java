/*
 * Holds the view model's class name as a lazy map key for the binds module; the annotations tie
 * that string to the class.
 */
package com.ralrarix.feature.submission.menu;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MenuPhotoSubmissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.submission.menu.MenuPhotoSubmissionViewModel";

  @KeepFieldType
  MenuPhotoSubmissionViewModel keepFieldType;
}
