/*
 * Declares the single method Hilt calls to inject MyNotifyActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify;

public interface MyNotifyActivity_GeneratedInjector {
  void injectMyNotifyActivity(MyNotifyActivity myNotifyActivity);
}
