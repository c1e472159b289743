/*
 * Declares the data-binding class for an event card: a MaterialCardView with a badge image, a
 * title and a description. It adds one bindable boolean that the concrete class turns into the
 * card's visibility. Static inflate and bind methods tie the binding to layout_card_event through
 * the ViewDataBinding helpers. setIsVisible is left abstract for the subclass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class LayoutCardEventBinding extends ViewDataBinding {
  /**
   * Holds the visibility flag. It is protected so the subclass can write it, and readers use
   * getIsVisible.
   */
  @Bindable
  protected boolean mIsVisible;

  @NonNull
  public final MaterialCardView cardEvent;

  @NonNull
  public final ImageView ivEventBadge;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * The final fields are set once here, so a binding stays tied to the views found at creation.
   */
  protected LayoutCardEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardEvent, ImageView ivEventBadge, TextView tvEventDescription,
      TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEvent = cardEvent;
    this.ivEventBadge = ivEventBadge;
    this.tvEventDescription = tvEventDescription;
    this.tvEventTitle = tvEventTitle;
  }

  @NonNull
  public static LayoutCardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; with attachToRoot true, the inflated view is also
    // added to it.
    return ViewDataBinding.<LayoutCardEventBinding>inflateInternal(inflater, R.layout.layout_card_event, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the returned root.
    return ViewDataBinding.<LayoutCardEventBinding>inflateInternal(inflater, R.layout.layout_card_event, null, false, component);
  }

  public static LayoutCardEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_card_event for this cast to hold.
    return (LayoutCardEventBinding)bind(component, view, R.layout.layout_card_event);
  }

  /**
   * Returns the last stored value, or false before any set, since a boolean field starts false.
   */
  public boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * LayoutCardEventBindingImpl stores the flag, marks it dirty and requests a rebind.
   */
  public abstract void setIsVisible(boolean isVisible);
}
