/*
 * Dagger factory that builds LaunchRequestViewModel objects, taking the SavedStateHandle from the
 * stored provider each time get is called.
 */
package com.syledex.mkseo.passorder.presentation.ui.launchrequest;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchRequestViewModel_Factory implements Factory<LaunchRequestViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LaunchRequestViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LaunchRequestViewModel get() {
    // The provider is asked again on every call, so each view model gets the handle the provider
    // returns at that moment, not one fixed when the factory was built.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LaunchRequestViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LaunchRequestViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from a handle the caller already has, without going through a
   * provider.
   */
  public static LaunchRequestViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LaunchRequestViewModel(savedStateHandle);
  }
}
