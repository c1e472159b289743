/*
 * Pushes a gift product group's image and name into the row's views. setData stores the value,
 * sets dirty bit 0x1 under the object lock and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the flags and, if either bit is set, reads image and
 * name and hands them to the Glide binding adapter and the text setter. The card and the selection
 * image are only looked up and are never written.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemGiftProductSelectBindingImpl extends ItemGiftProductSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns mapBindings slots by view id: the card goes to slot 3 and the selection image to slot
   * 4. Slots 0 to 2 hold the root, the gift image and the name.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_gift, 3);
    sViewsWithIds.put(R.id.iv_product_select, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ItemGiftProductSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, matching indexes 0 to 4 used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemGiftProductSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.ivGift.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGiftName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops any pending 0x1, which loses nothing because 0x2 alone passes the
      // 0x3 mask in executeBindings.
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
    // Only variable id 6 is accepted; any other id returns false so the caller learns this layout
    // has no such variable.
    if (6 == variableId) {
      setData((com.ralrarix.domain.model.giftcard.SearchGiftGroupData.GiftProductGroupData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.ralrarix.domain.model.giftcard.SearchGiftGroupData.GiftProductGroupData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is no field change to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a setData that arrives during the
      // update sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataImage = null;
    com.ralrarix.domain.model.giftcard.SearchGiftGroupData.GiftProductGroupData data = mData;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data both strings stay null, so the adapter receives null and the name text is
        // set to null.
        if (data != null) {
          // read data.image
          dataImage = data.getImage();
          // read data.name
          dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.ivGift, dataImage, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, dataName);
    }
  }
}
