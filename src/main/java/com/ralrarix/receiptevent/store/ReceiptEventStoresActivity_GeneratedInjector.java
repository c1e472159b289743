/*
 * Declares the hook that fills a ReceiptEventStoresActivity's injectable fields.
 */
package com.ralrarix.receiptevent.store;

public interface ReceiptEventStoresActivity_GeneratedInjector {
  void injectReceiptEventStoresActivity(ReceiptEventStoresActivity receiptEventStoresActivity);
}
