/*
 * Dagger factory that builds LocationSearchViewModel objects from a MapUseCase and a
 * SharedPrefRepository. get resolves both providers on every call and passes the results to
 * newInstance. create and newInstance are static ways in for wiring the factory and for building
 * the view model directly.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.syledex.mkseo.passorder.domain.usecase.MapUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchViewModel_Factory implements Factory<LocationSearchViewModel> {
  private final Provider<MapUseCase> mapUseCaseProvider;

  /**
   * Like the map use case provider, this one is queried on every get call, so sharing across view
   * models depends on how the provider is scoped.
   */
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public LocationSearchViewModel_Factory(Provider<MapUseCase> mapUseCaseProvider,
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.mapUseCaseProvider = mapUseCaseProvider;
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public LocationSearchViewModel get() {
    // The map use case is resolved before the repository. If the first provider throws, the
    // repository is never asked for.
    return newInstance(mapUseCaseProvider.get(), sharedRepoProvider.get());
  }

  public static LocationSearchViewModel_Factory create(
      Provider<MapUseCase> mapUseCaseProvider, Provider<SharedPrefRepository> sharedRepoProvider) {
    return new LocationSearchViewModel_Factory(mapUseCaseProvider, sharedRepoProvider);
  }

  /**
   * Argument order matches the LocationSearchViewModel constructor: map use case first, repository
   * second.
   */
  public static LocationSearchViewModel newInstance(MapUseCase mapUseCase,
      SharedPrefRepository sharedRepo) {
    return new LocationSearchViewModel(mapUseCase, sharedRepo);
  }
}
