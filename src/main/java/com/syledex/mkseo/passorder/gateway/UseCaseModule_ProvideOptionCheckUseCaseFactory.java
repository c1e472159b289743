/*
 * Supplies OptionCheckUseCase through Dagger's Factory interface by asking the UseCaseModule it
 * holds for one on each get(); the module method takes no dependencies, so only the module is
 * stored.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideOptionCheckUseCaseFactory implements Factory<com.ralrarix.domain.usecase.OptionCheckUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideOptionCheckUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public com.ralrarix.domain.usecase.OptionCheckUseCase get() {
    return provideOptionCheckUseCase(module);
  }

  public static UseCaseModule_ProvideOptionCheckUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideOptionCheckUseCaseFactory(module);
  }

  public static com.ralrarix.domain.usecase.OptionCheckUseCase provideOptionCheckUseCase(UseCaseModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideOptionCheckUseCase());
  }
}
