/*
 * Declares the entry point Dagger uses to inject PreStoreMenuActivity's members.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

public interface PreStoreMenuActivity_GeneratedInjector {
  void injectPreStoreMenuActivity(PreStoreMenuActivity preStoreMenuActivity);
}
