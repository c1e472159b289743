/*
 * Builds StoreMapViewModel instances for Dagger from three providers: a SavedStateHandle, and the
 * check and set use cases for the hosted-event filter click flag in the map. The constructor only
 * stores the providers. Each get() call resolves all three and passes them to newInstance, which
 * calls the view model constructor in the same argument order. create is a static way to build
 * this factory, and newInstance can also be called directly with dependencies already in hand.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.event.store.CheckIsClickedStoreHostedEventFilterInMapUseCase;
import com.ralrarix.domain.usecase.event.store.SetIsClickedStoreHostedEventFilterInMapUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreMapViewModel_Factory implements Factory<StoreMapViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CheckIsClickedStoreHostedEventFilterInMapUseCase> checkIsClickedStoreHostedEventFilterInMapUseCaseProvider;

  private final Provider<SetIsClickedStoreHostedEventFilterInMapUseCase> setIsClickedStoreHostedEventFilterInMapUseCaseProvider;

  public StoreMapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsClickedStoreHostedEventFilterInMapUseCase> checkIsClickedStoreHostedEventFilterInMapUseCaseProvider,
      Provider<SetIsClickedStoreHostedEventFilterInMapUseCase> setIsClickedStoreHostedEventFilterInMapUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkIsClickedStoreHostedEventFilterInMapUseCaseProvider = checkIsClickedStoreHostedEventFilterInMapUseCaseProvider;
    this.setIsClickedStoreHostedEventFilterInMapUseCaseProvider = setIsClickedStoreHostedEventFilterInMapUseCaseProvider;
  }

  /**
   * Reads the providers in argument order (savedState, check, set) on every call. Whether a
   * provider returns a shared or a new object is decided by its binding, not here.
   */
  @Override
  public StoreMapViewModel get() {
    return newInstance(savedStateHandleProvider.get(), checkIsClickedStoreHostedEventFilterInMapUseCaseProvider.get(), setIsClickedStoreHostedEventFilterInMapUseCaseProvider.get());
  }

  public static StoreMapViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsClickedStoreHostedEventFilterInMapUseCase> checkIsClickedStoreHostedEventFilterInMapUseCaseProvider,
      Provider<SetIsClickedStoreHostedEventFilterInMapUseCase> setIsClickedStoreHostedEventFilterInMapUseCaseProvider) {
    return new StoreMapViewModel_Factory(savedStateHandleProvider, checkIsClickedStoreHostedEventFilterInMapUseCaseProvider, setIsClickedStoreHostedEventFilterInMapUseCaseProvider);
  }

  /**
   * The argument order must match the StoreMapViewModel constructor. If that constructor's
   * parameters change, this method and get() must change with it.
   */
  public static StoreMapViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckIsClickedStoreHostedEventFilterInMapUseCase checkIsClickedStoreHostedEventFilterInMapUseCase,
      SetIsClickedStoreHostedEventFilterInMapUseCase setIsClickedStoreHostedEventFilterInMapUseCase) {
    return new StoreMapViewModel(savedStateHandle, checkIsClickedStoreHostedEventFilterInMapUseCase, setIsClickedStoreHostedEventFilterInMapUseCase);
  }
}
