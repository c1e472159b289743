/*
 * Declares the hook a component uses to fill a MenuOptionSelectActivity's injected members.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu;

public interface MenuOptionSelectActivity_GeneratedInjector {
  void injectMenuOptionSelectActivity(MenuOptionSelectActivity menuOptionSelectActivity);
}
