/*
 * Holds typed references to the twelve views of the activity_contacts layout and offers static
 * factories that produce them. The inflate overloads build a new view tree from that layout, while
 * bind wraps a tree that already exists. Every path passes the layout id to ViewDataBinding and
 * casts the result to this type, whose protected constructor fills the final fields. Because the
 * fields are final, the set of views is fixed once the object exists, and no bindable variable is
 * declared.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityContactsBinding extends ViewDataBinding {
  public final ImageView btnClear;

  public final ConstraintLayout container;

  public final LinearLayout ctnTop;

  public final EditText extQuery;

  public final ImageView imgSearch;

  public final RecyclerView rcvMain;

  public final Toolbar toolbar;

  public final TextView txtDescription1;

  public final TextView txtName;

  public final TextView txtTotal;

  public final TextView txtTotalHead;

  public final TextView txtTotalTail;

  /**
   * Only a subclass calls this, once it has already located the views. The component and local
   * field count go to ViewDataBinding unchanged, and each view argument is stored in the field of
   * the same name, so the caller must pass the views in this exact order.
   */
  protected ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, ConstraintLayout container, LinearLayout ctnTop, EditText extQuery,
      ImageView imgSearch, RecyclerView rcvMain, Toolbar toolbar, TextView txtDescription1,
      TextView txtName, TextView txtTotal, TextView txtTotalHead, TextView txtTotalTail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.container = container;
    this.ctnTop = ctnTop;
    this.extQuery = extQuery;
    this.imgSearch = imgSearch;
    this.rcvMain = rcvMain;
    this.toolbar = toolbar;
    this.txtDescription1 = txtDescription1;
    this.txtName = txtName;
    this.txtTotal = txtTotal;
    this.txtTotalHead = txtTotalHead;
    this.txtTotalTail = txtTotalTail;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot true the new tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always uses the fixed layout id activity_contacts, and the explicit type argument types the
    // result.
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the new tree is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent gives layout parameters and nothing is attached.
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
  }

  public static ActivityContactsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_contacts.
    return (ActivityContactsBinding)bind(component, view, R.layout.activity_contacts);
  }
}
