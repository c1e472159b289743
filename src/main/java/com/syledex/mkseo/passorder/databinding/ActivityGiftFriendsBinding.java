/*
 * Holds the gift friends screen's toolbar, floating link button, image and text views as final
 * fields. It also holds two bindable references, the screen's activity and its
 * GiftFriendsViewModel, which layout expressions can read. The setters are abstract so the
 * implementing subclass decides which dirty flags a change raises and whether it schedules a
 * rebind. The getters simply return the stored reference, which is null until its setter runs.
 * Every static inflate and bind overload resolves to R.layout.activity_gift_friends, using the
 * default component when none is given.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsActivity;
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel;

public abstract class ActivityGiftFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFloatingCollapse;

  @NonNull
  public final ConstraintLayout btnMakeLinkFloating;

  @NonNull
  public final ImageView imgKakao;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final TextView txtFloatingSubTitle;

  @NonNull
  public final TextView txtFloatingTitle;

  /**
   * Written only through setActivity in the subclass, so getActivity returns null before that
   * call.
   */
  @Bindable
  protected GiftFriendsActivity mActivity;

  /**
   * This is the view model whose store-name LiveData the layout text reads. Replacing it makes the
   * subclass re-read that LiveData on the next pass.
   */
  @Bindable
  protected GiftFriendsViewModel mViewModel;

  /**
   * The subclass passes views in this parameter order from its mapped array. _localFieldCount
   * tells the base class how many observable registrations to reserve.
   */
  protected ActivityGiftFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFloatingCollapse, ConstraintLayout btnMakeLinkFloating, ImageView imgKakao,
      Toolbar layoutToolbar, TextView txtFloatingSubTitle, TextView txtFloatingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFloatingCollapse = btnFloatingCollapse;
    this.btnMakeLinkFloating = btnMakeLinkFloating;
    this.imgKakao = imgKakao;
    this.layoutToolbar = layoutToolbar;
    this.txtFloatingSubTitle = txtFloatingSubTitle;
    this.txtFloatingTitle = txtFloatingTitle;
  }

  /**
   * Abstract so the subclass can choose whether a new activity needs a rebind.
   */
  public abstract void setActivity(@Nullable GiftFriendsActivity Activity);

  @Nullable
  public GiftFriendsActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract so the subclass can flag the expressions that depend on the view model and schedule
   * their re-evaluation.
   */
  public abstract void setViewModel(@Nullable GiftFriendsViewModel ViewModel);

  @Nullable
  public GiftFriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGiftFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, the new tree is attached only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGiftFriendsBinding>inflateInternal(inflater, R.layout.activity_gift_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached from any container.
    return ViewDataBinding.<ActivityGiftFriendsBinding>inflateInternal(inflater, R.layout.activity_gift_friends, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_gift_friends instead of creating a new one.
   */
  public static ActivityGiftFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, which makes the library build this layout's binding class.
    return (ActivityGiftFriendsBinding)bind(component, view, R.layout.activity_gift_friends);
  }
}
