/*
 * Declares the one method a component uses to inject a SplashActivity's dependencies.
 */
package com.syledex.mkseo.passorder.activity.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
