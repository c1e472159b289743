/*
 * Declares the hook a component uses to fill a MenuDetailFragment's injected members.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu;

public interface MenuDetailFragment_GeneratedInjector {
  void injectMenuDetailFragment(MenuDetailFragment menuDetailFragment);
}
