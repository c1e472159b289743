/*
 * Builds EventStoresViewModel instances for Dagger from five dependencies: the local database,
 * user use case, coupon event store list use case, store repository and filter store list use
 * case. The providers are stored at construction and resolved only inside get. get hands their
 * values in a fixed order to newInstance, the single call site of the view model's constructor. If
 * that constructor's parameter list changes, the fields, the constructor, create, get and
 * newInstance here must all change with it.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing;

import com.ralrarix.data.room.database.LocalDatabase;
import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.usecase.event.o2o.GetO2OCouponEventStoreListUseCase;
import com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventStoresViewModel_Factory implements Factory<EventStoresViewModel> {
  private final Provider<LocalDatabase> localDatabaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetO2OCouponEventStoreListUseCase> getO2OCouponEventStoreListUseCaseProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<GetFilterStoreListUseCase> getFilterStoreListUseCaseProvider;

  /**
   * Only stores the providers. Resolving them here would create the dependencies before any view
   * model is requested.
   */
  public EventStoresViewModel_Factory(Provider<LocalDatabase> localDatabaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<GetO2OCouponEventStoreListUseCase> getO2OCouponEventStoreListUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<GetFilterStoreListUseCase> getFilterStoreListUseCaseProvider) {
    this.localDatabaseProvider = localDatabaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.getO2OCouponEventStoreListUseCaseProvider = getO2OCouponEventStoreListUseCaseProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.getFilterStoreListUseCaseProvider = getFilterStoreListUseCaseProvider;
  }

  @Override
  public EventStoresViewModel get() {
    // Resolves all five providers on every call and returns a new view model, so no instance is
    // kept by this factory. Argument order must match newInstance's parameter order exactly.
    // Swapping two of them with the same type would still compile, but here every type differs.
    return newInstance(localDatabaseProvider.get(), userUseCaseProvider.get(), getO2OCouponEventStoreListUseCaseProvider.get(), storeRepositoryProvider.get(), getFilterStoreListUseCaseProvider.get());
  }

  public static EventStoresViewModel_Factory create(Provider<LocalDatabase> localDatabaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<GetO2OCouponEventStoreListUseCase> getO2OCouponEventStoreListUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<GetFilterStoreListUseCase> getFilterStoreListUseCaseProvider) {
    return new EventStoresViewModel_Factory(localDatabaseProvider, userUseCaseProvider, getO2OCouponEventStoreListUseCaseProvider, storeRepositoryProvider, getFilterStoreListUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without any
   * providers. It passes them through unchanged to the constructor.
   */
  public static EventStoresViewModel newInstance(LocalDatabase localDatabase,
      UserUseCase userUseCase, GetO2OCouponEventStoreListUseCase getO2OCouponEventStoreListUseCase,
      StoreRepository storeRepository, GetFilterStoreListUseCase getFilterStoreListUseCase) {
    return new EventStoresViewModel(localDatabase, userUseCase, getO2OCouponEventStoreListUseCase, storeRepository, getFilterStoreListUseCase);
  }
}
