/*
 * Builds StoreKtViewModel objects for the Dagger graph from ten javax.inject Providers, one for
 * each constructor argument. The constructor and create() only store these providers, and nothing
 * is resolved until get() is called. Each get() call then resolves every provider and builds a new
 * view model from whatever they return at that moment. newInstance() is the static path that takes
 * arguments already resolved and calls the constructor. get() goes through it, so the argument
 * order lives in one place.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.data.room.database.LocalDatabase;
import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.usecase.event.store100.GetIsPriceDiscountEventTargetUseCase;
import com.ralrarix.domain.usecase.event.store100.GetStore100EventIsProgressingUseCase;
import com.ralrarix.domain.usecase.store.AppendStoreAvailableCouponCountUseCase;
import com.ralrarix.domain.usecase.together.order.AddOrderTogetherMarketingTooltipExposureCountUseCase;
import com.ralrarix.domain.usecase.together.order.CheckIsNeedShowOrderTogetherMarketingTooltipUseCase;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory extends Provider, so this factory can be passed anywhere a Provider<StoreKtViewModel> is
 * expected, including into other factories.
 */
public final class StoreKtViewModel_Factory implements Factory<StoreKtViewModel> {
  /**
   * Fields follow the order of newInstance's parameters. Adding a dependency means changing the
   * field, the constructor, create(), newInstance() and get() together, or the code will not
   * compile.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreUseCase> useCaseProvider;

  private final Provider<LocalDatabase> localDataBaseProvider;

  private final Provider<AppendStoreAvailableCouponCountUseCase> appendStoreAvailableCouponCountUseCaseProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  private final Provider<GetStore100EventIsProgressingUseCase> getStore100EventIsProgressingUseCaseProvider;

  private final Provider<GetIsPriceDiscountEventTargetUseCase> getIsPriceDiscountEventTargetUseCaseProvider;

  private final Provider<CheckIsNeedShowOrderTogetherMarketingTooltipUseCase> checkIsNeedShowOrderTogetherMarketingTooltipUseCaseProvider;

  private final Provider<AddOrderTogetherMarketingTooltipExposureCountUseCase> addOrderTogetherMarketingTooltipExposureCountUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory therefore cannot fail
   * because of a dependency, and any such failure shows up on the first get().
   */
  public StoreKtViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreUseCase> useCaseProvider, Provider<LocalDatabase> localDataBaseProvider,
      Provider<AppendStoreAvailableCouponCountUseCase> appendStoreAvailableCouponCountUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<GetStore100EventIsProgressingUseCase> getStore100EventIsProgressingUseCaseProvider,
      Provider<GetIsPriceDiscountEventTargetUseCase> getIsPriceDiscountEventTargetUseCaseProvider,
      Provider<CheckIsNeedShowOrderTogetherMarketingTooltipUseCase> checkIsNeedShowOrderTogetherMarketingTooltipUseCaseProvider,
      Provider<AddOrderTogetherMarketingTooltipExposureCountUseCase> addOrderTogetherMarketingTooltipExposureCountUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.localDataBaseProvider = localDataBaseProvider;
    this.appendStoreAvailableCouponCountUseCaseProvider = appendStoreAvailableCouponCountUseCaseProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.getStore100EventIsProgressingUseCaseProvider = getStore100EventIsProgressingUseCaseProvider;
    this.getIsPriceDiscountEventTargetUseCaseProvider = getIsPriceDiscountEventTargetUseCaseProvider;
    this.checkIsNeedShowOrderTogetherMarketingTooltipUseCaseProvider = checkIsNeedShowOrderTogetherMarketingTooltipUseCaseProvider;
    this.addOrderTogetherMarketingTooltipExposureCountUseCaseProvider = addOrderTogetherMarketingTooltipExposureCountUseCaseProvider;
  }

  @Override
  public StoreKtViewModel get() {
    // Calls each provider's get() once per view model, in field order, and passes the results by
    // position. newInstance's ten parameters all have different types, so a swapped argument fails
    // to compile instead of silently passing the wrong object. Whether two view models share an
    // object depends on how each provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), localDataBaseProvider.get(), appendStoreAvailableCouponCountUseCaseProvider.get(), storeRepositoryProvider.get(), sharedPrefRepositoryProvider.get(), getStore100EventIsProgressingUseCaseProvider.get(), getIsPriceDiscountEventTargetUseCaseProvider.get(), checkIsNeedShowOrderTogetherMarketingTooltipUseCaseProvider.get(), addOrderTogetherMarketingTooltipExposureCountUseCaseProvider.get());
  }

  /**
   * Same as the public constructor. The result is not cached, so each call returns a separate
   * factory that wraps the same provider objects.
   */
  public static StoreKtViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreUseCase> useCaseProvider, Provider<LocalDatabase> localDataBaseProvider,
      Provider<AppendStoreAvailableCouponCountUseCase> appendStoreAvailableCouponCountUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<GetStore100EventIsProgressingUseCase> getStore100EventIsProgressingUseCaseProvider,
      Provider<GetIsPriceDiscountEventTargetUseCase> getIsPriceDiscountEventTargetUseCaseProvider,
      Provider<CheckIsNeedShowOrderTogetherMarketingTooltipUseCase> checkIsNeedShowOrderTogetherMarketingTooltipUseCaseProvider,
      Provider<AddOrderTogetherMarketingTooltipExposureCountUseCase> addOrderTogetherMarketingTooltipExposureCountUseCaseProvider) {
    return new StoreKtViewModel_Factory(savedStateHandleProvider, useCaseProvider, localDataBaseProvider, appendStoreAvailableCouponCountUseCaseProvider, storeRepositoryProvider, sharedPrefRepositoryProvider, getStore100EventIsProgressingUseCaseProvider, getIsPriceDiscountEventTargetUseCaseProvider, checkIsNeedShowOrderTogetherMarketingTooltipUseCaseProvider, addOrderTogetherMarketingTooltipExposureCountUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers.
   * It does no checks and hands every argument, including null, straight to the StoreKtViewModel
   * constructor.
   */
  public static StoreKtViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreUseCase useCase, LocalDatabase localDataBase,
      AppendStoreAvailableCouponCountUseCase appendStoreAvailableCouponCountUseCase,
      StoreRepository storeRepository, SharedPrefRepository sharedPrefRepository,
      GetStore100EventIsProgressingUseCase getStore100EventIsProgressingUseCase,
      GetIsPriceDiscountEventTargetUseCase getIsPriceDiscountEventTargetUseCase,
      CheckIsNeedShowOrderTogetherMarketingTooltipUseCase checkIsNeedShowOrderTogetherMarketingTooltipUseCase,
      AddOrderTogetherMarketingTooltipExposureCountUseCase addOrderTogetherMarketingTooltipExposureCountUseCase) {
    return new StoreKtViewModel(savedStateHandle, useCase, localDataBase, appendStoreAvailableCouponCountUseCase, storeRepository, sharedPrefRepository, getStore100EventIsProgressingUseCase, getIsPriceDiscountEventTargetUseCase, checkIsNeedShowOrderTogetherMarketingTooltipUseCase, addOrderTogetherMarketingTooltipExposureCountUseCase);
  }
}
