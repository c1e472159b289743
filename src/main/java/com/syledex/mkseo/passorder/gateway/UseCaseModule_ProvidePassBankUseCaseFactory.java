/*
 * Supplies PassBankUseCase through Dagger's Factory interface; it keeps only the UseCaseModule,
 * since the module method takes no arguments, and each get() calls that method again.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvidePassBankUseCaseFactory implements Factory<com.ralrarix.domain.usecase.PassBankUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvidePassBankUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public com.ralrarix.domain.usecase.PassBankUseCase get() {
    return providePassBankUseCase(module);
  }

  public static UseCaseModule_ProvidePassBankUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvidePassBankUseCaseFactory(module);
  }

  public static com.ralrarix.domain.usecase.PassBankUseCase providePassBankUseCase(UseCaseModule instance) {
    // A null from providePassBankUseCase becomes a NullPointerException from
    // checkNotNullFromProvides rather than a null binding.
    return Preconditions.checkNotNullFromProvides(instance.providePassBankUseCase());
  }
}
