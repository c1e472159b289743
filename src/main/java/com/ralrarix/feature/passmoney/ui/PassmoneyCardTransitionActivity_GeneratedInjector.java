/*
 * Declares the one method that injects dependencies into a PassmoneyCardTransitionActivity.
 */
package com.ralrarix.feature.passmoney.ui;

public interface PassmoneyCardTransitionActivity_GeneratedInjector {
  void injectPassmoneyCardTransitionActivity(PassmoneyCardTransitionActivity passmoneyCardTransitionActivity);
}
