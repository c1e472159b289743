/*
 * Declares the binding type for the fragment_receive_gift_card layout. It holds final references
 * to twelve views and two nullable view-model slots, and subclasses must implement the setters for
 * those slots. Every inflate overload ends in the four-argument version, which passes the layout
 * resource to ViewDataBinding.inflateInternal. Every bind overload ends in the two-argument
 * version, which casts the result of the base bind. Overloads that take no component supply
 * DataBindingUtil's default component, and the getters just return the protected fields.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.empty.EmptyView;
import com.ralrarix.designsystem.views.inputfield.PassorderTextField;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.GiftCardCodeViewModel;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardViewModel;

public abstract class FragmentReceiveGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToPresent;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final MaterialCardView cardClipboardSnackBar;

  @NonNull
  public final PassorderTextField edtCode;

  @NonNull
  public final ImageView imgCloseSnackBar;

  @NonNull
  public final ImageView imgPaste;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final RecyclerView rcvGiftCard;

  @NonNull
  public final SwipeRefreshLayout swpContainer;

  @NonNull
  public final TextView txtCopyClipboard;

  @NonNull
  public final TextView txtSubContents;

  @NonNull
  public final View viewDivider;

  /**
   * Written only by the subclass setter; it stays null until a model is set, and the getter
   * returns whatever is stored.
   */
  @Bindable
  protected MyGiftCardViewModel mMyGiftCardViewModel;

  @Bindable
  protected GiftCardCodeViewModel mGiftCardCodeViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The views
   * arrive already resolved from the inflated layout and are stored as given.
   */
  protected FragmentReceiveGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoToPresent, Button btnRegister, MaterialCardView cardClipboardSnackBar,
      PassorderTextField edtCode, ImageView imgCloseSnackBar, ImageView imgPaste,
      EmptyView layoutEmpty, RecyclerView rcvGiftCard, SwipeRefreshLayout swpContainer,
      TextView txtCopyClipboard, TextView txtSubContents, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToPresent = btnGoToPresent;
    this.btnRegister = btnRegister;
    this.cardClipboardSnackBar = cardClipboardSnackBar;
    this.edtCode = edtCode;
    this.imgCloseSnackBar = imgCloseSnackBar;
    this.imgPaste = imgPaste;
    this.layoutEmpty = layoutEmpty;
    this.rcvGiftCard = rcvGiftCard;
    this.swpContainer = swpContainer;
    this.txtCopyClipboard = txtCopyClipboard;
    this.txtSubContents = txtSubContents;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentReceiveGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout params from a container are not applied
    // to the root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentReceiveGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The base call inflates fragment_receive_gift_card and
    // returns the concrete binding for it, cast to this type.
    return ViewDataBinding.<FragmentReceiveGiftCardBinding>inflateInternal(inflater, R.layout.fragment_receive_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveGiftCardBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from the same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveGiftCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against the layout id; the cast holds because that layout maps
    // to this binding type.
    return (FragmentReceiveGiftCardBinding)bind(component, view, R.layout.fragment_receive_gift_card);
  }

  /**
   * Get the myGiftCardViewModel.
   */
  @Nullable
  public MyGiftCardViewModel getMyGiftCardViewModel() {
    return mMyGiftCardViewModel;
  }

  /**
   * Left abstract so the implementation can both store the model and mark the views for a rebind.
   */
  public abstract void setMyGiftCardViewModel(@Nullable MyGiftCardViewModel myGiftCardViewModel);

  /**
   * Get the giftCardCodeViewModel.
   */
  @Nullable
  public GiftCardCodeViewModel getGiftCardCodeViewModel() {
    return mGiftCardCodeViewModel;
  }

  /**
   * Same contract as the other setter: store the model, then schedule the views to refresh from
   * it.
   */
  public abstract void setGiftCardCodeViewModel(@Nullable GiftCardCodeViewModel giftCardCodeViewModel);
}
