/*
 * Declares the hook a component implements to fill StoreMenuActivity's injected fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

public interface StoreMenuActivity_GeneratedInjector {
  void injectStoreMenuActivity(StoreMenuActivity storeMenuActivity);
}
