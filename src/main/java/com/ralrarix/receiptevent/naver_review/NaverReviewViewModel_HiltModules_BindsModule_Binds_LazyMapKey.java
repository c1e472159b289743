/*
 * Holds NaverReviewViewModel's fully qualified name as a lazy class map key, with a typed field
 * that keeps that class referenced.
 */
package com.ralrarix.receiptevent.naver_review;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NaverReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.receiptevent.naver_review.NaverReviewViewModel";

  @KeepFieldType
  NaverReviewViewModel keepFieldType;
}
