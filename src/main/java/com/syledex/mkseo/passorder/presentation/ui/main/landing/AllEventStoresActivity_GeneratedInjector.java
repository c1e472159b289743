/*
 * Hook a Hilt component implements to inject an AllEventStoresActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing;

public interface AllEventStoresActivity_GeneratedInjector {
  void injectAllEventStoresActivity(AllEventStoresActivity allEventStoresActivity);
}
