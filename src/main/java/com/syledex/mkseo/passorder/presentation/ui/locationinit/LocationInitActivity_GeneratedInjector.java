/*
 * Entry point a Hilt component implements to inject LocationInitActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationinit;

public interface LocationInitActivity_GeneratedInjector {
  void injectLocationInitActivity(LocationInitActivity locationInitActivity);
}
