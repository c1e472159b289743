/*
 * Declares the injection entry point Hilt uses for PreStoreReviewActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

public interface PreStoreReviewActivity_GeneratedInjector {
  void injectPreStoreReviewActivity(PreStoreReviewActivity preStoreReviewActivity);
}
