/*
 * Typed access to the item_mileage_gift_contact_title layout, whose single text view shows a
 * bindable title string. Callers create it through the static inflate or bind factories, then call
 * setTitle. The subclass stores the string and schedules a rebind that writes it into txtTitle,
 * and getTitle returns the stored value.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

@SuppressWarnings("unchecked")
public abstract class ItemMileageGiftContactTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setTitle is called; it is protected so the subclass setter can assign it.
   */
  @Bindable
  protected String mTitle;

  protected ItemMileageGiftContactTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass implements this; the text changes only when the pending rebind executes, not
   * during the call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemMileageGiftContactTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageGiftContactTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<ItemMileageGiftContactTitleBinding>inflateInternal(inflater, R.layout.item_mileage_gift_contact_title, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMileageGiftContactTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageGiftContactTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached.
    return ViewDataBinding.<ItemMileageGiftContactTitleBinding>inflateInternal(inflater, R.layout.item_mileage_gift_contact_title, null, false, component);
  }

  @NonNull
  public static ItemMileageGiftContactTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageGiftContactTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of this layout.
    return (ItemMileageGiftContactTitleBinding)bind(component, view, R.layout.item_mileage_gift_contact_title);
  }
}
