/*
 * Declares the one method a Dagger component uses to inject the fields of a MainActivityKt.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

public interface MainActivityKt_GeneratedInjector {
  void injectMainActivityKt(MainActivityKt mainActivityKt);
}
