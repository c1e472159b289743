/*
 * Declares the data-binding contract for the thanks gift card writing screen: four view
 * references, a bindable activity, and factory methods that inflate or bind the layout. The
 * abstract setActivity is implemented by ActivityWriteThanksGiftCardBindingImpl, which uses the
 * activity when the send button is clicked. Each factory overload passes this layout's id to the
 * base class's inflateInternal or bind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteThanksGiftCardActivity;

public abstract class ActivityWriteThanksGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendThanksCard;

  @NonNull
  public final FragmentContainerView fragmentWriteCard;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final ScrollView scrollContainer;

  @Bindable
  protected WriteThanksGiftCardActivity mActivity;

  /**
   * _localFieldCount is the number of observables the subclass watches, passed straight to the
   * base class.
   */
  protected ActivityWriteThanksGiftCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendThanksCard, FragmentContainerView fragmentWriteCard,
      Toolbar layoutToolbar, ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendThanksCard = btnSendThanksCard;
    this.fragmentWriteCard = fragmentWriteCard;
    this.layoutToolbar = layoutToolbar;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setActivity(@Nullable WriteThanksGiftCardActivity activity);

  @Nullable
  public WriteThanksGiftCardActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWriteThanksGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the overloads that take a
    // component let callers pass another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteThanksGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteThanksGiftCardBinding>inflateInternal(inflater, R.layout.activity_write_thanks_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteThanksGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteThanksGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityWriteThanksGiftCardBinding>inflateInternal(inflater, R.layout.activity_write_thanks_gift_card, null, false, component);
  }

  public static ActivityWriteThanksGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteThanksGiftCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from the activity_write_thanks_gift_card layout.
    return (ActivityWriteThanksGiftCardBinding)bind(component, view, R.layout.activity_write_thanks_gift_card);
  }
}
