/*
 * Declares the one method a Dagger component uses to inject the fields of an ImPasserFragmentKt.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

public interface ImPasserFragmentKt_GeneratedInjector {
  void injectImPasserFragmentKt(ImPasserFragmentKt imPasserFragmentKt);
}
