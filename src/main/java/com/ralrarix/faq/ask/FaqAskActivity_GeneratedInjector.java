/*
 * Declares the hook through which the Hilt component injects FaqAskActivity's dependencies.
 */
package com.ralrarix.faq.ask;

public interface FaqAskActivity_GeneratedInjector {
  void injectFaqAskActivity(FaqAskActivity faqAskActivity);
}
