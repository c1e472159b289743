/*
 * Builds Store100PriceDiscountEventViewModel instances for Dagger from a single provider of
 * SetStore100PriceDiscountCheckStoreIdentifierUseCase. get() resolves that provider on each call
 * and passes the result to newInstance, which calls the view model constructor. create() just
 * wraps the provider.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.event;

import com.ralrarix.domain.usecase.event.store100.SetStore100PriceDiscountCheckStoreIdentifierUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Store100PriceDiscountEventViewModel_Factory implements Factory<Store100PriceDiscountEventViewModel> {
  private final Provider<SetStore100PriceDiscountCheckStoreIdentifierUseCase> setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider;

  public Store100PriceDiscountEventViewModel_Factory(
      Provider<SetStore100PriceDiscountCheckStoreIdentifierUseCase> setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider) {
    // The provider is stored unresolved, and the use case is first obtained when get() runs, so
    // building this factory creates no use case.
    this.setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider = setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider;
  }

  @Override
  public Store100PriceDiscountEventViewModel get() {
    return newInstance(setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider.get());
  }

  public static Store100PriceDiscountEventViewModel_Factory create(
      Provider<SetStore100PriceDiscountCheckStoreIdentifierUseCase> setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider) {
    return new Store100PriceDiscountEventViewModel_Factory(setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider);
  }

  public static Store100PriceDiscountEventViewModel newInstance(
      SetStore100PriceDiscountCheckStoreIdentifierUseCase setStore100PriceDiscountCheckStoreIdentifierUseCase) {
    // Direct construction path for callers that already hold the use case. get() delegates here,
    // so both paths produce instances the same way.
    return new Store100PriceDiscountEventViewModel(setStore100PriceDiscountCheckStoreIdentifierUseCase);
  }
}
