/*
 * Declares the data-binding contract for the item_card_list layout: an image view, a container and
 * a text view, plus a bindable ResponseCardInfo variable. setData is left abstract, so a subclass
 * decides how a new value reaches the views. The static inflate and bind methods delegate to
 * ViewDataBinding and DataBindingUtil, which produce the binding for item_card_list. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.card.ResponseCardInfo;
import com.syledex.mkseo.passorder.R;

public abstract class ItemCardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtCard;

  /**
   * Holds the value most recently passed to setData. getData returns it and may return null when
   * nothing has been set or null was set.
   */
  @Bindable
  protected ResponseCardInfo mData;

  protected ItemCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCard, ConstraintLayout layoutContainer, TextView txtCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.layoutContainer = layoutContainer;
    this.txtCard = txtCard;
  }

  public abstract void setData(@Nullable ResponseCardInfo data);

  @Nullable
  public ResponseCardInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. The explicit-component overload
    // it calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_card_list and returns the binding cast to this type. root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, null, false, component);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists. The layout ID lets the binding lookup pick the
    // binding for item_card_list.
    return (ItemCardListBinding)bind(component, view, R.layout.item_card_list);
  }
}
