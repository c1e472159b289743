/*
 * Base binding type for the activity_push layout: it holds final references to twenty-three of the
 * layout's views plus two bindable variables, a PushActivity and a PushViewModel. The setters for
 * both variables are abstract, and the getters return the protected fields. The static inflate and
 * bind methods all go through the data binding library using R.layout.activity_push, which returns
 * the concrete subclass for that layout.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.configure.push.PushActivity;
import com.syledex.mkseo.passorder.presentation.ui.configure.push.PushViewModel;

public abstract class ActivityPushBinding extends ViewDataBinding {

    @NonNull
  public final TextView btnRequestNotificationOs;
    @NonNull
  public final ConstraintLayout layoutDisturb;
    @NonNull
  public final ConstraintLayout layoutEvent;
    @NonNull
  public final ConstraintLayout layoutProhibit;
    @NonNull
  public final ConstraintLayout layoutRequestNotificationOs;
    @NonNull
  public final SwitchCompat switchDisturb;
    @NonNull
  public final SwitchCompat switchEvent;
    @NonNull
  public final SwitchCompat switchProhibit;
    @NonNull
  public final PassorderToolbar toolbarPush;
    @NonNull
  public final TextView txtDisturbDescription;
    @NonNull
  public final TextView txtDisturbEnd;
    @NonNull
  public final OutlineTextButton txtDisturbEndClock;
    @NonNull
  public final TextView txtDisturbEvent;
    @NonNull
  public final TextView txtDisturbStart;
    @NonNull
  public final OutlineTextButton txtDisturbStartClock;
    @NonNull
  public final TextView txtDisturbTitle;
    @NonNull
  public final TextView txtEventTitle;
    @NonNull
  public final TextView txtOrderTitle;
    @NonNull
  public final TextView txtProhibitDescription;
    @NonNull
  public final TextView txtProhibitEvent;
    @NonNull
  public final TextView txtPushEvent;
    @NonNull
  public final TextView txtPushEventDescription;
    @NonNull
  public final TextView txtRequestNotificationOs;
  /**
   * Exposed to the layout as the activity variable; only the abstract setter writes it, the getter
   * only reads it.
   */
  @Bindable
  protected PushActivity mActivity;

  /**
   * Exposed to the layout as the viewModel variable; set through the abstract setViewModel.
   */
  @Bindable
  protected PushViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * may register; every view parameter is stored as is.
   */
  protected ActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRequestNotificationOs, ConstraintLayout layoutDisturb,
      ConstraintLayout layoutEvent, ConstraintLayout layoutProhibit,
      ConstraintLayout layoutRequestNotificationOs, SwitchCompat switchDisturb,
      SwitchCompat switchEvent, SwitchCompat switchProhibit, PassorderToolbar toolbarPush,
      TextView txtDisturbDescription, TextView txtDisturbEnd,
      OutlineTextButton txtDisturbEndClock, TextView txtDisturbEvent, TextView txtDisturbStart,
      OutlineTextButton txtDisturbStartClock, TextView txtDisturbTitle, TextView txtEventTitle,
      TextView txtOrderTitle, TextView txtProhibitDescription, TextView txtProhibitEvent,
      TextView txtPushEvent, TextView txtPushEventDescription, TextView txtRequestNotificationOs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestNotificationOs = btnRequestNotificationOs;
    this.layoutDisturb = layoutDisturb;
    this.layoutEvent = layoutEvent;
    this.layoutProhibit = layoutProhibit;
    this.layoutRequestNotificationOs = layoutRequestNotificationOs;
    this.switchDisturb = switchDisturb;
    this.switchEvent = switchEvent;
    this.switchProhibit = switchProhibit;
    this.toolbarPush = toolbarPush;
    this.txtDisturbDescription = txtDisturbDescription;
    this.txtDisturbEnd = txtDisturbEnd;
    this.txtDisturbEndClock = txtDisturbEndClock;
    this.txtDisturbEvent = txtDisturbEvent;
    this.txtDisturbStart = txtDisturbStart;
    this.txtDisturbStartClock = txtDisturbStartClock;
    this.txtDisturbTitle = txtDisturbTitle;
    this.txtEventTitle = txtEventTitle;
    this.txtOrderTitle = txtOrderTitle;
    this.txtProhibitDescription = txtProhibitDescription;
    this.txtProhibitEvent = txtProhibitEvent;
    this.txtPushEvent = txtPushEvent;
    this.txtPushEventDescription = txtPushEventDescription;
    this.txtRequestNotificationOs = txtRequestNotificationOs;
  }

  public abstract void setActivity(@Nullable PushActivity activity);

  @Nullable
  public PushActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PushViewModel viewModel);

  @Nullable
  public PushViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has its usual LayoutInflater meaning for
   * the given parent.
   */
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_push and builds its binding with the given component, which may be
   * null.
   */
  @Deprecated
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, R.layout.activity_push, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the returned root view is not added to any
   * ViewGroup.
   */
  @Deprecated
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, R.layout.activity_push, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from activity_push, using the default component.
   */
  public static ActivityPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, relying on R.layout.activity_push to pick the
   * matching binding.
   */
  @Deprecated
  public static ActivityPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushBinding)bind(component, view, R.layout.activity_push);
  }
}
