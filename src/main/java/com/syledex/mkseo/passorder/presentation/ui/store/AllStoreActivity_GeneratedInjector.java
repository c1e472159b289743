/*
 * Declares the method a Hilt component implements to inject dependencies into an AllStoreActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

public interface AllStoreActivity_GeneratedInjector {
  void injectAllStoreActivity(AllStoreActivity allStoreActivity);
}
