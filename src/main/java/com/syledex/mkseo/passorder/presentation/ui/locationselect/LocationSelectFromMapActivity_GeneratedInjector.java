/*
 * Entry point a Hilt component implements to inject LocationSelectFromMapActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect;

public interface LocationSelectFromMapActivity_GeneratedInjector {
  void injectLocationSelectFromMapActivity(
      LocationSelectFromMapActivity locationSelectFromMapActivity);
}
