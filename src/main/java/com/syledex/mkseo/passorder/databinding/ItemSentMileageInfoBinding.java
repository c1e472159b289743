/*
 * Abstract binding for item_sent_mileage_info. It holds a resend button and five text views of a
 * sent mileage entry, plus two bindable variables: a GiftMileageInfo as data and a
 * SentMileageHistoryViewHolder as holder. A subclass implements both setters to store the values
 * and refresh the views; the getters return what was stored, which is null until set. The static
 * inflate overloads create the view tree from the layout, and the bind overloads wrap an existing
 * root view. Each overload without a component argument supplies DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.gift.SentMileageHistoryViewHolder;

public abstract class ItemSentMileageInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResendMileage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtExpiryDescription;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtStoreName;

  /**
   * The entry being shown. It may be null, and getData returns it as stored.
   */
  @Bindable
  protected GiftMileageInfo mData;

  /**
   * A second bindable variable, set independently of mData through setHolder. Either one may be
   * null when a binding pass runs.
   */
  @Bindable
  protected SentMileageHistoryViewHolder mHolder;

  /**
   * Views are assigned by position, and five of them are TextViews, so a reordered call would
   * still compile but wire the wrong views.
   */
  protected ItemSentMileageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResendMileage, TextView txtDate, TextView txtDescription,
      TextView txtExpiryDescription, TextView txtPoint, TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendMileage = btnResendMileage;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtExpiryDescription = txtExpiryDescription;
    this.txtPoint = txtPoint;
    this.txtStoreName = txtStoreName;
  }

  public abstract void setData(@Nullable GiftMileageInfo Data);

  @Nullable
  public GiftMileageInfo getData() {
    return mData;
  }

  public abstract void setHolder(@Nullable SentMileageHistoryViewHolder Holder);

  @Nullable
  public SentMileageHistoryViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemSentMileageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentMileageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_sent_mileage_info. A non-null root with attachToRoot false only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSentMileageInfoBinding>inflateInternal(inflater, R.layout.item_sent_mileage_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSentMileageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentMileageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemSentMileageInfoBinding>inflateInternal(inflater, R.layout.item_sent_mileage_info, null, false, component);
  }

  public static ItemSentMileageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentMileageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_sent_mileage_info layout, because the result is cast
    // to this binding type.
    return (ItemSentMileageInfoBinding)bind(component, view, R.layout.item_sent_mileage_info);
  }
}
