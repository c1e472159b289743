/*
 * Declares the method through which Hilt fills the injected fields of a StoreSearchMapActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map;

public interface StoreSearchMapActivity_GeneratedInjector {
  void injectStoreSearchMapActivity(StoreSearchMapActivity storeSearchMapActivity);
}
