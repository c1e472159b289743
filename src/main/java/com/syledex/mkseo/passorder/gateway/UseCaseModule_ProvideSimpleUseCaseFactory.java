/*
 * Supplies SimpleUseCase through Dagger's Factory interface by calling the held UseCaseModule's
 * no-argument provideSimpleUseCase on every get().
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideSimpleUseCaseFactory implements Factory<com.ralrarix.domain.usecase.SimpleUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideSimpleUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public com.ralrarix.domain.usecase.SimpleUseCase get() {
    return provideSimpleUseCase(module);
  }

  public static UseCaseModule_ProvideSimpleUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideSimpleUseCaseFactory(module);
  }

  public static com.ralrarix.domain.usecase.SimpleUseCase provideSimpleUseCase(UseCaseModule instance) {
    // Static so the module method can be called with a module instance alone; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleUseCase());
  }
}
