/*
 * Dagger factory that builds LocationSelectFromMapViewModel objects, taking a MapUseCase from the
 * stored provider each time get is called.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect;

import com.syledex.mkseo.passorder.domain.usecase.MapUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSelectFromMapViewModel_Factory implements Factory<LocationSelectFromMapViewModel> {
  private final Provider<MapUseCase> mapUseCaseProvider;

  public LocationSelectFromMapViewModel_Factory(Provider<MapUseCase> mapUseCaseProvider) {
    this.mapUseCaseProvider = mapUseCaseProvider;
  }

  @Override
  public LocationSelectFromMapViewModel get() {
    // The provider is asked again on every call, so whether view models share a use case depends
    // on how that provider is scoped.
    return newInstance(mapUseCaseProvider.get());
  }

  public static LocationSelectFromMapViewModel_Factory create(
      Provider<MapUseCase> mapUseCaseProvider) {
    return new LocationSelectFromMapViewModel_Factory(mapUseCaseProvider);
  }

  /**
   * Builds the view model directly from a use case the caller already has, without going through a
   * provider.
   */
  public static LocationSelectFromMapViewModel newInstance(MapUseCase mapUseCase) {
    return new LocationSelectFromMapViewModel(mapUseCase);
  }
}
