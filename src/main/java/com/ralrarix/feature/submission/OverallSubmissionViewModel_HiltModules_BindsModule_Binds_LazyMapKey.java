/*
 * Names the submission view model as a string key for Hilt's lazy map; the typed field keeps the
 * class under shrinking.
 */
package com.ralrarix.feature.submission;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OverallSubmissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.submission.OverallSubmissionViewModel";

  @KeepFieldType
  OverallSubmissionViewModel keepFieldType;
}
