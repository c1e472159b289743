/*
 * Declares the hook a component uses to fill a MenuOptionSelectFragment's injected members.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu;

public interface MenuOptionSelectFragment_GeneratedInjector {
  void injectMenuOptionSelectFragment(MenuOptionSelectFragment menuOptionSelectFragment);
}
