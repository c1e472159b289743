/*
 * Holds the qualified name of ReceiptReviewCheckViewModel for a lazy class-key map; the typed
 * field keeps that class alive under shrinking.
 */
package com.syledex.mkseo.passorder.presentation.ui.receiptreview;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ReceiptReviewCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.receiptreview.ReceiptReviewCheckViewModel";

  @KeepFieldType
  ReceiptReviewCheckViewModel keepFieldType;
}
