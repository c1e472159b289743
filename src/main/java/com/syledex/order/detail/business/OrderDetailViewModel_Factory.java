/*
 * Builds OrderDetailViewModel from a SavedStateHandle and the order-together lookup use case.
 * create wraps the two providers, and get asks each provider for a value on every call, so each
 * view model gets whatever the providers hand out then. newInstance lets callers pass ready values
 * directly.
 */
package com.syledex.order.detail.business;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.together.order.GetOrderTogetherInfoByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  /**
   * Held as a provider, not resolved here, so nothing is fetched until get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider;

  public OrderDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOrderTogetherInfoByIdUseCaseProvider = getOrderTogetherInfoByIdUseCaseProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Providers are read in constructor order: saved state first, then the use case.
    return newInstance(savedStateHandleProvider.get(), getOrderTogetherInfoByIdUseCaseProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider) {
    return new OrderDetailViewModel_Factory(savedStateHandleProvider, getOrderTogetherInfoByIdUseCaseProvider);
  }

  public static OrderDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOrderTogetherInfoByIdUseCase getOrderTogetherInfoByIdUseCase) {
    return new OrderDetailViewModel(savedStateHandle, getOrderTogetherInfoByIdUseCase);
  }
}
