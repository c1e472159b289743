/*
 * Builds RefundViewModel instances for dependency injection from four providers, one per
 * constructor argument. The providers are stored once at construction, and each get() call asks
 * every provider for a value and hands all four to newInstance, which calls the constructor
 * directly. create is the static way to wrap the four providers in a factory. newInstance can also
 * be used alone when the four dependencies are already in hand.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.PassBankUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyHistoriesUseCase;
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundViewModel_Factory implements Factory<RefundViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is looked up when get()
   * runs, not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  private final Provider<PassBankUseCase> passBankUseCaseProvider;

  private final Provider<GetPassMoneyHistoriesUseCase> getPassMoneyHistoriesUseCaseProvider;

  public RefundViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<PassBankUseCase> passBankUseCaseProvider,
      Provider<GetPassMoneyHistoriesUseCase> getPassMoneyHistoriesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
    this.passBankUseCaseProvider = passBankUseCaseProvider;
    this.getPassMoneyHistoriesUseCaseProvider = getPassMoneyHistoriesUseCaseProvider;
  }

  @Override
  public RefundViewModel get() {
    // Arguments must stay in constructor order: saved state, PassMoneyUseCase, PassBankUseCase,
    // then GetPassMoneyHistoriesUseCase. Each call yields a new view model, and no null check is
    // made on what a provider returns.
    return newInstance(savedStateHandleProvider.get(), passMoneyUseCaseProvider.get(), passBankUseCaseProvider.get(), getPassMoneyHistoriesUseCaseProvider.get());
  }

  public static RefundViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<PassBankUseCase> passBankUseCaseProvider,
      Provider<GetPassMoneyHistoriesUseCase> getPassMoneyHistoriesUseCaseProvider) {
    return new RefundViewModel_Factory(savedStateHandleProvider, passMoneyUseCaseProvider, passBankUseCaseProvider, getPassMoneyHistoriesUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so callers such as tests can pass ready-made dependencies in the
   * same order.
   */
  public static RefundViewModel newInstance(SavedStateHandle savedStateHandle,
      PassMoneyUseCase passMoneyUseCase, PassBankUseCase passBankUseCase,
      GetPassMoneyHistoriesUseCase getPassMoneyHistoriesUseCase) {
    return new RefundViewModel(savedStateHandle, passMoneyUseCase, passBankUseCase, getPassMoneyHistoriesUseCase);
  }
}
