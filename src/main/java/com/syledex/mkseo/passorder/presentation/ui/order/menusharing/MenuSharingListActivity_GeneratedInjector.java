/*
 * Declares the injection entry point that fills a MenuSharingListActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

public interface MenuSharingListActivity_GeneratedInjector {
    void injectMenuSharingListActivity(MenuSharingListActivity menuSharingListActivity);
}
