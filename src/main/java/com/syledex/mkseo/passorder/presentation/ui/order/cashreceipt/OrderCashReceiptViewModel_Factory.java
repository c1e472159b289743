/*
 * Builds OrderCashReceiptViewModel for Dagger: get() takes whatever OrderUseCase the stored
 * provider returns and passes it to newInstance, which calls the constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt;

import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCashReceiptViewModel_Factory implements Factory<OrderCashReceiptViewModel> {
  private final Provider<OrderUseCase> orderUseCaseProvider;

  public OrderCashReceiptViewModel_Factory(Provider<OrderUseCase> orderUseCaseProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public OrderCashReceiptViewModel get() {
    // The provider is asked on every call, so whether the use case is shared depends on how
    // OrderUseCase is bound.
    return newInstance(orderUseCaseProvider.get());
  }

  public static OrderCashReceiptViewModel_Factory create(
      Provider<OrderUseCase> orderUseCaseProvider) {
    return new OrderCashReceiptViewModel_Factory(orderUseCaseProvider);
  }

  public static OrderCashReceiptViewModel newInstance(OrderUseCase orderUseCase) {
    return new OrderCashReceiptViewModel(orderUseCase);
  }
}
