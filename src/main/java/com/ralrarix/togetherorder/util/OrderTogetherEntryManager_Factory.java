/*
 * Builds OrderTogetherEntryManager instances for Dagger from three use-case providers held as
 * fields. Each call to get resolves all three providers and passes the results, in constructor
 * order, to newInstance, which calls the constructor directly. The static create and newInstance
 * methods let component code either wrap providers in a factory or construct the manager itself
 * from values it already holds.
 */
package com.ralrarix.togetherorder.util;

import com.ralrarix.domain.usecase.store.GetStoreInfoUseCase;
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherInfoByIdUseCase;
import com.ralrarix.domain.usecase.together.order.GetParticipatedOrderTogetherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTogetherEntryManager_Factory implements Factory<OrderTogetherEntryManager> {
  /**
   * Resolved on every get call rather than once at construction, so whether managers share a use
   * case is decided by the binding behind this provider.
   */
  private final Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider;

  private final Provider<GetParticipatedOrderTogetherUseCase> getParticipatedOrderTogetherUseCaseProvider;

  private final Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider;

  public OrderTogetherEntryManager_Factory(
      Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider,
      Provider<GetParticipatedOrderTogetherUseCase> getParticipatedOrderTogetherUseCaseProvider,
      Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider) {
    this.getOrderTogetherInfoByIdUseCaseProvider = getOrderTogetherInfoByIdUseCaseProvider;
    this.getParticipatedOrderTogetherUseCaseProvider = getParticipatedOrderTogetherUseCaseProvider;
    this.getStoreInfoUseCaseProvider = getStoreInfoUseCaseProvider;
  }

  @Override
  public OrderTogetherEntryManager get() {
    // Returns a new manager on each call, since newInstance always invokes the constructor;
    // provider results go in as order-by-id, participated, then store-info.
    return newInstance(getOrderTogetherInfoByIdUseCaseProvider.get(), getParticipatedOrderTogetherUseCaseProvider.get(), getStoreInfoUseCaseProvider.get());
  }

  public static OrderTogetherEntryManager_Factory create(
      Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider,
      Provider<GetParticipatedOrderTogetherUseCase> getParticipatedOrderTogetherUseCaseProvider,
      Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider) {
    return new OrderTogetherEntryManager_Factory(getOrderTogetherInfoByIdUseCaseProvider, getParticipatedOrderTogetherUseCaseProvider, getStoreInfoUseCaseProvider);
  }

  public static OrderTogetherEntryManager newInstance(
      GetOrderTogetherInfoByIdUseCase getOrderTogetherInfoByIdUseCase,
      GetParticipatedOrderTogetherUseCase getParticipatedOrderTogetherUseCase,
      GetStoreInfoUseCase getStoreInfoUseCase) {
    return new OrderTogetherEntryManager(getOrderTogetherInfoByIdUseCase, getParticipatedOrderTogetherUseCase, getStoreInfoUseCase);
  }
}
