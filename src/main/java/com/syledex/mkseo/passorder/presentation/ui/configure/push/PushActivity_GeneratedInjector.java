/*
 * Declares the hook through which the injection component fills a PushActivity's dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.configure.push;

public interface PushActivity_GeneratedInjector {
  void injectPushActivity(PushActivity pushActivity);
}
