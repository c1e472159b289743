/*
 * Declares the method a Dagger component calls to inject FaqActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq;

public interface FaqActivity_GeneratedInjector {
  void injectFaqActivity(FaqActivity faqActivity);
}
