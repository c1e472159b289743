/*
 * Declares the typed holder for the fragment_send_gift_card layout: a button, an empty-state view,
 * a RecyclerView inside a SwipeRefreshLayout, and one bindable MyGiftCardViewModel variable. The
 * static inflate and bind methods create instances through ViewDataBinding. A subclass implements
 * setMyGiftCardViewModel, which stores the model in mMyGiftCardViewModel; getMyGiftCardViewModel
 * returns that field.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.designsystem.views.empty.EmptyView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardViewModel;

public abstract class FragmentSendGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToPresent;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final RecyclerView rcvGiftCard;

  @NonNull
  public final SwipeRefreshLayout swpContainer;

  @Bindable
  protected MyGiftCardViewModel mMyGiftCardViewModel;

  /**
   * The view arguments are stored in final fields; _localFieldCount is the number of observable
   * slots the subclass uses.
   */
  protected FragmentSendGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoToPresent, EmptyView layoutEmpty, RecyclerView rcvGiftCard,
      SwipeRefreshLayout swpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToPresent = btnGoToPresent;
    this.layoutEmpty = layoutEmpty;
    this.rcvGiftCard = rcvGiftCard;
    this.swpContainer = swpContainer;
  }

  @NonNull
  public static FragmentSendGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_send_gift_card into root through inflateInternal, with a
    // caller-supplied component.
    return ViewDataBinding.<FragmentSendGiftCardBinding>inflateInternal(inflater, R.layout.fragment_send_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view.
    return ViewDataBinding.<FragmentSendGiftCardBinding>inflateInternal(inflater, R.layout.fragment_send_gift_card, null, false, component);
  }

  public static FragmentSendGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_send_gift_card.
    return (FragmentSendGiftCardBinding)bind(component, view, R.layout.fragment_send_gift_card);
  }

  /**
   * The implementation must store the model in mMyGiftCardViewModel so the getter returns it.
   */
  public abstract void setMyGiftCardViewModel(@Nullable MyGiftCardViewModel myGiftCardViewModel);

  @Nullable
  public MyGiftCardViewModel getMyGiftCardViewModel() {
    return mMyGiftCardViewModel;
  }
}
