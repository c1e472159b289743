/*
 * Builds PreStoreViewModel from a store use case, a use case that loads the store's pre-store
 * information, the receipt review event repository, and the store repository. Each dependency is
 * held as a Provider and resolved on every get call. get then passes the values to newInstance in
 * constructor order. Any new constructor parameter needs a field, a constructor argument, a create
 * argument and a newInstance argument here.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository;
import com.ralrarix.domain.usecase.store.GetPreStoreInfoUseCase;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreStoreViewModel_Factory implements Factory<PreStoreViewModel> {
  /**
   * Every field is final and set once, in the constructor.
   */
  private final Provider<StoreUseCase> storeUseCaseProvider;

  /**
   * This dependency appears only in this factory, not in the other store ViewModel factories
   * shown.
   */
  private final Provider<GetPreStoreInfoUseCase> getPreStoreInfoUseCaseProvider;

  private final Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider;

  /**
   * The same StoreRepository type is also injected into the menu and menu-photos ViewModels.
   * Whether they share one instance depends on its scope.
   */
  private final Provider<StoreRepository> storeRepositoryProvider;

  public PreStoreViewModel_Factory(Provider<StoreUseCase> storeUseCaseProvider,
      Provider<GetPreStoreInfoUseCase> getPreStoreInfoUseCaseProvider,
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.getPreStoreInfoUseCaseProvider = getPreStoreInfoUseCaseProvider;
    this.receiptReviewEventRepositoryProvider = receiptReviewEventRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  /**
   * Four provider lookups per call, resolved left to right, and no caching of the result.
   */
  @Override
  public PreStoreViewModel get() {
    return newInstance(storeUseCaseProvider.get(), getPreStoreInfoUseCaseProvider.get(), receiptReviewEventRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  /**
   * Mirrors the constructor one to one.
   */
  public static PreStoreViewModel_Factory create(Provider<StoreUseCase> storeUseCaseProvider,
      Provider<GetPreStoreInfoUseCase> getPreStoreInfoUseCaseProvider,
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new PreStoreViewModel_Factory(storeUseCaseProvider, getPreStoreInfoUseCaseProvider, receiptReviewEventRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * The parameter order differs from the field order in PreStoreMenuViewModel_Factory, so copying
   * argument lists between the two factories needs care.
   */
  public static PreStoreViewModel newInstance(StoreUseCase storeUseCase,
      GetPreStoreInfoUseCase getPreStoreInfoUseCase,
      ReceiptReviewEventRepository receiptReviewEventRepository,
      StoreRepository storeRepository) {
    return new PreStoreViewModel(storeUseCase, getPreStoreInfoUseCase, receiptReviewEventRepository, storeRepository);
  }
}
