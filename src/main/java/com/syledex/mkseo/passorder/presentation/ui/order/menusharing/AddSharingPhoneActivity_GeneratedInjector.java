/*
 * Declares the injection entry point that fills an AddSharingPhoneActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

public interface AddSharingPhoneActivity_GeneratedInjector {
    void injectAddSharingPhoneActivity(AddSharingPhoneActivity addSharingPhoneActivity);
}
