/*
 * Declares the injection entry point that fills an OrderCashReceiptActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt;

public interface OrderCashReceiptActivity_GeneratedInjector {
    void injectOrderCashReceiptActivity(OrderCashReceiptActivity orderCashReceiptActivity);
}
