/*
 * Copies a JavaDIAdapter from a Provider into SetNewPasswordConfirmActivity's package-private
 * field. create wraps the provider. injectMembers asks the provider for an instance on each call
 * and passes it to the static injectJavaDIAdapter, which performs the assignment and can also be
 * called on its own.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity;

import com.syledex.mkseo.passorder.gateway.java_di.JavaDIAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SetNewPasswordConfirmActivity_MembersInjector implements MembersInjector<SetNewPasswordConfirmActivity> {
  private final Provider<JavaDIAdapter> javaDIAdapterProvider;

  public SetNewPasswordConfirmActivity_MembersInjector(
      Provider<JavaDIAdapter> javaDIAdapterProvider) {
    this.javaDIAdapterProvider = javaDIAdapterProvider;
  }

  public static MembersInjector<SetNewPasswordConfirmActivity> create(
      Provider<JavaDIAdapter> javaDIAdapterProvider) {
    return new SetNewPasswordConfirmActivity_MembersInjector(javaDIAdapterProvider);
  }

  @Override
  public void injectMembers(SetNewPasswordConfirmActivity instance) {
    // Provider.get runs once per injected instance; whether it returns a shared adapter or a new
    // one depends on the binding's scope.
    injectJavaDIAdapter(instance, javaDIAdapterProvider.get());
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity.SetNewPasswordConfirmActivity.javaDIAdapter")
  public static void injectJavaDIAdapter(SetNewPasswordConfirmActivity instance,
      JavaDIAdapter javaDIAdapter) {
    // A direct field write works because the field has package access and this class shares its
    // package.
    instance.javaDIAdapter = javaDIAdapter;
  }
}
