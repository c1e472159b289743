/*
 * Declares the method through which Hilt injects an AffiliatedStoreActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.personalinfo;

public interface AffiliatedStoreActivity_GeneratedInjector {
  void injectAffiliatedStoreActivity(AffiliatedStoreActivity affiliatedStoreActivity);
}
