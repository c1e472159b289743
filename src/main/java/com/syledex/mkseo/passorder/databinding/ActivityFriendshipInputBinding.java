/*
 * Holds typed references to ten views of the friendship-input layout, together with two bindable
 * variables: an activity and a view model. Subclasses implement the setters for those variables;
 * the getters only read the protected fields. Every static factory resolves to the layout id
 * activity_friendship_input. The plain inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated Object-typed
 * overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Data-binding holder for R.layout.activity_friendship_input: both nickname fields with their titles and clear buttons, and the check button.
 */
public abstract class ActivityFriendshipInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCheckFriendShip;

  @NonNull
  public final android.widget.ImageView btnClearFriendNickname;

  @NonNull
  public final android.widget.ImageView btnClearMyNickname;

  @NonNull
  public final android.widget.EditText edtFriendNickname;

  @NonNull
  public final android.widget.EditText edtMyNickname;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar layoutToolbar;

  @NonNull
  public final android.widget.TextView txtFriendNicknameTitle;

  @NonNull
  public final android.widget.TextView txtMyNicknameTitle;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Bindable field written by the subclass's setActivity. It reads as null until some code assigns
   * it.
   */
  @Bindable
  protected com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipInputActivity mActivity;

  /**
   * Bindable field behind getViewModel. Only the subclass's setViewModel is meant to write it.
   */
  @Bindable
  protected com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipInputViewModel mViewModel;

  protected ActivityFriendshipInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCheckFriendShip, android.widget.ImageView btnClearFriendNickname, android.widget.ImageView btnClearMyNickname, android.widget.EditText edtFriendNickname, android.widget.EditText edtMyNickname, androidx.constraintlayout.widget.ConstraintLayout layoutContainer, androidx.appcompat.widget.Toolbar layoutToolbar, android.widget.TextView txtFriendNicknameTitle, android.widget.TextView txtMyNicknameTitle, android.widget.TextView txtTitle) {
    // Passes the local field count through to ViewDataBinding before storing the views. The final
    // view fields can only be assigned once, here, and each receives the constructor argument of
    // the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckFriendShip = btnCheckFriendShip;
    this.btnClearFriendNickname = btnClearFriendNickname;
    this.btnClearMyNickname = btnClearMyNickname;
    this.edtFriendNickname = edtFriendNickname;
    this.edtMyNickname = edtMyNickname;
    this.layoutContainer = layoutContainer;
    this.layoutToolbar = layoutToolbar;
    this.txtFriendNicknameTitle = txtFriendNicknameTitle;
    this.txtMyNicknameTitle = txtMyNicknameTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and whether a rebind
   * follows.
   */
  public abstract void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipInputActivity activity);

  @Nullable
  public com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipInputActivity getActivity() {
    // Returns the field as it stands, with no rebind or null check.
    return mActivity;
  }

  /**
   * Abstract counterpart of setActivity for the view model variable.
   */
  public abstract void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipInputViewModel viewModel);

  @Nullable
  public com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFriendshipInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component. With attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendshipInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_friendship_input and casts the result through the generic type parameter,
    // so a layout whose binding class differs would fail at the call site.
    return ViewDataBinding.<ActivityFriendshipInputBinding>inflateInternal(inflater, R.layout.activity_friendship_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendshipInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendshipInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityFriendshipInputBinding>inflateInternal(inflater, R.layout.activity_friendship_input, null, false, component);
  }

  public static ActivityFriendshipInputBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFriendshipInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call is keyed on the layout id, and its result is cast to this type.
    return (ActivityFriendshipInputBinding)bind(component, view, R.layout.activity_friendship_input);
  }
}
