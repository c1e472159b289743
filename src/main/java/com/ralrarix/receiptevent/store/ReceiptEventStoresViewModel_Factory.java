/*
 * Builds ReceiptEventStoresViewModel objects from eight providers: seven use cases and one
 * SharedPrefRepository. Providers enter through the constructor or create, are resolved in get(),
 * and go to newInstance, which calls the view model constructor with the arguments in a fixed
 * order. Nothing is resolved while the factory is being built, so a missing or failing dependency
 * only shows up when get() runs. Code that already holds all eight dependencies can call
 * newInstance directly.
 */
package com.ralrarix.receiptevent.store;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.event.receiptreview.ChangeEventStoreFilterUseCase;
import com.ralrarix.domain.usecase.event.receiptreview.IsShowReceiptReviewPromotionUseCase;
import com.ralrarix.domain.usecase.event.receiptreview.store.AddReceiptEventStoreMarkerInListUseCase;
import com.ralrarix.domain.usecase.event.receiptreview.store.ChangeFocusedStoreInReceiptEventStoreMarkerUseCase;
import com.ralrarix.domain.usecase.event.receiptreview.store.CheckIsSameReceiptEventStoreMarkerUseCase;
import com.ralrarix.domain.usecase.event.receiptreview.store.GetReceiptEventStoreListUseCase;
import com.ralrarix.domain.usecase.event.receiptreview.store.GetReceiptEventStoresMapGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptEventStoresViewModel_Factory implements Factory<ReceiptEventStoresViewModel> {
  /**
   * The field order matches the view model's constructor parameters. get(), create and newInstance
   * all list the same eight values in this order, so keep them aligned when adding or removing a
   * dependency.
   */
  private final Provider<ChangeEventStoreFilterUseCase> changeEventStoreFilterUseCaseProvider;

  private final Provider<GetReceiptEventStoresMapGroupUseCase> getReceiptEventStoresMapGroupUseCaseProvider;

  private final Provider<AddReceiptEventStoreMarkerInListUseCase> addReceiptEventStoreMarkerInListUseCaseProvider;

  private final Provider<ChangeFocusedStoreInReceiptEventStoreMarkerUseCase> changeFocusedStoreInReceiptEventStoreMarkerUseCaseProvider;

  private final Provider<CheckIsSameReceiptEventStoreMarkerUseCase> checkIsSameReceiptEventStoreMarkerUseCaseProvider;

  /**
   * Its name does not follow the type name as the other fields do. Its position in each argument
   * list, not its name, ties it to the constructor parameter.
   */
  private final Provider<GetReceiptEventStoreListUseCase> getStoreListUseCaseProvider;

  private final Provider<IsShowReceiptReviewPromotionUseCase> isShowReceiptReviewPromotionUseCaseProvider;

  /**
   * The one dependency that is not a use case. The repository obtained from it goes straight to
   * the view model without any processing here.
   */
  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  /**
   * Stores the providers without calling them and with no null checks. A null provider throws only
   * when get() dereferences it.
   */
  public ReceiptEventStoresViewModel_Factory(
      Provider<ChangeEventStoreFilterUseCase> changeEventStoreFilterUseCaseProvider,
      Provider<GetReceiptEventStoresMapGroupUseCase> getReceiptEventStoresMapGroupUseCaseProvider,
      Provider<AddReceiptEventStoreMarkerInListUseCase> addReceiptEventStoreMarkerInListUseCaseProvider,
      Provider<ChangeFocusedStoreInReceiptEventStoreMarkerUseCase> changeFocusedStoreInReceiptEventStoreMarkerUseCaseProvider,
      Provider<CheckIsSameReceiptEventStoreMarkerUseCase> checkIsSameReceiptEventStoreMarkerUseCaseProvider,
      Provider<GetReceiptEventStoreListUseCase> getStoreListUseCaseProvider,
      Provider<IsShowReceiptReviewPromotionUseCase> isShowReceiptReviewPromotionUseCaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    this.changeEventStoreFilterUseCaseProvider = changeEventStoreFilterUseCaseProvider;
    this.getReceiptEventStoresMapGroupUseCaseProvider = getReceiptEventStoresMapGroupUseCaseProvider;
    this.addReceiptEventStoreMarkerInListUseCaseProvider = addReceiptEventStoreMarkerInListUseCaseProvider;
    this.changeFocusedStoreInReceiptEventStoreMarkerUseCaseProvider = changeFocusedStoreInReceiptEventStoreMarkerUseCaseProvider;
    this.checkIsSameReceiptEventStoreMarkerUseCaseProvider = checkIsSameReceiptEventStoreMarkerUseCaseProvider;
    this.getStoreListUseCaseProvider = getStoreListUseCaseProvider;
    this.isShowReceiptReviewPromotionUseCaseProvider = isShowReceiptReviewPromotionUseCaseProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  /**
   * Calls get() on all eight providers left to right, then builds a new view model. If any
   * provider throws, construction stops before the view model exists. Every call returns a
   * separate instance.
   */
  @Override
  public ReceiptEventStoresViewModel get() {
    return newInstance(changeEventStoreFilterUseCaseProvider.get(), getReceiptEventStoresMapGroupUseCaseProvider.get(), addReceiptEventStoreMarkerInListUseCaseProvider.get(), changeFocusedStoreInReceiptEventStoreMarkerUseCaseProvider.get(), checkIsSameReceiptEventStoreMarkerUseCaseProvider.get(), getStoreListUseCaseProvider.get(), isShowReceiptReviewPromotionUseCaseProvider.get(), sharedPrefRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor, used where a factory object is needed rather than a view
   * model.
   */
  public static ReceiptEventStoresViewModel_Factory create(
      Provider<ChangeEventStoreFilterUseCase> changeEventStoreFilterUseCaseProvider,
      Provider<GetReceiptEventStoresMapGroupUseCase> getReceiptEventStoresMapGroupUseCaseProvider,
      Provider<AddReceiptEventStoreMarkerInListUseCase> addReceiptEventStoreMarkerInListUseCaseProvider,
      Provider<ChangeFocusedStoreInReceiptEventStoreMarkerUseCase> changeFocusedStoreInReceiptEventStoreMarkerUseCaseProvider,
      Provider<CheckIsSameReceiptEventStoreMarkerUseCase> checkIsSameReceiptEventStoreMarkerUseCaseProvider,
      Provider<GetReceiptEventStoreListUseCase> getStoreListUseCaseProvider,
      Provider<IsShowReceiptReviewPromotionUseCase> isShowReceiptReviewPromotionUseCaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    return new ReceiptEventStoresViewModel_Factory(changeEventStoreFilterUseCaseProvider, getReceiptEventStoresMapGroupUseCaseProvider, addReceiptEventStoreMarkerInListUseCaseProvider, changeFocusedStoreInReceiptEventStoreMarkerUseCaseProvider, checkIsSameReceiptEventStoreMarkerUseCaseProvider, getStoreListUseCaseProvider, isShowReceiptReviewPromotionUseCaseProvider, sharedPrefRepoProvider);
  }

  /**
   * Direct constructor call with dependencies that are already resolved. Any change to the view
   * model's constructor must be mirrored here, in get() and in create.
   */
  public static ReceiptEventStoresViewModel newInstance(
      ChangeEventStoreFilterUseCase changeEventStoreFilterUseCase,
      GetReceiptEventStoresMapGroupUseCase getReceiptEventStoresMapGroupUseCase,
      AddReceiptEventStoreMarkerInListUseCase addReceiptEventStoreMarkerInListUseCase,
      ChangeFocusedStoreInReceiptEventStoreMarkerUseCase changeFocusedStoreInReceiptEventStoreMarkerUseCase,
      CheckIsSameReceiptEventStoreMarkerUseCase checkIsSameReceiptEventStoreMarkerUseCase,
      GetReceiptEventStoreListUseCase getStoreListUseCase,
      IsShowReceiptReviewPromotionUseCase isShowReceiptReviewPromotionUseCase,
      SharedPrefRepository sharedPrefRepo) {
    return new ReceiptEventStoresViewModel(changeEventStoreFilterUseCase, getReceiptEventStoresMapGroupUseCase, addReceiptEventStoreMarkerInListUseCase, changeFocusedStoreInReceiptEventStoreMarkerUseCase, checkIsSameReceiptEventStoreMarkerUseCase, getStoreListUseCase, isShowReceiptReviewPromotionUseCase, sharedPrefRepo);
  }
}
