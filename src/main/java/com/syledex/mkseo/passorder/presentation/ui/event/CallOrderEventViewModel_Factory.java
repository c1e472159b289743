/*
 * Builds CallOrderEventViewModel objects for the Dagger graph. The constructor stores a
 * SavedStateHandle provider, get reads one handle from it, and newInstance passes that handle to
 * the view model's constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOrderEventViewModel_Factory implements Factory<CallOrderEventViewModel> {
  /**
   * Only the provider is kept, so a handle is read again on each get call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CallOrderEventViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CallOrderEventViewModel get() {
    // Each call creates a new view model, so any reuse or scoping must happen in the caller.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CallOrderEventViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CallOrderEventViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path that skips the provider, so a caller that already holds a handle can build the
   * view model directly.
   */
  public static CallOrderEventViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CallOrderEventViewModel(savedStateHandle);
  }
}
