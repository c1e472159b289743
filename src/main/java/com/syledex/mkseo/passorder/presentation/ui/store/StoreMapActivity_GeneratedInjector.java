/*
 * Declares the hook a component implements to fill StoreMapActivity's injected fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

public interface StoreMapActivity_GeneratedInjector {
  void injectStoreMapActivity(StoreMapActivity storeMapActivity);
}
