/*
 * Declares the single method that injects dependencies into a SearchEventAvailableStoreActivity
 * instance, taking the activity as its only argument.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

public interface SearchEventAvailableStoreActivity_GeneratedInjector {
  void injectSearchEventAvailableStoreActivity(
      SearchEventAvailableStoreActivity searchEventAvailableStoreActivity);
}
