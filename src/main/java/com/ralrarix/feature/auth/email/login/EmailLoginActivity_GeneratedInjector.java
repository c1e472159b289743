/*
 * Declares the hook through which an EmailLoginActivity instance receives its dependencies.
 */
package com.ralrarix.feature.auth.email.login;

public interface EmailLoginActivity_GeneratedInjector {
  void injectEmailLoginActivity(EmailLoginActivity emailLoginActivity);
}
