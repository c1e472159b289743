/*
 * Entry point a Hilt component implements to inject LaunchRequestActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.launchrequest;

public interface LaunchRequestActivity_GeneratedInjector {
  void injectLaunchRequestActivity(LaunchRequestActivity launchRequestActivity);
}
