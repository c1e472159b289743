/*
 * Binds a SaleMileagePriceDiscountData to a discount button item. setDiscountData stores the value
 * and sets a dirty bit, and executeBindings later takes and clears the bits under the lock, then
 * writes the title text and the badge visibility. The layout has no view ids, so mapBindings finds
 * the three views through their tags. mDirtyFlags starts as all ones and invalidateAll resets it
 * to 0x2L, so the first pass always writes both views.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.mileagemarket.SaleMileagePriceDiscountData;
import com.ralrarix.feature.mileagemarket.BR;

public class ItemDiscountButtonBindingImpl extends ItemDiscountButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because none of the bound views is looked up by id; all three are located through their
   * tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  public ItemDiscountButtonBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the ConstraintLayout container, 1 the discount text and 2 the badge image,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDiscountButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags of the three views once mapBindings has used them to fill the slots.
    this.imgHighlihgtBadge.setTag(null);
    this.layoutContainer.setTag(null);
    this.txtDiscount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is the catch-all bit and shares the 0x3L mask with the discountData bit 0x1L, so
      // either bit makes executeBindings refresh both views.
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
    // BR.discountData is the only id accepted; any other id returns false and leaves the binding
    // as it was.
    if (BR.discountData == variableId) {
      // A non-null value of another type throws ClassCastException at this cast.
      setDiscountData((SaleMileagePriceDiscountData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscountData(@Nullable SaleMileagePriceDiscountData DiscountData) {
    // The field is written outside the lock and only the flag update is synchronized; the next
    // pass reads whatever value the field holds at that time.
    this.mDiscountData = DiscountData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the change first, and then a rebind is scheduled that will
    // read mDiscountData.
    notifyPropertyChanged(BR.discountData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setDiscountData made during this
    // pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when discountData is null, which leaves the badge GONE and the text
    // null.
    boolean discountDataIsHighlight = false;
    int discountDataIsHighlightViewVISIBLEViewGONE = 0;
    java.lang.String discountDataTitle = null;
    com.ralrarix.domain.model.mileagemarket.SaleMileagePriceDiscountData discountData = mDiscountData;

    if ((dirtyFlags & 0x3L) != 0) {



        if (discountData != null) {
          // read discountData.isHighlight
          discountDataIsHighlight = discountData.isHighlight();
          // read discountData.title
          discountDataTitle = discountData.getTitle();
        }
        // Bits 0x4L and 0x8L only record which branch of the ternary was taken; no code below
        // reads them.
        if((dirtyFlags & 0x3L) != 0) {
          if(discountDataIsHighlight) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

        // read discountData.isHighlight ? View.VISIBLE : View.GONE
        discountDataIsHighlightViewVISIBLEViewGONE = ((discountDataIsHighlight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // GONE rather than INVISIBLE, so a badge that is not highlighted takes no space in the
      // item's layout.
      this.imgHighlihgtBadge.setVisibility(discountDataIsHighlightViewVISIBLEViewGONE);
      // TextViewBindingAdapter.setText skips the update when the new text equals the current one,
      // which avoids needless relayout when items are rebound.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, discountDataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): discountData
      flag 1 (0x2L): null
      flag 2 (0x4L): discountData.isHighlight() ? View.VISIBLE : View.GONE == false
      flag 3 (0x8L): discountData.isHighlight() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
