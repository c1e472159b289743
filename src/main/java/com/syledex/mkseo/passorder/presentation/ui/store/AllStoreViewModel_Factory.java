/*
 * Builds AllStoreViewModel objects for Dagger from six providers: a SavedStateHandle, the Room
 * LocalDatabase, and four store and event-filter use cases. The providers are captured once,
 * through the constructor or create. get then asks each provider for a value and forwards the
 * values to newInstance, which calls the AllStoreViewModel constructor with the arguments in the
 * same order. Every parameter has a distinct type, so a reordered or changed view model
 * constructor shows up here as a compile error rather than as silently swapped arguments.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.data.room.database.LocalDatabase;
import com.ralrarix.domain.usecase.event.store.CheckIsClickedStoreHostedEventFilterInAllStoresUseCase;
import com.ralrarix.domain.usecase.event.store.SetIsClickedStoreHostedEventFilterInAllStoresUseCase;
import com.ralrarix.domain.usecase.store.CheckIsStoreHostedEventInSearchResultUseCase;
import com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllStoreViewModel_Factory implements Factory<AllStoreViewModel> {
  /**
   * Supplies the saved state handed to the view model; a new value is requested on every get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Gives the view model direct access to the Room database, alongside the use cases.
   */
  private final Provider<LocalDatabase> localDatabaseProvider;

  private final Provider<GetFilterStoreListUseCase> getFilterStoreListUseCaseProvider;

  /**
   * This field holds the CheckIsClickedStoreHostedEventFilterInAllStoresUseCase provider even
   * though its name starts with get. When editing, match the field by its type rather than its
   * name.
   */
  private final Provider<CheckIsClickedStoreHostedEventFilterInAllStoresUseCase> getIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider;

  private final Provider<SetIsClickedStoreHostedEventFilterInAllStoresUseCase> setIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider;

  private final Provider<CheckIsStoreHostedEventInSearchResultUseCase> checkIsStoreHostedEventInSearchResultUseCaseProvider;

  /**
   * All six providers are stored as given, with no null checks. A null provider therefore fails
   * only later, in get.
   */
  public AllStoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalDatabase> localDatabaseProvider,
      Provider<GetFilterStoreListUseCase> getFilterStoreListUseCaseProvider,
      Provider<CheckIsClickedStoreHostedEventFilterInAllStoresUseCase> getIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider,
      Provider<SetIsClickedStoreHostedEventFilterInAllStoresUseCase> setIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider,
      Provider<CheckIsStoreHostedEventInSearchResultUseCase> checkIsStoreHostedEventInSearchResultUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localDatabaseProvider = localDatabaseProvider;
    this.getFilterStoreListUseCaseProvider = getFilterStoreListUseCaseProvider;
    this.getIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider = getIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider;
    this.setIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider = setIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider;
    this.checkIsStoreHostedEventInSearchResultUseCaseProvider = checkIsStoreHostedEventInSearchResultUseCaseProvider;
  }

  @Override
  public AllStoreViewModel get() {
    // Each provider's get runs in argument order each time a view model is requested. If any
    // provider throws, that exception propagates and no view model is built.
    return newInstance(savedStateHandleProvider.get(), localDatabaseProvider.get(), getFilterStoreListUseCaseProvider.get(), getIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider.get(), setIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider.get(), checkIsStoreHostedEventInSearchResultUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static AllStoreViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalDatabase> localDatabaseProvider,
      Provider<GetFilterStoreListUseCase> getFilterStoreListUseCaseProvider,
      Provider<CheckIsClickedStoreHostedEventFilterInAllStoresUseCase> getIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider,
      Provider<SetIsClickedStoreHostedEventFilterInAllStoresUseCase> setIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider,
      Provider<CheckIsStoreHostedEventInSearchResultUseCase> checkIsStoreHostedEventInSearchResultUseCaseProvider) {
    return new AllStoreViewModel_Factory(savedStateHandleProvider, localDatabaseProvider, getFilterStoreListUseCaseProvider, getIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider, setIsClickedStoreHostedEventFilterInAllStoresUseCaseProvider, checkIsStoreHostedEventInSearchResultUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model without going
   * through providers.
   */
  public static AllStoreViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalDatabase localDatabase, GetFilterStoreListUseCase getFilterStoreListUseCase,
      CheckIsClickedStoreHostedEventFilterInAllStoresUseCase getIsClickedStoreHostedEventFilterInAllStoresUseCase,
      SetIsClickedStoreHostedEventFilterInAllStoresUseCase setIsClickedStoreHostedEventFilterInAllStoresUseCase,
      CheckIsStoreHostedEventInSearchResultUseCase checkIsStoreHostedEventInSearchResultUseCase) {
    // The argument order mirrors the AllStoreViewModel constructor. The two event-filter use cases
    // have distinct check and set types, so they cannot be swapped by mistake.
    return new AllStoreViewModel(savedStateHandle, localDatabase, getFilterStoreListUseCase, getIsClickedStoreHostedEventFilterInAllStoresUseCase, setIsClickedStoreHostedEventFilterInAllStoresUseCase, checkIsStoreHostedEventInSearchResultUseCase);
  }
}
