package com.syledex.mkseo.passorder.presentation.ui.account;

/**
 * Declares the hook the dependency graph calls to inject the members of an
 * AccountDuplicateActivity.
 */
public interface AccountDuplicateActivity_GeneratedInjector {
  void injectAccountDuplicateActivity(AccountDuplicateActivity accountDuplicateActivity);
}
