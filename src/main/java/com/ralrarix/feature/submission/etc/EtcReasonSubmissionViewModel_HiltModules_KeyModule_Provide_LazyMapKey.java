/*
 * Holds the view model's class name as a lazy map key for the key module; the annotations tie that
 * string to the class.
 */
package com.ralrarix.feature.submission.etc;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EtcReasonSubmissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.submission.etc.EtcReasonSubmissionViewModel";

  @KeepFieldType
  EtcReasonSubmissionViewModel keepFieldType;
}
