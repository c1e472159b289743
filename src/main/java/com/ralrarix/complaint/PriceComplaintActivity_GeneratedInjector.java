/*
 * Declares a single method that injects dependencies into a PriceComplaintActivity.
 */
package com.ralrarix.complaint;

public interface PriceComplaintActivity_GeneratedInjector {
  void injectPriceComplaintActivity(PriceComplaintActivity priceComplaintActivity);
}
