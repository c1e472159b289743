/*
 * Fills the activityNavigator field of a BaseActivity from a Provider, as Dagger's member injector
 * for that class. injectMembers calls get() on the provider every time it runs and passes the
 * result to the static injectActivityNavigator, which writes the field directly. create builds the
 * same injector as the constructor does.
 */
package com.ralrarix.core_ui.base;

import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.navigator.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseActivity<T>> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public BaseActivity_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<BaseActivity<T>> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new BaseActivity_MembersInjector<T>(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.ralrarix.core_ui.base.BaseActivity.activityNavigator")
  public static <T extends ViewDataBinding> void injectActivityNavigator(
      BaseActivity<T> instance, ActivityNavigator activityNavigator) {
    // Stores the value as given, so the field must be reachable from this package.
    instance.activityNavigator = activityNavigator;
  }
}
