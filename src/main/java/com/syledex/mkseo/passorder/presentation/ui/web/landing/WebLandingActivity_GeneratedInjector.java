/*
 * Declares the single method a component implements to inject a WebLandingActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.landing;

public interface WebLandingActivity_GeneratedInjector {
  void injectWebLandingActivity(WebLandingActivity webLandingActivity);
}
