/*
 * Declares the method that injects dependencies into a given NormalBillingCardExistDialog.
 */
package com.ralrarix.feature.passmoney.ui.dialog;

public interface NormalBillingCardExistDialog_GeneratedInjector {
  void injectNormalBillingCardExistDialog(NormalBillingCardExistDialog normalBillingCardExistDialog);
}
