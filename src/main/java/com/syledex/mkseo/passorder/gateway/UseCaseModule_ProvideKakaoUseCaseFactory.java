/*
 * Dagger factory for the KakaoUseCase type. get() calls the module's matching provide method on
 * the held UseCaseModule instance through the static method, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideKakaoUseCaseFactory implements Factory<com.ralrarix.domain.usecase.KakaoUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideKakaoUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public com.ralrarix.domain.usecase.KakaoUseCase get() {
    // No dependencies are resolved and no instance is kept, so each call reaches the module again.
    return provideKakaoUseCase(module);
  }

  public static UseCaseModule_ProvideKakaoUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideKakaoUseCaseFactory(module);
  }

  public static com.ralrarix.domain.usecase.KakaoUseCase provideKakaoUseCase(UseCaseModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKakaoUseCase());
  }
}
