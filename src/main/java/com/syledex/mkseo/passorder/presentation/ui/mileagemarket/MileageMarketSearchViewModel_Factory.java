/*
 * Builds MileageMarketSearchViewModel for Dagger from providers of a StoreRepository and a
 * SharedPrefRepository. The constructor and create() only keep the providers. get() resolves both
 * providers per call and passes them to newInstance, which constructs the view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageMarketSearchViewModel_Factory implements Factory<MileageMarketSearchViewModel> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  public MileageMarketSearchViewModel_Factory(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public MileageMarketSearchViewModel get() {
    // Each call asks both providers again, so whether instances are shared across view models
    // depends on the providers' scoping. The store repository comes first to match the
    // constructor.
    return newInstance(storeRepositoryProvider.get(), sharedPrefRepoProvider.get());
  }

  public static MileageMarketSearchViewModel_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    return new MileageMarketSearchViewModel_Factory(storeRepositoryProvider, sharedPrefRepoProvider);
  }

  public static MileageMarketSearchViewModel newInstance(StoreRepository storeRepository,
      SharedPrefRepository sharedPrefRepo) {
    return new MileageMarketSearchViewModel(storeRepository, sharedPrefRepo);
  }
}
