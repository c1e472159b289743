/*
 * Entry point a Hilt component implements to inject LocationSearchActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect;

public interface LocationSearchActivity_GeneratedInjector {
  void injectLocationSearchActivity(LocationSearchActivity locationSearchActivity);
}
