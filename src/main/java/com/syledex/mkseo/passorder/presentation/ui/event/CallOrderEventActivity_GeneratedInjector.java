/*
 * Declares the single method that injects dependencies into a CallOrderEventActivity instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

public interface CallOrderEventActivity_GeneratedInjector {
  void injectCallOrderEventActivity(CallOrderEventActivity callOrderEventActivity);
}
