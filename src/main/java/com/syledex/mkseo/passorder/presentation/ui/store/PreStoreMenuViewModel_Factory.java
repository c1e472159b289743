/*
 * Builds PreStoreMenuViewModel from four dependencies: user and store use cases, the store
 * repository, and a use case that loads a store's menu together with whether the store is open.
 * The constructor stores one Provider for each. get resolves all four and hands them to
 * newInstance, and create is the static entry that wires the providers in. No value is cached, so
 * every get call returns a new ViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreStoreMenuViewModel_Factory implements Factory<PreStoreMenuViewModel> {
  /**
   * Each provider field is final and set only once, in the constructor.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * The type name suggests the menu and the open state come back together. Its behaviour is not
   * shown here.
   */
  private final Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider;

  public PreStoreMenuViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.getStoreMenuWithStoreOpenStateUseCaseProvider = getStoreMenuWithStoreOpenStateUseCaseProvider;
  }

  /**
   * The providers are resolved left to right, in the order the constructor parameters are
   * declared. A provider that throws stops the build before the constructor runs.
   */
  @Override
  public PreStoreMenuViewModel get() {
    return newInstance(userUseCaseProvider.get(), storeUseCaseProvider.get(), storeRepositoryProvider.get(), getStoreMenuWithStoreOpenStateUseCaseProvider.get());
  }

  /**
   * Same as the constructor. It is kept static so wiring code can call it without naming the
   * class's constructor.
   */
  public static PreStoreMenuViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider) {
    return new PreStoreMenuViewModel_Factory(userUseCaseProvider, storeUseCaseProvider, storeRepositoryProvider, getStoreMenuWithStoreOpenStateUseCaseProvider);
  }

  /**
   * The argument order must match PreStoreMenuViewModel's constructor. Swapping two parameters of
   * different types would fail to compile.
   */
  public static PreStoreMenuViewModel newInstance(UserUseCase userUseCase,
      StoreUseCase storeUseCase, StoreRepository storeRepository,
      GetStoreMenuWithStoreOpenStateUseCase getStoreMenuWithStoreOpenStateUseCase) {
    return new PreStoreMenuViewModel(userUseCase, storeUseCase, storeRepository, getStoreMenuWithStoreOpenStateUseCase);
  }
}
