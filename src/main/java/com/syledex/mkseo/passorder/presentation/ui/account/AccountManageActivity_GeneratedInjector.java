/*
 * Declares the hook through which Hilt's component injects an AccountManageActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

public interface AccountManageActivity_GeneratedInjector {
  void injectAccountManageActivity(AccountManageActivity accountManageActivity);
}
