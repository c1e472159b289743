/*
 * Holds RegisterPhoneVerificationViewModel's fully qualified name as a string map key, tied to
 * that class by a typed field.
 */
package com.ralrarix.feature.auth.verify;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RegisterPhoneVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.auth.verify.RegisterPhoneVerificationViewModel";

  @KeepFieldType
  RegisterPhoneVerificationViewModel keepFieldType;
}
