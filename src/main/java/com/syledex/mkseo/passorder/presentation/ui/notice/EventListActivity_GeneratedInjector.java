/*
 * Declares the method Hilt's activity component uses to inject dependencies into an
 * EventListActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice;

public interface EventListActivity_GeneratedInjector {
  void injectEventListActivity(EventListActivity eventListActivity);
}
