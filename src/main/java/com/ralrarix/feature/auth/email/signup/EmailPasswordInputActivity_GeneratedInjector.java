/*
 * Declares the hook that injects dependencies into each EmailPasswordInputActivity instance.
 */
package com.ralrarix.feature.auth.email.signup;

public interface EmailPasswordInputActivity_GeneratedInjector {
  void injectEmailPasswordInputActivity(EmailPasswordInputActivity emailPasswordInputActivity);
}
