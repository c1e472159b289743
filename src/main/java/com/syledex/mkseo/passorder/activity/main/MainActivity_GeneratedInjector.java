/*
 * Declares the hook through which the activity receives its injected fields.
 */
package com.syledex.mkseo.passorder.activity.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity MainActivity);
}
