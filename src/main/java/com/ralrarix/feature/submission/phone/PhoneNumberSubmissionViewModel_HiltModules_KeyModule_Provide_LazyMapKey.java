/*
 * Holds the view model's class name as a lazy map key for the key module; the annotations tie that
 * string to the class.
 */
package com.ralrarix.feature.submission.phone;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PhoneNumberSubmissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.submission.phone.PhoneNumberSubmissionViewModel";

  @KeepFieldType
  PhoneNumberSubmissionViewModel keepFieldType;
}
