/*
 * Supplies UpdateLocationViewModel to Dagger from four use-case providers. The constructor and
 * create only store the providers. get resolves all four and passes them to newInstance in the
 * same order as the view model's constructor parameters.
 */
package com.ralrarix.feature.location.bottomsheet;

import com.ralrarix.domain.usecase.location.FindCurrentLocationUseCase;
import com.ralrarix.domain.usecase.location.GetCurrentLocalLocationUseCase;
import com.ralrarix.domain.usecase.location.GetLocalLocationsUseCase;
import com.ralrarix.domain.usecase.location.SetCurrentLocalLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocationViewModel_Factory implements Factory<UpdateLocationViewModel> {
  /**
   * The four providers are resolved only inside get, so the use cases are looked up each time a
   * view model is built, not when the factory is created.
   */
  private final Provider<GetLocalLocationsUseCase> getLocalLocationsUseCaseProvider;

  private final Provider<GetCurrentLocalLocationUseCase> getCurrentLocalLocationUseCaseProvider;

  private final Provider<SetCurrentLocalLocationUseCase> setCurrentLocalLocationUseCaseProvider;

  private final Provider<FindCurrentLocationUseCase> findCurrentLocationUseCaseProvider;

  public UpdateLocationViewModel_Factory(
      Provider<GetLocalLocationsUseCase> getLocalLocationsUseCaseProvider,
      Provider<GetCurrentLocalLocationUseCase> getCurrentLocalLocationUseCaseProvider,
      Provider<SetCurrentLocalLocationUseCase> setCurrentLocalLocationUseCaseProvider,
      Provider<FindCurrentLocationUseCase> findCurrentLocationUseCaseProvider) {
    this.getLocalLocationsUseCaseProvider = getLocalLocationsUseCaseProvider;
    this.getCurrentLocalLocationUseCaseProvider = getCurrentLocalLocationUseCaseProvider;
    this.setCurrentLocalLocationUseCaseProvider = setCurrentLocalLocationUseCaseProvider;
    this.findCurrentLocationUseCaseProvider = findCurrentLocationUseCaseProvider;
  }

  @Override
  public UpdateLocationViewModel get() {
    // All four argument types differ, so putting these arguments in the wrong order fails to
    // compile rather than wiring one use case into another's place.
    return newInstance(getLocalLocationsUseCaseProvider.get(), getCurrentLocalLocationUseCaseProvider.get(), setCurrentLocalLocationUseCaseProvider.get(), findCurrentLocationUseCaseProvider.get());
  }

  /**
   * create checks nothing. A null provider is stored as given and fails with a
   * NullPointerException only when get calls it.
   */
  public static UpdateLocationViewModel_Factory create(
      Provider<GetLocalLocationsUseCase> getLocalLocationsUseCaseProvider,
      Provider<GetCurrentLocalLocationUseCase> getCurrentLocalLocationUseCaseProvider,
      Provider<SetCurrentLocalLocationUseCase> setCurrentLocalLocationUseCaseProvider,
      Provider<FindCurrentLocationUseCase> findCurrentLocationUseCaseProvider) {
    return new UpdateLocationViewModel_Factory(getLocalLocationsUseCaseProvider, getCurrentLocalLocationUseCaseProvider, setCurrentLocalLocationUseCaseProvider, findCurrentLocationUseCaseProvider);
  }

  /**
   * Lets code that already holds the four use cases build the view model directly, without going
   * through providers.
   */
  public static UpdateLocationViewModel newInstance(GetLocalLocationsUseCase getLocalLocationsUseCase,
      GetCurrentLocalLocationUseCase getCurrentLocalLocationUseCase,
      SetCurrentLocalLocationUseCase setCurrentLocalLocationUseCase,
      FindCurrentLocationUseCase findCurrentLocationUseCase) {
    return new UpdateLocationViewModel(getLocalLocationsUseCase, getCurrentLocalLocationUseCase, setCurrentLocalLocationUseCase, findCurrentLocationUseCase);
  }
}
