/*
 * Creates ChargeRefundDisableViewModel instances for injection from a single SavedStateHandle
 * provider. The provider is kept, not its value, and each get() fetches a handle and builds a new
 * view model through newInstance. create wraps a provider in a factory, and newInstance calls the
 * constructor directly.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.business;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeRefundDisableViewModel_Factory implements Factory<ChargeRefundDisableViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChargeRefundDisableViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChargeRefundDisableViewModel get() {
    // A fresh handle is requested on each call, so no state is shared between the view models
    // built here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ChargeRefundDisableViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChargeRefundDisableViewModel_Factory(savedStateHandleProvider);
  }

  public static ChargeRefundDisableViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ChargeRefundDisableViewModel(savedStateHandle);
  }
}
