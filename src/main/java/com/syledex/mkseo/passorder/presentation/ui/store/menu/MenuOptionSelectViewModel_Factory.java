/*
 * Builds MenuOptionSelectViewModel instances from sixteen dependency providers. The providers are
 * captured once, through the constructor or create, and none is resolved until get is called. get
 * then asks every provider for a value and passes the results, in a fixed order, to newInstance,
 * which calls the view model constructor. newInstance can also be called with ready-made values,
 * bypassing the providers. The factory keeps no other state, so one factory can serve any number
 * of get calls.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.usecase.DisposableCupUseCase;
import com.ralrarix.domain.usecase.OptionCheckUseCase;
import com.ralrarix.domain.usecase.complaint.CheckIsPriceComplaintOverPriceUseCase;
import com.ralrarix.domain.usecase.event.store100.CalculateMenuTotalPriceUseCase;
import com.ralrarix.domain.usecase.event.store100.GetStore100PriceDiscountCheckStoreIdentifierUseCase;
import com.ralrarix.domain.usecase.event.store100.SetStore100PriceDiscountCheckStoreIdentifierUseCase;
import com.ralrarix.domain.usecase.order.FindStore100OneHundredWonEventFromMenuUseCase;
import com.ralrarix.domain.usecase.order.FindStore100PriceDiscountEventFromMenuUseCase;
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase;
import com.ralrarix.domain.usecase.together.order.AddMenusInOrderTogetherCartUseCase;
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuOptionSelectViewModel_Factory implements Factory<MenuOptionSelectViewModel> {
  /**
   * Supplies the first constructor argument. Its type is StoreUseCase, the same as
   * storeUseCaseProvider, so the view model receives two StoreUseCase values from two separate
   * providers.
   */
  private final Provider<StoreUseCase> useCaseProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Second StoreUseCase source, passed fourth. Because both StoreUseCase providers share one type,
   * the compiler cannot catch a swap of their positions in get, create or newInstance. Whether the
   * two values are the same object depends on how StoreUseCase is bound, which this class does not
   * decide.
   */
  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<DisposableCupUseCase> disposableCupUseCaseProvider;

  private final Provider<OptionCheckUseCase> optionCheckUseCaseProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Resolved only inside get, so each view model receives the SavedStateHandle the provider yields
   * at that moment, not one fixed when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider;

  private final Provider<FindStore100PriceDiscountEventFromMenuUseCase> findStore100PriceDiscountEventFromMenuUseCaseProvider;

  private final Provider<CalculateMenuTotalPriceUseCase> calculateMenuTotalPriceUseCaseProvider;

  /**
   * The getter and setter use cases for the check identifier come from separate providers and
   * reach the constructor as separate arguments, getter first, then setter.
   */
  private final Provider<GetStore100PriceDiscountCheckStoreIdentifierUseCase> getStore100PriceDiscountCheckStoreIdentifierUseCaseProvider;

  private final Provider<SetStore100PriceDiscountCheckStoreIdentifierUseCase> setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider;

  private final Provider<FindStore100OneHundredWonEventFromMenuUseCase> findStore100OneHundredWonEventFromMenuUseCaseProvider;

  private final Provider<CheckIsPriceComplaintOverPriceUseCase> checkIsPriceComplaintOverPriceUseCaseProvider;

  /**
   * Like every field here, this one is final and set once, so a factory's dependencies cannot
   * change after construction.
   */
  private final Provider<AddMenusInOrderTogetherCartUseCase> addMenusInOrderTogetherCartUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. A null provider is not rejected here; it
   * would surface as a NullPointerException only when get calls it.
   */
  public MenuOptionSelectViewModel_Factory(Provider<StoreUseCase> useCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<DisposableCupUseCase> disposableCupUseCaseProvider,
      Provider<OptionCheckUseCase> optionCheckUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider,
      Provider<FindStore100PriceDiscountEventFromMenuUseCase> findStore100PriceDiscountEventFromMenuUseCaseProvider,
      Provider<CalculateMenuTotalPriceUseCase> calculateMenuTotalPriceUseCaseProvider,
      Provider<GetStore100PriceDiscountCheckStoreIdentifierUseCase> getStore100PriceDiscountCheckStoreIdentifierUseCaseProvider,
      Provider<SetStore100PriceDiscountCheckStoreIdentifierUseCase> setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider,
      Provider<FindStore100OneHundredWonEventFromMenuUseCase> findStore100OneHundredWonEventFromMenuUseCaseProvider,
      Provider<CheckIsPriceComplaintOverPriceUseCase> checkIsPriceComplaintOverPriceUseCaseProvider,
      Provider<AddMenusInOrderTogetherCartUseCase> addMenusInOrderTogetherCartUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.disposableCupUseCaseProvider = disposableCupUseCaseProvider;
    this.optionCheckUseCaseProvider = optionCheckUseCaseProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getStoreMenuWithStoreOpenStateUseCaseProvider = getStoreMenuWithStoreOpenStateUseCaseProvider;
    this.findStore100PriceDiscountEventFromMenuUseCaseProvider = findStore100PriceDiscountEventFromMenuUseCaseProvider;
    this.calculateMenuTotalPriceUseCaseProvider = calculateMenuTotalPriceUseCaseProvider;
    this.getStore100PriceDiscountCheckStoreIdentifierUseCaseProvider = getStore100PriceDiscountCheckStoreIdentifierUseCaseProvider;
    this.setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider = setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider;
    this.findStore100OneHundredWonEventFromMenuUseCaseProvider = findStore100OneHundredWonEventFromMenuUseCaseProvider;
    this.checkIsPriceComplaintOverPriceUseCaseProvider = checkIsPriceComplaintOverPriceUseCaseProvider;
    this.addMenusInOrderTogetherCartUseCaseProvider = addMenusInOrderTogetherCartUseCaseProvider;
  }

  @Override
  public MenuOptionSelectViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in
    // field-declaration order. If one throws, construction stops, and every provider before it in
    // the list has already been called. Each result goes to the newInstance parameter in the same
    // position.
    return newInstance(useCaseProvider.get(), orderUseCaseProvider.get(), userUseCaseProvider.get(), storeUseCaseProvider.get(), disposableCupUseCaseProvider.get(), optionCheckUseCaseProvider.get(), storeRepositoryProvider.get(), savedStateHandleProvider.get(), getStoreMenuWithStoreOpenStateUseCaseProvider.get(), findStore100PriceDiscountEventFromMenuUseCaseProvider.get(), calculateMenuTotalPriceUseCaseProvider.get(), getStore100PriceDiscountCheckStoreIdentifierUseCaseProvider.get(), setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider.get(), findStore100OneHundredWonEventFromMenuUseCaseProvider.get(), checkIsPriceComplaintOverPriceUseCaseProvider.get(), addMenusInOrderTogetherCartUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and adds nothing to the constructor, so callers get no
   * shared or cached factory from it.
   */
  public static MenuOptionSelectViewModel_Factory create(Provider<StoreUseCase> useCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<DisposableCupUseCase> disposableCupUseCaseProvider,
      Provider<OptionCheckUseCase> optionCheckUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider,
      Provider<FindStore100PriceDiscountEventFromMenuUseCase> findStore100PriceDiscountEventFromMenuUseCaseProvider,
      Provider<CalculateMenuTotalPriceUseCase> calculateMenuTotalPriceUseCaseProvider,
      Provider<GetStore100PriceDiscountCheckStoreIdentifierUseCase> getStore100PriceDiscountCheckStoreIdentifierUseCaseProvider,
      Provider<SetStore100PriceDiscountCheckStoreIdentifierUseCase> setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider,
      Provider<FindStore100OneHundredWonEventFromMenuUseCase> findStore100OneHundredWonEventFromMenuUseCaseProvider,
      Provider<CheckIsPriceComplaintOverPriceUseCase> checkIsPriceComplaintOverPriceUseCaseProvider,
      Provider<AddMenusInOrderTogetherCartUseCase> addMenusInOrderTogetherCartUseCaseProvider) {
    // Passes the providers through in constructor order. Misplacing either StoreUseCase provider
    // here would still compile and would swap the first and fourth view model arguments.
    return new MenuOptionSelectViewModel_Factory(useCaseProvider, orderUseCaseProvider, userUseCaseProvider, storeUseCaseProvider, disposableCupUseCaseProvider, optionCheckUseCaseProvider, storeRepositoryProvider, savedStateHandleProvider, getStoreMenuWithStoreOpenStateUseCaseProvider, findStore100PriceDiscountEventFromMenuUseCaseProvider, calculateMenuTotalPriceUseCaseProvider, getStore100PriceDiscountCheckStoreIdentifierUseCaseProvider, setStore100PriceDiscountCheckStoreIdentifierUseCaseProvider, findStore100OneHundredWonEventFromMenuUseCaseProvider, checkIsPriceComplaintOverPriceUseCaseProvider, addMenusInOrderTogetherCartUseCaseProvider);
  }

  /**
   * Constructs the view model from already-resolved values, with no provider involved. The
   * parameter order must match MenuOptionSelectViewModel's constructor exactly. Most neighbouring
   * parameters have distinct types, but the compiler treats the two StoreUseCase slots, first and
   * fourth, as interchangeable.
   */
  public static MenuOptionSelectViewModel newInstance(StoreUseCase useCase,
      OrderUseCase orderUseCase, UserUseCase userUseCase, StoreUseCase storeUseCase,
      DisposableCupUseCase disposableCupUseCase, OptionCheckUseCase optionCheckUseCase,
      StoreRepository storeRepository, SavedStateHandle savedStateHandle,
      GetStoreMenuWithStoreOpenStateUseCase getStoreMenuWithStoreOpenStateUseCase,
      FindStore100PriceDiscountEventFromMenuUseCase findStore100PriceDiscountEventFromMenuUseCase,
      CalculateMenuTotalPriceUseCase calculateMenuTotalPriceUseCase,
      GetStore100PriceDiscountCheckStoreIdentifierUseCase getStore100PriceDiscountCheckStoreIdentifierUseCase,
      SetStore100PriceDiscountCheckStoreIdentifierUseCase setStore100PriceDiscountCheckStoreIdentifierUseCase,
      FindStore100OneHundredWonEventFromMenuUseCase findStore100OneHundredWonEventFromMenuUseCase,
      CheckIsPriceComplaintOverPriceUseCase checkIsPriceComplaintOverPriceUseCase,
      AddMenusInOrderTogetherCartUseCase addMenusInOrderTogetherCartUseCase) {
    // Every call yields a new MenuOptionSelectViewModel. Nothing is cached here, so keeping one
    // instance across calls is left to whatever invokes get or newInstance.
    return new MenuOptionSelectViewModel(useCase, orderUseCase, userUseCase, storeUseCase, disposableCupUseCase, optionCheckUseCase, storeRepository, savedStateHandle, getStoreMenuWithStoreOpenStateUseCase, findStore100PriceDiscountEventFromMenuUseCase, calculateMenuTotalPriceUseCase, getStore100PriceDiscountCheckStoreIdentifierUseCase, setStore100PriceDiscountCheckStoreIdentifierUseCase, findStore100OneHundredWonEventFromMenuUseCase, checkIsPriceComplaintOverPriceUseCase, addMenusInOrderTogetherCartUseCase);
  }
}
