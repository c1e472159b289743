/*
 * Entry point a Hilt component implements to inject LocationListActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect;

public interface LocationListActivity_GeneratedInjector {
  void injectLocationListActivity(LocationListActivity locationListActivity);
}
