/*
 * Declares the entry point Dagger uses to inject PreStoreMenuPhotoDetailActivity's members.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

public interface PreStoreMenuPhotoDetailActivity_GeneratedInjector {
  void injectPreStoreMenuPhotoDetailActivity(
      PreStoreMenuPhotoDetailActivity preStoreMenuPhotoDetailActivity);
}
