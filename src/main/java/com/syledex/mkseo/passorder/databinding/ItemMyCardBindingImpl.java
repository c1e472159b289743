/*
 * Binds the card row's image to a ResponseCardInfo. setData or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, reads data.image and hands it to bindingGlide together with imgCard. The checkbox,
 * name text, buttons and notice text are only located and exposed, and nothing here writes to
 * them.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.card.ResponseCardInfo;
import com.syledex.mkseo.passorder.R;

public class ItemMyCardBindingImpl extends ItemMyCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These five views carry ids but no binding expressions, so they are placed at slots 2 to 6 by
    // id. Slots 0 and 1, the root and imgCard, come from layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.check_card_item, 2);
    sViewsWithIds.put(R.id.txt_card_name, 3);
    sViewsWithIds.put(R.id.btn_change_name, 4);
    sViewsWithIds.put(R.id.btn_move, 5);
    sViewsWithIds.put(R.id.txt_notice_guide, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits are set at first, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces the flags with 0x2.
   */
  private long mDirtyFlags = -1L;
  public ItemMyCardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemMyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 4 is btnChangeName, 5 is btnMove, 2 is the checkbox, 1 is imgCard, 3 is the name and 6
    // is the notice text, matching the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.imgCard.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first bindings pass loads the image even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 6 is the binding id of the "data" variable
    if (6 == variableId) {
      // Any value that is not a ResponseCardInfo throws ClassCastException, while null passes and
      // later yields a null image.
      setData((com.ralrarix.domain.serialized.card.ResponseCardInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ResponseCardInfo Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setData arriving mid-pass sets a new bit and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    com.ralrarix.domain.serialized.card.ResponseCardInfo data = mData;
    java.lang.String dataImage = null;

    // Bit 0x1 marks new data and 0x2 a full invalidation, and either one refreshes the image.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.image
          dataImage = data.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null data or a null image still reaches bindingGlide as a null string.
      com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingGlide(this.imgCard, dataImage);
    }
  }
}
