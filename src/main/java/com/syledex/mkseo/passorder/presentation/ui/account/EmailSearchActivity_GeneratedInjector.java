/*
 * Declares the hook through which Hilt's component injects an EmailSearchActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

public interface EmailSearchActivity_GeneratedInjector {
  void injectEmailSearchActivity(EmailSearchActivity emailSearchActivity);
}
