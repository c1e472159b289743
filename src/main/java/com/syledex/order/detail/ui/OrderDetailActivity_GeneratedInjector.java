package com.syledex.order.detail.ui;

/**
 * Implemented by the component to fill OrderDetailActivity's injected fields.
 */
public interface OrderDetailActivity_GeneratedInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
