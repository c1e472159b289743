/*
 * Dagger factory that builds LocationListViewModel objects from four location use cases. The
 * constructor only stores the providers. get resolves every provider and passes the results to
 * newInstance in the same order as the view model's constructor parameters. create is the static
 * way to set up the factory. newInstance builds the view model directly from use cases that have
 * already been resolved.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect;

import com.ralrarix.domain.usecase.location.GetCurrentLocalLocationUseCase;
import com.ralrarix.domain.usecase.location.GetLocalLocationsUseCase;
import com.ralrarix.domain.usecase.location.SetCurrentLocalLocationUseCase;
import com.ralrarix.domain.usecase.location.SetLocalLocationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationListViewModel_Factory implements Factory<LocationListViewModel> {
  /**
   * Each of the four providers is queried again on every get call. Whether the view models share a
   * use case instance or get a new one depends on whoever supplies these providers.
   */
  private final Provider<GetLocalLocationsUseCase> getLocalLocationsUseCaseProvider;

  private final Provider<SetLocalLocationsUseCase> setLocalLocationsUseCaseProvider;

  private final Provider<GetCurrentLocalLocationUseCase> getCurrentLocalLocationUseCaseProvider;

  private final Provider<SetCurrentLocalLocationUseCase> setCurrentLocalLocationUseCaseProvider;

  public LocationListViewModel_Factory(
      Provider<GetLocalLocationsUseCase> getLocalLocationsUseCaseProvider,
      Provider<SetLocalLocationsUseCase> setLocalLocationsUseCaseProvider,
      Provider<GetCurrentLocalLocationUseCase> getCurrentLocalLocationUseCaseProvider,
      Provider<SetCurrentLocalLocationUseCase> setCurrentLocalLocationUseCaseProvider) {
    this.getLocalLocationsUseCaseProvider = getLocalLocationsUseCaseProvider;
    this.setLocalLocationsUseCaseProvider = setLocalLocationsUseCaseProvider;
    this.getCurrentLocalLocationUseCaseProvider = getCurrentLocalLocationUseCaseProvider;
    this.setCurrentLocalLocationUseCaseProvider = setCurrentLocalLocationUseCaseProvider;
  }

  @Override
  public LocationListViewModel get() {
    // Java evaluates the arguments left to right. If one provider throws, the providers after it
    // are not called and no view model is built.
    return newInstance(getLocalLocationsUseCaseProvider.get(), setLocalLocationsUseCaseProvider.get(), getCurrentLocalLocationUseCaseProvider.get(), setCurrentLocalLocationUseCaseProvider.get());
  }

  public static LocationListViewModel_Factory create(
      Provider<GetLocalLocationsUseCase> getLocalLocationsUseCaseProvider,
      Provider<SetLocalLocationsUseCase> setLocalLocationsUseCaseProvider,
      Provider<GetCurrentLocalLocationUseCase> getCurrentLocalLocationUseCaseProvider,
      Provider<SetCurrentLocalLocationUseCase> setCurrentLocalLocationUseCaseProvider) {
    return new LocationListViewModel_Factory(getLocalLocationsUseCaseProvider, setLocalLocationsUseCaseProvider, getCurrentLocalLocationUseCaseProvider, setCurrentLocalLocationUseCaseProvider);
  }

  /**
   * Parameter order matches the LocationListViewModel constructor. When a use case is added or
   * removed, change both, and change get and create with them.
   */
  public static LocationListViewModel newInstance(
      GetLocalLocationsUseCase getLocalLocationsUseCase,
      SetLocalLocationsUseCase setLocalLocationsUseCase,
      GetCurrentLocalLocationUseCase getCurrentLocalLocationUseCase,
      SetCurrentLocalLocationUseCase setCurrentLocalLocationUseCase) {
    return new LocationListViewModel(getLocalLocationsUseCase, setLocalLocationsUseCase, getCurrentLocalLocationUseCase, setCurrentLocalLocationUseCase);
  }
}
