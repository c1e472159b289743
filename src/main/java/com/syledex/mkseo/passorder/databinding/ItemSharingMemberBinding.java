/*
 * Abstract data binding for a sharing member row. It holds the check image, menu container, name
 * card, bottom line view and name text, plus a bindable SharingMember. All the static inflate and
 * bind overloads use item_sharing_member. They differ only in parent handling and in using the
 * default or a supplied binding component. The concrete subclass supplies setData.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.sharingmenu.SharingMember;
import com.syledex.mkseo.passorder.R;

public abstract class ItemSharingMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final CardView layoutName;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView txtName;

  /**
   * Holds whatever setData last stored; getData returns it as it is, possibly null.
   */
  @Bindable
  protected SharingMember mData;

  /**
   * View references arrive in the subclass's slot order: check image, menu layout, name card,
   * bottom line, name text.
   */
  protected ItemSharingMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, LinearLayout layoutMenu, CardView layoutName, View lineBottom,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.layoutMenu = layoutMenu;
    this.layoutName = layoutName;
    this.lineBottom = lineBottom;
    this.txtName = txtName;
  }

  public abstract void setData(@Nullable SharingMember data);

  @Nullable
  public SharingMember getData() {
    return mData;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ItemSharingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSharingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSharingMemberBinding>inflateInternal(inflater, R.layout.item_sharing_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSharingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSharingMemberBinding>inflateInternal(inflater, R.layout.item_sharing_member, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated tree of the same layout.
   */
  @NonNull
  public static ItemSharingMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharingMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSharingMemberBinding)bind(component, view, R.layout.item_sharing_member);
  }
}
