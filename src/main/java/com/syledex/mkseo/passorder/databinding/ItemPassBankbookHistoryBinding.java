/*
 * Declares the binding for a pass bankbook history row. It exposes eight child views as final
 * fields and three @Bindable values: an item and two nullable visibility flags. The setters are
 * abstract, so storing a value and refreshing the bound views fall to a subclass, while the
 * getters only return the protected fields. The inflate and bind overloads route through
 * ViewDataBinding with the item_pass_bankbook_history layout and the default component unless one
 * is given.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.passbank.PassBankHistoryItem;
import com.syledex.mkseo.passorder.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPassBankbookHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtBar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHistoryType;

  @NonNull
  public final TextView txtItemGroupData;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtTitle;

  /**
   * Backing field for getItem. It holds whatever the subclass's setItem stored, and Java leaves it
   * null until something assigns it.
   */
  @Bindable
  protected PassBankHistoryItem mItem;

  /**
   * A boxed Boolean, so besides true and false it can be null. Code reading it must treat null as
   * a separate case.
   */
  @Bindable
  protected Boolean mVisibleGroupTitle;

  @Bindable
  protected Boolean mVisibleUnderLine;

  /**
   * Protected constructor that passes the component, root and local field count to
   * ViewDataBinding, then stores the eight views as given.
   */
  protected ItemPassBankbookHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgIcon, ConstraintLayout layoutContainer,
      TextView txtBar, TextView txtDate, TextView txtHistoryType, TextView txtItemGroupData,
      TextView txtMoney, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutContainer = layoutContainer;
    this.txtBar = txtBar;
    this.txtDate = txtDate;
    this.txtHistoryType = txtHistoryType;
    this.txtItemGroupData = txtItemGroupData;
    this.txtMoney = txtMoney;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so this class does no storing or view refresh itself. The parameter is marked
   * nullable, so clearing the item is an accepted call.
   */
  public abstract void setItem(@Nullable PassBankHistoryItem item);

  @Nullable
  public PassBankHistoryItem getItem() {
    return mItem;
  }

  /**
   * Like setItem, the storing and any effect on the views live in the subclass.
   */
  public abstract void setVisibleGroupTitle(@Nullable Boolean visibleGroupTitle);

  @Nullable
  public Boolean getVisibleGroupTitle() {
    return mVisibleGroupTitle;
  }

  /**
   * Abstract setter for the underline flag. A null argument is allowed by its annotation.
   */
  public abstract void setVisibleUnderLine(@Nullable Boolean visibleUnderLine);

  @Nullable
  public Boolean getVisibleUnderLine() {
    return mVisibleUnderLine;
  }

  @NonNull
  public static ItemPassBankbookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates, keeping one inflation route for both
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassBankbookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to inflateInternal for this layout.
    return ViewDataBinding.<ItemPassBankbookHistoryBinding>inflateInternal(inflater, R.layout.item_pass_bankbook_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassBankbookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassBankbookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null parent, so no parent-derived layout params are applied.
    return ViewDataBinding.<ItemPassBankbookHistoryBinding>inflateInternal(inflater, R.layout.item_pass_bankbook_history, null, false, component);
  }

  @NonNull
  public static ItemPassBankbookHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassBankbookHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base type, hence the cast. It is keyed to this layout id, so
    // the view is expected to come from that layout.
    return (ItemPassBankbookHistoryBinding)bind(component, view, R.layout.item_pass_bankbook_history);
  }
}
