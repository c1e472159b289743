/*
 * Dagger factory for the DateUseCase. get() resolves a SharedPrefRepository from its provider and
 * passes it, with the held UseCaseModule instance, to the module's provideDateUseCase through the
 * static method, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideDateUseCaseFactory implements Factory<com.ralrarix.domain.usecase.DateUseCase> {
  private final UseCaseModule module;
  private final Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider;

  public UseCaseModule_ProvideDateUseCaseFactory(UseCaseModule module, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider) {
    this.module = module;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public com.ralrarix.domain.usecase.DateUseCase get() {
    // The repository is requested on every call and nothing is cached here. Each get() reaches the
    // module with whatever the provider returns at that moment.
    return provideDateUseCase(module, sharedPrefRepoProvider.get());
  }

  public static UseCaseModule_ProvideDateUseCaseFactory create(UseCaseModule module, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider) {
    return new UseCaseModule_ProvideDateUseCaseFactory(module, sharedPrefRepoProvider);
  }

  public static com.ralrarix.domain.usecase.DateUseCase provideDateUseCase(UseCaseModule instance, com.ralrarix.domain.repository.SharedPrefRepository sharedPrefRepo) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDateUseCase(sharedPrefRepo));
  }
}
