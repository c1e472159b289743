/*
 * Concrete binding for the store detail info layout. It maps 28 view slots from the inflated
 * layout, then uses a dirty-flag mask to decide when to rebind. On rebind it derives two facts
 * from the bound ResponseStore: whether the phone string is non-empty and whether the description
 * is non-empty. The first controls the visibility of five phone-related views; the second controls
 * the store info text and its visibility. setData and invalidateAll only set flags and request a
 * rebind, and executeBindings reads and clears the flags under the object lock before applying the
 * views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemStoreDetailInfoBindingImpl extends ItemStoreDetailInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id get fixed slots 7 to 27; slots 0 to 6 hold the root and the six views
    // whose tags are cleared in the constructor.
    sViewsWithIds.put(R.id.txt_more, 7);
    sViewsWithIds.put(R.id.txt_store_mileage_title, 8);
    sViewsWithIds.put(R.id.txt_store_mileage_contents, 9);
    sViewsWithIds.put(R.id.txtStoreHostedEventTitle, 10);
    sViewsWithIds.put(R.id.containerStoreHostedEvent, 11);
    sViewsWithIds.put(R.id.txt_business_hours_title, 12);
    sViewsWithIds.put(R.id.txt_business_hours, 13);
    sViewsWithIds.put(R.id.rcv_business_hours, 14);
    sViewsWithIds.put(R.id.txt_closed_day_title, 15);
    sViewsWithIds.put(R.id.txt_closed_day, 16);
    sViewsWithIds.put(R.id.txt_store_day_off_title, 17);
    sViewsWithIds.put(R.id.txt_store_day_off, 18);
    sViewsWithIds.put(R.id.txt_store_temp_off_title, 19);
    sViewsWithIds.put(R.id.txt_store_temp_off, 20);
    sViewsWithIds.put(R.id.txtStoreLocationTitle, 21);
    sViewsWithIds.put(R.id.txtStoreLocationDesc, 22);
    sViewsWithIds.put(R.id.btnShowMap, 23);
    sViewsWithIds.put(R.id.btnFindRoute, 24);
    sViewsWithIds.put(R.id.divider_store_detail_info, 25);
    sViewsWithIds.put(R.id.btn_origin_business_info, 26);
    sViewsWithIds.put(R.id.guideline11, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemStoreDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots cover indices 0 to 27, with guideline11 in the highest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ItemStoreDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: for example,
    // btnFindRoute comes from slot 24, btnPhone from slot 6 and view2 from slot 4.
    super(bindingComponent, root, 0
        , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[24]
        , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[26]
        , (android.view.View) bindings[6]
        , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[23]
        , (androidx.compose.ui.platform.ComposeView) bindings[11]
        , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[25]
        , (androidx.constraintlayout.widget.Guideline) bindings[27]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[4]
        );
    // Clears the tags on the captured views; after that the root is tagged with this binding and a
    // full refresh is requested.
    this.btnPhone.setTag(null);
    this.imgPhone.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtPhone.setTag(null);
    this.txtPhoneTitle.setTag(null);
    this.txtStoreInfo.setTag(null);
    this.view2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh; executeBindings tests the mask 0x3, so either this flag or the
        // data flag 0x1 triggers the updates.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set flag, including the all-ones start value, counts as a pending binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6 reaches setData, matching the id passed to notifyPropertyChanged; other
    // ids return false.
    if (6 == variableId) {
      setData((com.ralrarix.domain.serialized.store.ResponseStore) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.ralrarix.domain.serialized.store.ResponseStore Data) {
    this.mData = Data;
    synchronized(this) {
      // ORing the flag keeps any full-refresh flag that is already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the base gets 0 local fields), so changes inside a
    // ResponseStore do not rebind; only a new setData call does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask in one locked step means that a setData during this pass sets
    // a new flag for the next pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralrarix.domain.serialized.store.ResponseStore Data = mData;
    int androidxDatabindingViewDataBindingSafeUnboxDataPhoneLength = 0;
    int androidxDatabindingViewDataBindingSafeUnboxDataDescriptionLength = 0;
    java.lang.String dataPhone = null;
    java.lang.String dataDescription = null;
    boolean dataPhoneLengthLessThanOne = false;
    boolean dataDescriptionLengthGreaterThanZero = false;
    int dataDescriptionLengthGreaterThanZeroViewVISIBLEViewGONE = 0;
    int dataPhoneLengthLessThanOneViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {


                // When no store is bound, phone and description both stay null.
                if (Data != null) {
                    // read data.phone
                    dataPhone = Data.getPhone();
                    // read data.description
                    dataDescription = Data.getDescription();
                }


                // A null string leaves its length at 0, so null and empty values of phone or
                // description are handled the same way.
                if (dataPhone != null) {
                    // read data.phone.length
                    androidxDatabindingViewDataBindingSafeUnboxDataPhoneLength = dataPhone.length();
                }
                if (dataDescription != null) {
                    // read data.description.length
                    androidxDatabindingViewDataBindingSafeUnboxDataDescriptionLength = dataDescription.length();
                }


                // read data.phone.length <= 0
                dataPhoneLengthLessThanOne = (androidxDatabindingViewDataBindingSafeUnboxDataPhoneLength) <= (0);
                // read data.description.length > 0
                dataDescriptionLengthGreaterThanZero = (androidxDatabindingViewDataBindingSafeUnboxDataDescriptionLength) > (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(dataPhoneLengthLessThanOne) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataDescriptionLengthGreaterThanZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read data.description.length > 0 ? View.VISIBLE : View.GONE
                dataDescriptionLengthGreaterThanZeroViewVISIBLEViewGONE = ((dataDescriptionLengthGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.phone.length <= 0 ? View.GONE : View.VISIBLE
                dataPhoneLengthLessThanOneViewGONEViewVISIBLE = ((dataPhoneLengthLessThanOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: a phone of "021" has length 3, so btnPhone, imgPhone, txtPhone, txtPhoneTitle and
    // view2 become VISIBLE, while a null or empty phone gives length 0 and all five become GONE. A
    // description of "Open daily" is shown as VISIBLE, while a null description makes txtStoreInfo
    // GONE.
    if ((dirtyFlags & 0x3L) != 0) {

            this.btnPhone.setVisibility(dataPhoneLengthLessThanOneViewGONEViewVISIBLE);
            this.imgPhone.setVisibility(dataPhoneLengthLessThanOneViewGONEViewVISIBLE);
            // txtPhone gets only its visibility here; this binding does not set its text.
            this.txtPhone.setVisibility(dataPhoneLengthLessThanOneViewGONEViewVISIBLE);
            this.txtPhoneTitle.setVisibility(dataPhoneLengthLessThanOneViewGONEViewVISIBLE);
            // The text and the visibility are applied together, so an empty description both
            // empties and hides txtStoreInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreInfo, dataDescription);
            this.txtStoreInfo.setVisibility(dataDescriptionLengthGreaterThanZeroViewVISIBLEViewGONE);
            this.view2.setVisibility(dataPhoneLengthLessThanOneViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
