/*
 * Declares typed view fields and one nullable option-category variable for the option-list layout,
 * and leaves the variable's setter to a concrete subclass such as ItemOptionListBindingImpl. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource. bind
 * goes through the base class's component-aware bind and casts the result to this type.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.serialized.food.FoodOptionCategory;
import com.syledex.mkseo.passorder.R;

public abstract class ItemOptionListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewNotRequiredOption;

  @NonNull
  public final MaterialCardView cardViewRequiredOption;

  @NonNull
  public final LinearLayout layoutOptionContainer;

  @NonNull
  public final LinearLayout layoutRequiredState;

  @NonNull
  public final TextView txtOptionCategoryTitle;

  /**
   * Holds the category last passed to setData; it is null until a setter runs, and getData returns
   * it unchanged.
   */
  @Bindable
  protected FoodOptionCategory mData;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the view
   * arguments are stored as given in the final fields.
   */
  protected ItemOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewNotRequiredOption, MaterialCardView cardViewRequiredOption,
      LinearLayout layoutOptionContainer, LinearLayout layoutRequiredState,
      TextView txtOptionCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewNotRequiredOption = cardViewNotRequiredOption;
    this.cardViewRequiredOption = cardViewRequiredOption;
    this.layoutOptionContainer = layoutOptionContainer;
    this.layoutRequiredState = layoutRequiredState;
    this.txtOptionCategoryTitle = txtOptionCategoryTitle;
  }

  public abstract void setData(@Nullable FoodOptionCategory data);

  @Nullable
  public FoodOptionCategory getData() {
    return mData;
  }

  @NonNull
  public static ItemOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionListBinding>inflateInternal(inflater, R.layout.item_option_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the row detached, with no layout parameters from any
    // parent.
    return ViewDataBinding.<ItemOptionListBinding>inflateInternal(inflater, R.layout.item_option_list, null, false, component);
  }

  public static ItemOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by this layout id; the cast expects a view inflated from
    // item_option_list.
    return (ItemOptionListBinding)bind(component, view, R.layout.item_option_list);
  }
}
