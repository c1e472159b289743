/*
 * Dagger factory for the GiftCardUseCase. get() calls provideGiftCardUseCase on the held
 * UseCaseModule instance through the static method, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideGiftCardUseCaseFactory implements Factory<com.ralrarix.domain.usecase.GiftCardUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideGiftCardUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public com.ralrarix.domain.usecase.GiftCardUseCase get() {
    // The factory keeps nothing between calls, so each get() runs the module method again.
    return provideGiftCardUseCase(module);
  }

  public static UseCaseModule_ProvideGiftCardUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideGiftCardUseCaseFactory(module);
  }

  public static com.ralrarix.domain.usecase.GiftCardUseCase provideGiftCardUseCase(UseCaseModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardUseCase());
  }
}
