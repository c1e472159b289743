/*
 * Declares the injection entry point that fills a MenuSharingHomeActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

public interface MenuSharingHomeActivity_GeneratedInjector {
    void injectMenuSharingHomeActivity(MenuSharingHomeActivity menuSharingHomeActivity);
}
