/*
 * Builds AlarmViewModel instances for Dagger. The factory keeps one Provider per constructor
 * dependency, and each get() call pulls a value from both providers and hands them to newInstance,
 * which runs the constructor. create() is the static way to wire the providers in. newInstance
 * lets code that already holds both use cases build the view model without any providers.
 */
package com.syledex.mkseo.passorder.presentation.ui.alarm.viewmodel;

import com.ralrarix.domain.usecase.notice.GetUnReadNotifyCountFlowUseCase;
import com.ralrarix.domain.usecase.notice.RefreshUnReadNotifyCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<RefreshUnReadNotifyCountUseCase> refreshUnReadNotifyCountUseCaseProvider;

  private final Provider<GetUnReadNotifyCountFlowUseCase> getUnReadNotifyCountFlowUseCaseProvider;

  public AlarmViewModel_Factory(
      Provider<RefreshUnReadNotifyCountUseCase> refreshUnReadNotifyCountUseCaseProvider,
      Provider<GetUnReadNotifyCountFlowUseCase> getUnReadNotifyCountFlowUseCaseProvider) {
    this.refreshUnReadNotifyCountUseCaseProvider = refreshUnReadNotifyCountUseCaseProvider;
    this.getUnReadNotifyCountFlowUseCaseProvider = getUnReadNotifyCountFlowUseCaseProvider;
  }

  @Override
  public AlarmViewModel get() {
    // Providers are read in constructor-argument order. Whether each call yields a shared or fresh
    // use case depends on how that Provider is bound, not on this factory.
    return newInstance(refreshUnReadNotifyCountUseCaseProvider.get(), getUnReadNotifyCountFlowUseCaseProvider.get());
  }

  public static AlarmViewModel_Factory create(
      Provider<RefreshUnReadNotifyCountUseCase> refreshUnReadNotifyCountUseCaseProvider,
      Provider<GetUnReadNotifyCountFlowUseCase> getUnReadNotifyCountFlowUseCaseProvider) {
    return new AlarmViewModel_Factory(refreshUnReadNotifyCountUseCaseProvider, getUnReadNotifyCountFlowUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for supplying ready dependencies.
   */
  public static AlarmViewModel newInstance(RefreshUnReadNotifyCountUseCase refreshUnReadNotifyCountUseCase,
      GetUnReadNotifyCountFlowUseCase getUnReadNotifyCountFlowUseCase) {
    return new AlarmViewModel(refreshUnReadNotifyCountUseCase, getUnReadNotifyCountFlowUseCase);
  }
}
