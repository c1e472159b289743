package com.syledex.mkseo.passorder.presentation.ui.account;

/**
 * Declares the hook through which the dependency graph injects the members of an
 * AccountConnectEmailActivity.
 */
public interface AccountConnectEmailActivity_GeneratedInjector {
  void injectAccountConnectEmailActivity(AccountConnectEmailActivity accountConnectEmailActivity);
}
