/*
 * Builds MileageMarketMainHomeViewModel for Dagger from providers of MileageMarketRepository,
 * StoreRepository and SharedPrefRepository, plus one use case that reads the free-mileage count as
 * a flow and one that sets it. The factory stores the providers as given and defers every lookup
 * to get, which hands the resolved instances to newInstance. Unlike the home view model factory,
 * it takes no location repository and no promotion use case.
 */
package com.ralrarix.feature.mileagemarket.ui.home;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.usecase.reward.GetFreeMileageCountFlowUseCase;
import com.ralrarix.domain.usecase.reward.SetFreeMileageCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageMarketMainHomeViewModel_Factory implements Factory<MileageMarketMainHomeViewModel> {
  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  /**
   * The read and write sides of the free-mileage count come from separate providers, so the view
   * model receives two distinct use-case objects.
   */
  private final Provider<GetFreeMileageCountFlowUseCase> getFreeMileageCountFlowUseCaseProvider;

  private final Provider<SetFreeMileageCountUseCase> setFreeMileageCountUseCaseProvider;

  public MileageMarketMainHomeViewModel_Factory(
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<GetFreeMileageCountFlowUseCase> getFreeMileageCountFlowUseCaseProvider,
      Provider<SetFreeMileageCountUseCase> setFreeMileageCountUseCaseProvider) {
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.getFreeMileageCountFlowUseCaseProvider = getFreeMileageCountFlowUseCaseProvider;
    this.setFreeMileageCountUseCaseProvider = setFreeMileageCountUseCaseProvider;
  }

  /**
   * Resolves the providers in declaration order: the mileage market repository, the store
   * repository, SharedPrefRepository, then the getter and setter use cases. An exception from any
   * of them stops construction.
   */
  @Override
  public MileageMarketMainHomeViewModel get() {
    return newInstance(mileageMarketRepositoryProvider.get(), storeRepositoryProvider.get(), sharedPrefRepoProvider.get(), getFreeMileageCountFlowUseCaseProvider.get(), setFreeMileageCountUseCaseProvider.get());
  }

  /**
   * Allocates a new factory per call, holding the five providers unchanged.
   */
  public static MileageMarketMainHomeViewModel_Factory create(
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<GetFreeMileageCountFlowUseCase> getFreeMileageCountFlowUseCaseProvider,
      Provider<SetFreeMileageCountUseCase> setFreeMileageCountUseCaseProvider) {
    return new MileageMarketMainHomeViewModel_Factory(mileageMarketRepositoryProvider, storeRepositoryProvider, sharedPrefRepoProvider, getFreeMileageCountFlowUseCaseProvider, setFreeMileageCountUseCaseProvider);
  }

  /**
   * The store repository comes before SharedPrefRepository here, which is the reverse of the home
   * view model factory's order. Code copied between the two must follow each constructor's own
   * order, and because all five types differ, the compiler flags any mismatch.
   */
  public static MileageMarketMainHomeViewModel newInstance(
      MileageMarketRepository mileageMarketRepository, StoreRepository storeRepository,
      SharedPrefRepository sharedPrefRepo,
      GetFreeMileageCountFlowUseCase getFreeMileageCountFlowUseCase,
      SetFreeMileageCountUseCase setFreeMileageCountUseCase) {
    return new MileageMarketMainHomeViewModel(mileageMarketRepository, storeRepository, sharedPrefRepo, getFreeMileageCountFlowUseCase, setFreeMileageCountUseCase);
  }
}
