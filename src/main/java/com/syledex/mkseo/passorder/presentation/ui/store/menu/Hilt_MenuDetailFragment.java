/*
 * Injects MenuDetailFragment's fields on attach through the component from generatedComponent(),
 * which is inherited from MenuOptionSelectFragment. Overriding inject() replaces the superclass's
 * injection for this type, so any inject() call in the hierarchy reaches this injector. It also
 * wraps the attach context and the layout inflater with this fragment.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for MenuDetailFragment. MenuOptionSelectFragment's own Hilt base owns the fragment component; this class injects MenuDetailFragment's fields.
 */
public abstract class Hilt_MenuDetailFragment extends MenuOptionSelectFragment {
  /**
   * Kept after it is first created, so later getContext() calls reuse one wrapper.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Order matters: base attach, then wrapper, then injection, so injected code can already read
    // getContext().
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is still null on first attach, so only a later attach to another activity
    // can fail here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Note: The LayoutInflater provided by this componentContext may be different from super Fragment's because we getting it from base context instead of cloning from the super Fragment's LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A fragment that was never attached always returns null here, since the flag defaults to
    // false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so the second onAttach path finds it already set.
      injected = true;
      ((MenuDetailFragment_GeneratedInjector) this.generatedComponent()).injectMenuDetailFragment(UnsafeCasts.<MenuDetailFragment>unsafeCast(this));
    }
  }
}
