/*
 * Keeps the mileage validity row's date views in step with a SalesItem. setItem or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads createdDate and expiryDate, and writes text and visibility to
 * both date views. Bit 0x1 marks a new item and 0x2 marks a full invalidation. txtTitle is located
 * by its id but never written here.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.mileagemarket.MileagePostItem;
import com.syledex.mkseo.passorder.R;

public class ItemMileageValidityBindingImpl extends ItemMileageValidityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // txt_title has no binding expression, so it is found by its resource id and placed at slot 3
    // of the bindings array instead of by a layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_title, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;
  public ItemMileageValidityBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps the layout's four views into a four-slot array: slot 0 is the root, slots 1 and 2 are
    // the tagged date views, and slot 3 is the title found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMileageValidityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.txtDate.setTag(null);
    this.txtExpiry.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to fill the date views even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which replaces any pending 0x1; 0x2 alone already triggers every
      // binding in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the binding id of the "item" variable
    if (21 == variableId) {
      // A variable of any type other than SalesItem throws ClassCastException here, while a null
      // is accepted.
      setItem((com.ralrarix.domain.model.mileagemarket.MileagePostItem.SalesItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MileagePostItem.SalesItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of property 21 now, but the views change only when executeBindings runs.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no observed field change needs a rebind, because
    // this binding observes no fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a setItem that lands during the view updates
      // sets a fresh bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.ralrarix.domain.model.mileagemarket.MileagePostItem.SalesItem item = mItem;
    java.lang.String itemExpiryDateJavaLangStringAstRightParRightPar = null;
    int txtDateAndroidVisibility = 0;
    java.lang.String itemCreatedDate = null;
    int txtExpiryAndroidVisibility = 0;
    int itemExpiryDateJavaLangStringLength = 0;
    int itemCreatedDateJavaLangStringLength = 0;
    boolean itemCreatedDateJavaLangStringLengthGreaterThan0 = false;
    java.lang.String itemExpiryDate = null;
    boolean itemExpiryDateJavaLangStringLengthGreaterThan0 = false;

    // The 0x3 mask covers both a new item and a full invalidation, so either one recomputes every
    // value below.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item both dates stay null, so both views end up INVISIBLE.
        if (item != null) {
          // read item.expiryDate
          itemExpiryDate = item.getExpiryDate();
          // read item.createdDate
          itemCreatedDate = item.getCreatedDate();
        }


        // read ("(만료일자 ")
        // read ("(만료일자 ") + (item.expiryDate)
        itemExpiryDateJavaLangStringAstRightParRightPar = ("(만료일자 ") + (itemExpiryDate);


        // read (item.expiryDate) != null
        itemExpiryDateJavaLangStringLength = ((itemExpiryDate) != null) ? (itemExpiryDate.length()) : (0);
        // read (item.createdDate) != null
        itemCreatedDateJavaLangStringLength = ((itemCreatedDate) != null) ? (itemCreatedDate.length()) : (0);
        // read ("(만료일자 ") + (item.expiryDate) + (")")
        itemExpiryDateJavaLangStringAstRightParRightPar = itemExpiryDateJavaLangStringAstRightParRightPar + (")");


        // read (item.expiryDate) != null > 0
        itemExpiryDateJavaLangStringLengthGreaterThan0 = (itemExpiryDateJavaLangStringLength) > (0);
        // read (item.createdDate) != null > 0
        itemCreatedDateJavaLangStringLengthGreaterThan0 = (itemCreatedDateJavaLangStringLength) > (0);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemExpiryDateJavaLangStringLengthGreaterThan0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemCreatedDateJavaLangStringLengthGreaterThan0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read (item.expiryDate) != null > 0 ? View.VISIBLE : View.INVISIBLE
        txtDateAndroidVisibility = ((itemExpiryDateJavaLangStringLengthGreaterThan0) ? (View.VISIBLE) : (View.INVISIBLE));
        // read (item.createdDate) != null > 0 ? View.VISIBLE : View.INVISIBLE
        txtExpiryAndroidVisibility = ((itemCreatedDateJavaLangStringLengthGreaterThan0) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    // A date view is hidden with INVISIBLE, which keeps its layout space, when its own date is
    // null or empty. txtDate takes the visibility computed from createdDate, and txtExpiry takes
    // the one from expiryDate. For a ten-character expiryDate, txtExpiry shows the fixed prefix,
    // the date and a closing parenthesis, and is VISIBLE. For a null expiryDate, Java
    // concatenation yields the prefix, the word null and the parenthesis, but the view is
    // INVISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtDate.setVisibility(txtExpiryAndroidVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, itemCreatedDate);
      this.txtExpiry.setVisibility(txtDateAndroidVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiry, itemExpiryDateJavaLangStringAstRightParRightPar);
    }
  }
}
