/*
 * Dagger factory for the AuthUseCase. get() calls provideAuthUseCase on the UseCaseModule instance
 * it was built with, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideAuthUseCaseFactory implements Factory<com.ralrarix.domain.usecase.AuthUseCase> {
  /**
   * The module is held as an object instance, not reached through a singleton. The result
   * therefore comes from whichever UseCaseModule the graph passed in.
   */
  private final UseCaseModule module;

  public UseCaseModule_ProvideAuthUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public com.ralrarix.domain.usecase.AuthUseCase get() {
    return provideAuthUseCase(module);
  }

  public static UseCaseModule_ProvideAuthUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideAuthUseCaseFactory(module);
  }

  public static com.ralrarix.domain.usecase.AuthUseCase provideAuthUseCase(UseCaseModule instance) {
    // A null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUseCase());
  }
}
