/*
 * Declares the single method an injector uses to fill Share100EventActivity's members.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100;

public interface Share100EventActivity_GeneratedInjector {
  void injectShare100EventActivity(Share100EventActivity activity);
}
