/*
 * Builds StoreSearchViewModel instances from six dependency providers: five use cases and a
 * SharedPrefRepository. create wraps the providers in a factory, and get pulls one value from each
 * provider and passes them to newInstance. newInstance calls the view model constructor directly,
 * so it can also be used without providers. Each call to get returns a new view model, because
 * nothing is cached here.
 */
package com.ralrarix.feature.search;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.search.ChangeStoreSearchPreStoreFilterUseCase;
import com.ralrarix.domain.usecase.search.GetStoreSearchPreStoreFilterFlowUseCase;
import com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase;
import com.ralrarix.domain.usecase.store.GetSearchSubResultUseCase;
import com.ralrarix.domain.usecase.store.GetTop10NearbyStoresUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved dependencies, so nothing is fetched until get runs.
 */
public final class StoreSearchViewModel_Factory implements Factory<StoreSearchViewModel> {
  private final Provider<GetStoreSearchPreStoreFilterFlowUseCase> getStoreSearchPreStoreFilterFlowUseCaseProvider;

  private final Provider<GetTop10NearbyStoresUseCase> getTop10NearbyStoresUseCaseProvider;

  private final Provider<ChangeStoreSearchPreStoreFilterUseCase> changeStoreSearchPreStoreFilterUseCaseProvider;

  private final Provider<GetFilterStoreListUseCase> getFilterStoreListUseCaseProvider;

  private final Provider<GetSearchSubResultUseCase> getSearchSubResultUseCaseProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  /**
   * Keeping the providers unresolved makes construction cheap and lets each get use whatever the
   * providers supply at that moment.
   */
  public StoreSearchViewModel_Factory(
      Provider<GetStoreSearchPreStoreFilterFlowUseCase> getStoreSearchPreStoreFilterFlowUseCaseProvider,
      Provider<GetTop10NearbyStoresUseCase> getTop10NearbyStoresUseCaseProvider,
      Provider<ChangeStoreSearchPreStoreFilterUseCase> changeStoreSearchPreStoreFilterUseCaseProvider,
      Provider<GetFilterStoreListUseCase> getFilterStoreListUseCaseProvider,
      Provider<GetSearchSubResultUseCase> getSearchSubResultUseCaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    this.getStoreSearchPreStoreFilterFlowUseCaseProvider = getStoreSearchPreStoreFilterFlowUseCaseProvider;
    this.getTop10NearbyStoresUseCaseProvider = getTop10NearbyStoresUseCaseProvider;
    this.changeStoreSearchPreStoreFilterUseCaseProvider = changeStoreSearchPreStoreFilterUseCaseProvider;
    this.getFilterStoreListUseCaseProvider = getFilterStoreListUseCaseProvider;
    this.getSearchSubResultUseCaseProvider = getSearchSubResultUseCaseProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public StoreSearchViewModel get() {
    // Providers are read in constructor-parameter order. Because all six parameter types differ,
    // an argument in the wrong position is a compile error rather than a silent mix-up.
    return newInstance(getStoreSearchPreStoreFilterFlowUseCaseProvider.get(), getTop10NearbyStoresUseCaseProvider.get(), changeStoreSearchPreStoreFilterUseCaseProvider.get(), getFilterStoreListUseCaseProvider.get(), getSearchSubResultUseCaseProvider.get(), sharedPrefRepoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static StoreSearchViewModel_Factory create(
      Provider<GetStoreSearchPreStoreFilterFlowUseCase> getStoreSearchPreStoreFilterFlowUseCaseProvider,
      Provider<GetTop10NearbyStoresUseCase> getTop10NearbyStoresUseCaseProvider,
      Provider<ChangeStoreSearchPreStoreFilterUseCase> changeStoreSearchPreStoreFilterUseCaseProvider,
      Provider<GetFilterStoreListUseCase> getFilterStoreListUseCaseProvider,
      Provider<GetSearchSubResultUseCase> getSearchSubResultUseCaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    return new StoreSearchViewModel_Factory(getStoreSearchPreStoreFilterFlowUseCaseProvider, getTop10NearbyStoresUseCaseProvider, changeStoreSearchPreStoreFilterUseCaseProvider, getFilterStoreListUseCaseProvider, getSearchSubResultUseCaseProvider, sharedPrefRepoProvider);
  }

  /**
   * Bypasses providers entirely: a caller that already holds the six dependencies gets a fully
   * built view model, with the arguments passed through unchanged in constructor order.
   */
  public static StoreSearchViewModel newInstance(
      GetStoreSearchPreStoreFilterFlowUseCase getStoreSearchPreStoreFilterFlowUseCase,
      GetTop10NearbyStoresUseCase getTop10NearbyStoresUseCase,
      ChangeStoreSearchPreStoreFilterUseCase changeStoreSearchPreStoreFilterUseCase,
      GetFilterStoreListUseCase getFilterStoreListUseCase,
      GetSearchSubResultUseCase getSearchSubResultUseCase, SharedPrefRepository sharedPrefRepo) {
    return new StoreSearchViewModel(getStoreSearchPreStoreFilterFlowUseCase, getTop10NearbyStoresUseCase, changeStoreSearchPreStoreFilterUseCase, getFilterStoreListUseCase, getSearchSubResultUseCase, sharedPrefRepo);
  }
}
