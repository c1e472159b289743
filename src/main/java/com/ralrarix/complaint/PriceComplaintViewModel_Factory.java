/*
 * Builds PriceComplaintViewModel objects for Dagger from a single SavedStateHandle provider.
 * create() wraps a provider in a new factory. get() reads the provider once per call and passes
 * the value to newInstance, which calls the constructor directly, so both paths build the view
 * model the same way. No instance is cached.
 */
package com.ralrarix.complaint;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceComplaintViewModel_Factory implements Factory<PriceComplaintViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PriceComplaintViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PriceComplaintViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PriceComplaintViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PriceComplaintViewModel_Factory(savedStateHandleProvider);
  }

  public static PriceComplaintViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PriceComplaintViewModel(savedStateHandle);
  }
}
