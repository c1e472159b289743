/*
 * Dagger factory for the MapUseCase from this app's own domain package. get() resolves a
 * MapRepository and a GetBuildingNameByReverseGeocodingUseCase from their providers and passes
 * both, with the held UseCaseModule instance, through the static provideMapUseCase, and a null
 * result is rejected. One use case is thus built from another use case plus a repository.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideMapUseCaseFactory implements Factory<com.syledex.mkseo.passorder.domain.usecase.MapUseCase> {
  private final UseCaseModule module;
  private final Provider<com.ralrarix.domain.repository.MapRepository> repoProvider;
  /**
   * The reverse-geocoding use case is injected through its own provider, so the graph supplies it
   * separately and this factory never builds it.
   */
  private final Provider<com.ralrarix.domain.usecase.location.GetBuildingNameByReverseGeocodingUseCase> getBuildingNameByReverseGeocodingUseCaseProvider;

  public UseCaseModule_ProvideMapUseCaseFactory(UseCaseModule module, Provider<com.ralrarix.domain.repository.MapRepository> repoProvider, Provider<com.ralrarix.domain.usecase.location.GetBuildingNameByReverseGeocodingUseCase> getBuildingNameByReverseGeocodingUseCaseProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.getBuildingNameByReverseGeocodingUseCaseProvider = getBuildingNameByReverseGeocodingUseCaseProvider;
  }

  @Override
  public com.syledex.mkseo.passorder.domain.usecase.MapUseCase get() {
    // The repository is requested before the reverse-geocoding use case. If either provider
    // throws, no MapUseCase is built, and nothing is cached between calls.
    return provideMapUseCase(module, repoProvider.get(), getBuildingNameByReverseGeocodingUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideMapUseCaseFactory create(UseCaseModule module, Provider<com.ralrarix.domain.repository.MapRepository> repoProvider, Provider<com.ralrarix.domain.usecase.location.GetBuildingNameByReverseGeocodingUseCase> getBuildingNameByReverseGeocodingUseCaseProvider) {
    return new UseCaseModule_ProvideMapUseCaseFactory(module, repoProvider, getBuildingNameByReverseGeocodingUseCaseProvider);
  }

  public static com.syledex.mkseo.passorder.domain.usecase.MapUseCase provideMapUseCase(UseCaseModule instance, com.ralrarix.domain.repository.MapRepository repo, com.ralrarix.domain.usecase.location.GetBuildingNameByReverseGeocodingUseCase getBuildingNameByReverseGeocodingUseCase) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMapUseCase(repo, getBuildingNameByReverseGeocodingUseCase));
  }
}
