/*
 * Declares the single call a component uses to fill ContactsActivity's injected members.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite;

public interface ContactsActivity_GeneratedInjector {
  void injectContactsActivity(ContactsActivity contactsActivity);
}
