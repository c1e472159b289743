/*
 * Declares the typed view holder for the share-100 event onboarding layout, exposing each of its
 * id'd views as a final field and holding the activity variable the layout binds to. Every static
 * inflate and bind factory ends in a ViewDataBinding call keyed on
 * R.layout.activity_share100_event_on_boarding, while a concrete subclass supplies setActivity and
 * applies the bindings.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventOnBoardingActivity;

public abstract class ActivityShare100EventOnBoardingBinding extends ViewDataBinding {
  @Bindable
  protected Share100EventOnBoardingActivity mActivity;

  public final Button btnStart;

  public final ImageView img1;

  public final ImageView img2;

  public final ImageView img3;

  public final ImageView imgOnboarding;

  public final ImageView imgTrigger;

  public final Toolbar layoutToolbar;

  public final TextView txtContents1;

  public final TextView txtContents2;

  public final TextView txtContents3;

  public final TextView txtSub1;

  public final TextView txtSub2;

  public final TextView txtSub3;

  public final TextView txtTitle;

  /**
   * Stores the views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observed-value slots to reserve.
   */
  protected ActivityShare100EventOnBoardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStart, ImageView img1, ImageView img2, ImageView img3,
      ImageView imgOnboarding, ImageView imgTrigger, Toolbar layoutToolbar, TextView txtContents1,
      TextView txtContents2, TextView txtContents3, TextView txtSub1, TextView txtSub2,
      TextView txtSub3, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgOnboarding = imgOnboarding;
    this.imgTrigger = imgTrigger;
    this.layoutToolbar = layoutToolbar;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtContents3 = txtContents3;
    this.txtSub1 = txtSub1;
    this.txtSub2 = txtSub2;
    this.txtSub3 = txtSub3;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the subclass can mark its dirty state and request a rebind when the activity
   * changes.
   */
  public abstract void setActivity(Share100EventOnBoardingActivity activity);

  public Share100EventOnBoardingActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates without a parent, using the process-wide default binding component.
   */
  public static ActivityShare100EventOnBoardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShare100EventOnBoardingBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns a detached view tree that the caller must place
    // itself.
    return ViewDataBinding.<ActivityShare100EventOnBoardingBinding>inflateInternal(inflater, R.layout.activity_share100_event_on_boarding, null, false, component);
  }

  /**
   * Lets the caller choose the parent used for layout parameters and whether the new tree is
   * attached to it.
   */
  public static ActivityShare100EventOnBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShare100EventOnBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityShare100EventOnBoardingBinding>inflateInternal(inflater, R.layout.activity_share100_event_on_boarding, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityShare100EventOnBoardingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShare100EventOnBoardingBinding bind(View view, Object component) {
    return (ActivityShare100EventOnBoardingBinding)bind(component, view, R.layout.activity_share100_event_on_boarding);
  }
}
