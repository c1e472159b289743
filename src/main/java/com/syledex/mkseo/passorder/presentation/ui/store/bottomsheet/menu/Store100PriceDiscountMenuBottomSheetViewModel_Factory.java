/*
 * Builds Store100PriceDiscountMenuBottomSheetViewModel instances for Dagger by holding one
 * Provider per constructor dependency. Each get() call pulls a value from all four providers and
 * passes them, in constructor order, to newInstance, which calls the view model's constructor
 * directly. create() only wraps the four providers. Nothing is cached in this factory, so whether
 * the same LocalDatabase or use case object is reused depends on how each provider is bound.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu;

import com.ralrarix.data.room.database.LocalDatabase;
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase;
import com.ralrarix.domain.usecase.store.FilterStore100PriceDiscountUseCase;
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Store100PriceDiscountMenuBottomSheetViewModel_Factory implements Factory<Store100PriceDiscountMenuBottomSheetViewModel> {
  /**
   * Provider fields are read only in get(). The constructor stores them without calling them, so
   * no dependency is built until a view model is requested.
   */
  private final Provider<LocalDatabase> localDataBaseProvider;

  private final Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider;

  private final Provider<FilterStore100PriceDiscountUseCase> filterStore100PriceDiscountUseCaseProvider;

  private final Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider;

  public Store100PriceDiscountMenuBottomSheetViewModel_Factory(
      Provider<LocalDatabase> localDataBaseProvider,
      Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider,
      Provider<FilterStore100PriceDiscountUseCase> filterStore100PriceDiscountUseCaseProvider,
      Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider) {
    this.localDataBaseProvider = localDataBaseProvider;
    this.getStoreMenuWithStoreOpenStateUseCaseProvider = getStoreMenuWithStoreOpenStateUseCaseProvider;
    this.filterStore100PriceDiscountUseCaseProvider = filterStore100PriceDiscountUseCaseProvider;
    this.getStoreHostedDiscountEventUseCaseProvider = getStoreHostedDiscountEventUseCaseProvider;
  }

  @Override
  public Store100PriceDiscountMenuBottomSheetViewModel get() {
    // Argument order must match newInstance and the view model constructor: database, then the
    // menu-with-open-state use case, the filter use case and the hosted discount event use case.
    return newInstance(localDataBaseProvider.get(), getStoreMenuWithStoreOpenStateUseCaseProvider.get(), filterStore100PriceDiscountUseCaseProvider.get(), getStoreHostedDiscountEventUseCaseProvider.get());
  }

  public static Store100PriceDiscountMenuBottomSheetViewModel_Factory create(
      Provider<LocalDatabase> localDataBaseProvider,
      Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider,
      Provider<FilterStore100PriceDiscountUseCase> filterStore100PriceDiscountUseCaseProvider,
      Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider) {
    return new Store100PriceDiscountMenuBottomSheetViewModel_Factory(localDataBaseProvider, getStoreMenuWithStoreOpenStateUseCaseProvider, filterStore100PriceDiscountUseCaseProvider, getStoreHostedDiscountEventUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without providers.
   * get() routes through here, so both paths share one constructor call.
   */
  public static Store100PriceDiscountMenuBottomSheetViewModel newInstance(
      LocalDatabase localDataBase, GetStoreMenuWithStoreOpenStateUseCase getStoreMenuWithStoreOpenStateUseCase,
      FilterStore100PriceDiscountUseCase filterStore100PriceDiscountUseCase,
      GetStoreHostedDiscountEventUseCase getStoreHostedDiscountEventUseCase) {
    return new Store100PriceDiscountMenuBottomSheetViewModel(localDataBase, getStoreMenuWithStoreOpenStateUseCase, filterStore100PriceDiscountUseCase, getStoreHostedDiscountEventUseCase);
  }
}
