/*
 * Declares the injection entry point that fills a MenuSharingCheckActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

public interface MenuSharingCheckActivity_GeneratedInjector {
    void injectMenuSharingCheckActivity(MenuSharingCheckActivity menuSharingCheckActivity);
}
