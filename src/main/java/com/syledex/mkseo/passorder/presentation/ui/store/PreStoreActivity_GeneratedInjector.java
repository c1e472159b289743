/*
 * Declares the entry point Dagger uses to inject PreStoreActivity's members.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

public interface PreStoreActivity_GeneratedInjector {
  void injectPreStoreActivity(PreStoreActivity preStoreActivity);
}
