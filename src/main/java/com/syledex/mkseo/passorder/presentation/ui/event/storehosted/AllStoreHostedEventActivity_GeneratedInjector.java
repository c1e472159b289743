/*
 * Declares the method a Dagger component calls to inject this activity's dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted;

public interface AllStoreHostedEventActivity_GeneratedInjector {
  void injectAllStoreHostedEventActivity(AllStoreHostedEventActivity allStoreHostedEventActivity);
}
