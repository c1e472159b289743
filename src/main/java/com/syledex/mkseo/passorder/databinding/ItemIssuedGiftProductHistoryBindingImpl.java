/*
 * Fills a gift product history row from one IssuedGiftProductHistory: title, created date, order
 * number text, store name and whether the store block shows. setItem stores the item and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes both bits under the lock and
 * reads the item's fields once. It then derives local bits 0x4 to 0x20 that only record which
 * branch each condition took. If bit 0x1 or 0x2 was set, it updates the views in one pass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemIssuedGiftProductHistoryBindingImpl extends ItemIssuedGiftProductHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_price carries no binding expression, so it is found by id and placed in slot 6. It
        // is only exposed as a field and never written here.
        sViewsWithIds.put(R.id.txt_price, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIssuedGiftProductHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 root, 1 title, 2 date, 3 divider, 4 store name, 5 order number,
        // and 6 price, which is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIssuedGiftProductHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass parameters: divider, txtDate, txtHistoryTitle,
        // txtOrderNumber, txtPrice, txtStoreName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtHistoryTitle.setTag(null);
        this.txtOrderNumber.setTag(null);
        this.txtStoreName.setTag(null);
        setRootTag(root);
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
        // 21 is the id of the item variable; any other id is reported as not handled.
        if (21 == variableId) {
            setItem((com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory item = mItem;
        int itemVisibleStoreInfoViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemOrderNumber = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemOrderNumberItemOrderNumber = null;
        java.lang.String itemStoreName = null;
        boolean itemVisibleStoreInfo = false;
        boolean itemVisibleStoreInfoNot = false;
        boolean itemStoreNameIsNullBooleanTrueItemVisibleStoreInfoNot = false;
        java.lang.String itemCreatedDate = null;
        java.lang.String itemTitle = null;
        boolean itemStoreNameIsNull = false;

        // This block runs for a new item or a full invalidate. Its last steps build the order
        // number text as the literal prefix, the unboxed number and ")". Number 1234 gives the
        // prefix, 1234 and ")", and a null item or null number gives 0 in place of the number.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read keeps its default: null strings, order number 0 and
                // visibleStoreInfo false.
                if (item != null) {
                    // read item.storeName
                    itemStoreName = item.getStoreName();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.createdDate
                    itemCreatedDate = item.getCreatedDate();
                    // read item.orderNumber
                    androidxDatabindingViewDataBindingSafeUnboxItemOrderNumber = androidx.databinding.ViewDataBinding.safeUnbox(item.getOrderNumber());
                }


                // read item.storeName == null
                itemStoreNameIsNull = (itemStoreName) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.orderNumber)
                androidxDatabindingViewDataBindingSafeUnboxItemOrderNumber = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemOrderNumber);
            // Bits 0x20 (name null) and 0x10 (name present) record the null check. Only 0x10 is
            // read later, to gate the read of visibleStoreInfo, so that property is read only when
            // it can change the result.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStoreNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("(주문번호:") + (androidx.databinding.ViewDataBinding.safeUnbox(item.orderNumber))
                androidxDatabindingViewDataBindingSafeUnboxItemOrderNumberItemOrderNumber = ("(주문번호:") + (androidxDatabindingViewDataBindingSafeUnboxItemOrderNumber);
                // read (("(주문번호:") + (androidx.databinding.ViewDataBinding.safeUnbox(item.orderNumber))) + (")")
                androidxDatabindingViewDataBindingSafeUnboxItemOrderNumberItemOrderNumber = (androidxDatabindingViewDataBindingSafeUnboxItemOrderNumberItemOrderNumber) + (")");
        }
        // Reached only when storeName is non-null. A null item leaves visibleStoreInfo false, so
        // its negation is true.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.visibleStoreInfo
                    itemVisibleStoreInfo = item.getVisibleStoreInfo();
                }


                // read !item.visibleStoreInfo
                itemVisibleStoreInfoNot = !itemVisibleStoreInfo;
        }
        // The store block hides when storeName is null, and otherwise when visibleStoreInfo is
        // false. Name "A" with the flag true gives false here and so VISIBLE; a null name gives
        // true and so GONE whatever the flag.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.storeName == null ? true : !item.visibleStoreInfo
                itemStoreNameIsNullBooleanTrueItemVisibleStoreInfoNot = ((itemStoreNameIsNull) ? (true) : (itemVisibleStoreInfoNot));
            // 0x8 and 0x4 only record the branch taken; no later step reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStoreNameIsNullBooleanTrueItemVisibleStoreInfoNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // store info is hidden when the store name is missing or not meant to be shown
                itemVisibleStoreInfoViewVISIBLEViewGONE = ((itemStoreNameIsNullBooleanTrueItemVisibleStoreInfoNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One visibility value goes to divider, order number and store name, so the three are
        // shown or hidden together. Date and title are set whatever that value is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setVisibility(itemVisibleStoreInfoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, itemCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistoryTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderNumber, androidxDatabindingViewDataBindingSafeUnboxItemOrderNumberItemOrderNumber);
            this.txtOrderNumber.setVisibility(itemVisibleStoreInfoViewVISIBLEViewGONE);
            this.txtStoreName.setVisibility(itemVisibleStoreInfoViewVISIBLEViewGONE);
            // The store name, null included, goes to bindingTextLimit with 7 rather than being set
            // directly.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingTextLimit(this.txtStoreName, itemStoreName, 7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
