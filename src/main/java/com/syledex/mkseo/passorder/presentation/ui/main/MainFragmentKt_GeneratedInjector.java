/*
 * Hook a Hilt component implements to inject a MainFragmentKt.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

public interface MainFragmentKt_GeneratedInjector {
  void injectMainFragmentKt(MainFragmentKt mainFragmentKt);
}
