/*
 * Declares the one hook through which a StoreSearchActivity instance receives its injected
 * dependencies.
 */
package com.ralrarix.feature.search;

public interface StoreSearchActivity_GeneratedInjector {
  void injectStoreSearchActivity(StoreSearchActivity storeSearchActivity);
}
