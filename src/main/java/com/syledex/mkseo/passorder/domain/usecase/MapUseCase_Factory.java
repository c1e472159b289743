/*
 * Builds MapUseCase instances for Dagger from two providers: a map repository and a building-name
 * reverse-geocoding use case. create and the public constructor only store the providers, so
 * nothing is resolved until get runs and passes both results to newInstance.
 */
package com.syledex.mkseo.passorder.domain.usecase;

import com.ralrarix.domain.repository.MapRepository;
import com.ralrarix.domain.usecase.location.GetBuildingNameByReverseGeocodingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapUseCase_Factory implements Factory<MapUseCase> {
  private final Provider<MapRepository> mapRepoProvider;

  private final Provider<GetBuildingNameByReverseGeocodingUseCase> getBuildingNameByReverseGeocodingUseCaseProvider;

  public MapUseCase_Factory(Provider<MapRepository> mapRepoProvider,
      Provider<GetBuildingNameByReverseGeocodingUseCase> getBuildingNameByReverseGeocodingUseCaseProvider) {
    this.mapRepoProvider = mapRepoProvider;
    this.getBuildingNameByReverseGeocodingUseCaseProvider = getBuildingNameByReverseGeocodingUseCaseProvider;
  }

  @Override
  public MapUseCase get() {
    // Each call asks both providers again and returns a new MapUseCase; any reuse of instances
    // depends on the providers, not on this factory.
    return newInstance(mapRepoProvider.get(), getBuildingNameByReverseGeocodingUseCaseProvider.get());
  }

  public static MapUseCase_Factory create(Provider<MapRepository> mapRepoProvider,
      Provider<GetBuildingNameByReverseGeocodingUseCase> getBuildingNameByReverseGeocodingUseCaseProvider) {
    return new MapUseCase_Factory(mapRepoProvider, getBuildingNameByReverseGeocodingUseCaseProvider);
  }

  public static MapUseCase newInstance(MapRepository mapRepo,
      GetBuildingNameByReverseGeocodingUseCase getBuildingNameByReverseGeocodingUseCase) {
    return new MapUseCase(mapRepo, getBuildingNameByReverseGeocodingUseCase);
  }
}
