/*
 * Holds the four views of the store mileage list item and two bindable values, a holder and a
 * store record, which a subclass turns into view state. The static inflate methods create the
 * item_store_together_mileage layout, and the bind methods wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers set the holder
 * and data through the abstract setters; the getters only return what was last set, or null before
 * that.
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

import com.ralrarix.domain.model.togethermileage.SendMileageStoreData;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.gift.SendMileageItemViewHolder;

public abstract class ItemStoreTogetherMileageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendMileage;

  @NonNull
  public final TextView txtExpiryDescription;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTogetherMileagePoint;

  /**
   * Set only through setHolder, which the subclass implements by storing the value, marking it
   * dirty and scheduling a rebind.
   */
  @Bindable
  protected SendMileageItemViewHolder mHolder;

  @Bindable
  protected SendMileageStoreData mData;

  /**
   * The views arrive already found by the subclass, so this constructor never searches the layout
   * itself.
   */
  protected ItemStoreTogetherMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendMileage, TextView txtExpiryDescription, TextView txtStoreName,
      TextView txtTogetherMileagePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMileage = btnSendMileage;
    this.txtExpiryDescription = txtExpiryDescription;
    this.txtStoreName = txtStoreName;
    this.txtTogetherMileagePoint = txtTogetherMileagePoint;
  }

  public abstract void setHolder(@Nullable SendMileageItemViewHolder holder);

  public abstract void setData(@Nullable SendMileageStoreData data);

  @Nullable
  public SendMileageItemViewHolder getHolder() {
    return mHolder;
  }

  @Nullable
  public SendMileageStoreData getData() {
    return mData;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params for the item's
   * root view and the item is not added to it.
   */
  @NonNull
  public static ItemStoreTogetherMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreTogetherMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreTogetherMileageBinding>inflateInternal(inflater, R.layout.item_store_together_mileage, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemStoreTogetherMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreTogetherMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreTogetherMileageBinding>inflateInternal(inflater, R.layout.item_store_together_mileage, null, false, component);
  }

  public static ItemStoreTogetherMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it casts the ViewDataBinding returned for the item_store_together_mileage
   * layout id.
   */
  @Deprecated
  public static ItemStoreTogetherMileageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreTogetherMileageBinding)bind(component, view, R.layout.item_store_together_mileage);
  }
}
