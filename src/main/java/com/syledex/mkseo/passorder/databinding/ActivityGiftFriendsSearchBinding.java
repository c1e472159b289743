/*
 * Holds the gift friends search screen's views as final fields, among them the search card, the
 * ClearEditText input, the contact RecyclerView, the empty-state and title texts, a divider and
 * the toolbar. It also holds two bindable references, the search activity and its
 * GiftFriendsSearchViewModel, which layout expressions can read. The setters are abstract, leaving
 * dirty-flag and rebind handling to the implementing subclass. The getters return whatever was
 * last stored, or null if nothing was. Every inflate and bind overload resolves to
 * R.layout.activity_gift_friends_search, falling back to the default component when none is
 * passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.domain.util.ClearEditText;
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsSearchActivity;
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsSearchViewModel;

public abstract class ActivityGiftFriendsSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSearch;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final Toolbar layoutToolbar;

  /**
   * This binding holds only the reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvContact;

  @NonNull
  public final TextView txtEmptyBody;

  @NonNull
  public final TextView txtMyContactTitle;

  /**
   * Holds the search input with its app-specific ClearEditText type, so callers can use that
   * class's methods directly.
   */
  @NonNull
  public final ClearEditText txtSearch;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setActivity runs on the subclass, so getActivity can return null.
   */
  @Bindable
  protected GiftFriendsSearchActivity mActivity;

  /**
   * Null until setViewModel runs, so any expression reading it must tolerate a missing view model.
   */
  @Bindable
  protected GiftFriendsSearchViewModel mViewModel;

  /**
   * The nine views arrive in this fixed parameter order, which the subclass must match when
   * reading its mapped array.
   */
  protected ActivityGiftFriendsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardSearch, View divider, ImageView imgSearch,
      Toolbar layoutToolbar, RecyclerView rcvContact, TextView txtEmptyBody,
      TextView txtMyContactTitle, ClearEditText txtSearch, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.divider = divider;
    this.imgSearch = imgSearch;
    this.layoutToolbar = layoutToolbar;
    this.rcvContact = rcvContact;
    this.txtEmptyBody = txtEmptyBody;
    this.txtMyContactTitle = txtMyContactTitle;
    this.txtSearch = txtSearch;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the subclass decides whether a new activity reference needs a rebind.
   */
  public abstract void setActivity(@Nullable GiftFriendsSearchActivity Activity);

  @Nullable
  public GiftFriendsSearchActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract so the subclass can mark the expressions that read the view model as dirty and
   * schedule a rebind.
   */
  public abstract void setViewModel(@Nullable GiftFriendsSearchViewModel ViewModel);

  @Nullable
  public GiftFriendsSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGiftFriendsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftFriendsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached only when root is non-null and attachToRoot is true. Otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ActivityGiftFriendsSearchBinding>inflateInternal(inflater, R.layout.activity_gift_friends_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftFriendsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftFriendsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached root to place itself.
    return ViewDataBinding.<ActivityGiftFriendsSearchBinding>inflateInternal(inflater, R.layout.activity_gift_friends_search, null, false, component);
  }

  /**
   * Reuses a tree already inflated from activity_gift_friends_search instead of inflating another.
   */
  public static ActivityGiftFriendsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftFriendsSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id, which makes the library build this layout's binding
    // class.
    return (ActivityGiftFriendsSearchBinding)bind(component, view, R.layout.activity_gift_friends_search);
  }
}
