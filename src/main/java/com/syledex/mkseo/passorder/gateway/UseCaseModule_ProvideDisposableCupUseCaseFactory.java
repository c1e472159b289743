/*
 * Dagger factory for the DisposableCupUseCase. get() calls provideDisposableCupUseCase on the held
 * UseCaseModule instance through the static method, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideDisposableCupUseCaseFactory implements Factory<com.ralrarix.domain.usecase.DisposableCupUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideDisposableCupUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public com.ralrarix.domain.usecase.DisposableCupUseCase get() {
    // The factory takes no other dependencies and keeps nothing between calls, so each get() calls
    // the module method again.
    return provideDisposableCupUseCase(module);
  }

  public static UseCaseModule_ProvideDisposableCupUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideDisposableCupUseCaseFactory(module);
  }

  public static com.ralrarix.domain.usecase.DisposableCupUseCase provideDisposableCupUseCase(UseCaseModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDisposableCupUseCase());
  }
}
