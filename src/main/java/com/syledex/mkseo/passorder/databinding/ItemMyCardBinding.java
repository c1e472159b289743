/*
 * Declares the binding contract for the item_my_card layout. It exposes six views as public fields
 * and one bindable ResponseCardInfo variable, data, whose setter a subclass supplies. Instances
 * come from inflate, which inflates the layout and builds the binding, or from bind, which wraps
 * an already inflated view. Overloads without a component argument forward to DataBindingUtil's
 * default component. getData returns what setData last stored, or null before the first call.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.card.ResponseCardInfo;
import com.syledex.mkseo.passorder.R;

public abstract class ItemMyCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChangeName;

  @NonNull
  public final ImageView btnMove;

  @NonNull
  public final CheckBox checkCardItem;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtNoticeGuide;

  /**
   * Stays null until setData runs, and the subclass stores into it before scheduling a rebind.
   */
  @Bindable
  protected ResponseCardInfo mData;

  /**
   * The views come in already resolved, and the parameter order decides which field each view
   * lands in.
   */
  protected ItemMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChangeName, ImageView btnMove, CheckBox checkCardItem, ImageView imgCard,
      TextView txtCardName, TextView txtNoticeGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeName = btnChangeName;
    this.btnMove = btnMove;
    this.checkCardItem = checkCardItem;
    this.imgCard = imgCard;
    this.txtCardName = txtCardName;
    this.txtNoticeGuide = txtNoticeGuide;
  }

  /**
   * Abstract so the concrete subclass can flag the change and request a rebind.
   */
  public abstract void setData(@Nullable ResponseCardInfo data);

  @Nullable
  public ResponseCardInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMyCardBinding>inflateInternal(inflater, R.layout.item_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCardBinding>inflateInternal(inflater, R.layout.item_my_card, null, false, component);
  }

  public static ItemMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding chosen by the
    // layout id.
    return (ItemMyCardBinding)bind(component, view, R.layout.item_my_card);
  }
}
