/*
 * Declares the typed view fields of the friend-list layout and the static factories that inflate
 * it or attach it to an existing view; the layout has no bound variables.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.syledex.mkseo.passorder.R;

public abstract class FragmentFriendListBinding extends ViewDataBinding {
  @NonNull
  public final OutlineTextButton btnClear;

  @NonNull
  public final FillTextButton btnFriendSelect;

  @NonNull
  public final ConstraintLayout clFriendContact;

  @NonNull
  public final ConstraintLayout layoutBottomBtns;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final TextView tvNotContact;

  @NonNull
  public final TextView tvSearchEmpty;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view field is final and is set only
   * here, so a subclass must pass the views in this parameter order.
   */
  protected FragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutlineTextButton btnClear, FillTextButton btnFriendSelect, ConstraintLayout clFriendContact,
      ConstraintLayout layoutBottomBtns, RecyclerView rvFriendList, TextView tvNotContact,
      TextView tvSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnFriendSelect = btnFriendSelect;
    this.clFriendContact = clFriendContact;
    this.layoutBottomBtns = layoutBottomBtns;
    this.rvFriendList = rvFriendList;
    this.tvNotContact = tvNotContact;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_friend_list and returns its binding; root
    // supplies the layout params, and attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, as the three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
  }

  public static FragmentFriendListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.fragment_friend_list, and the cast assumes
    // that binding is of this type.
    return (FragmentFriendListBinding)bind(component, view, R.layout.fragment_friend_list);
  }
}
