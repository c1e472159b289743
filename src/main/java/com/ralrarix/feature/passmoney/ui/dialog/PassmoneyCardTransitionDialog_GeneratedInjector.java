/*
 * Declares the method that injects dependencies into a given PassmoneyCardTransitionDialog.
 */
package com.ralrarix.feature.passmoney.ui.dialog;

public interface PassmoneyCardTransitionDialog_GeneratedInjector {
  void injectPassmoneyCardTransitionDialog(PassmoneyCardTransitionDialog passmoneyCardTransitionDialog);
}
