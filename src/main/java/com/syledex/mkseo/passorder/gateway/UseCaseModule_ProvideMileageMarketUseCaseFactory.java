/*
 * Dagger factory for the MileageMarketUseCase. get() calls provideMileageMarketUseCase on the held
 * UseCaseModule instance through the static method, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideMileageMarketUseCaseFactory implements Factory<com.ralrarix.domain.usecase.MileageMarketUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideMileageMarketUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public com.ralrarix.domain.usecase.MileageMarketUseCase get() {
    // There are no other dependencies and no cached instance, so each get() calls the module
    // method again.
    return provideMileageMarketUseCase(module);
  }

  public static UseCaseModule_ProvideMileageMarketUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideMileageMarketUseCaseFactory(module);
  }

  public static com.ralrarix.domain.usecase.MileageMarketUseCase provideMileageMarketUseCase(UseCaseModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideMileageMarketUseCase());
  }
}
