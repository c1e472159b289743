/*
 * Declares one void method through which a component injects dependencies into a
 * ReceiptEventParticipateHistoryActivity instance.
 */
package com.ralrarix.receiptevent.event;

public interface ReceiptEventParticipateHistoryActivity_GeneratedInjector {
  void injectReceiptEventParticipateHistoryActivity(
      ReceiptEventParticipateHistoryActivity receiptEventParticipateHistoryActivity);
}
