/*
 * Fills a coupon history row from one Share100EventCouponHistoryItem. setItem records the item and
 * a dirty bit, and executeBindings later reads date, title, name and price and writes them into
 * the four text views. The price goes through ExtensionKt.formatMoney and gets a fixed suffix. Bit
 * 0x1 tracks the item and bit 0x2 a full refresh from invalidateAll, and either one rewrites all
 * four texts.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShare100EventCouponHistoryBindingImpl extends ItemShare100EventCouponHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Five slots, following the superclass parameter order: 0 is the root ConstraintLayout, 4 the
     * date, 2 the nickname, 3 the price and 1 the title view.
     */
    public ItemShare100EventCouponHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShare100EventCouponHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtNickname.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with the full-refresh bit.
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
        // Only variable id 21 is accepted. The cast throws ClassCastException for a wrong type,
        // while null is stored as it is.
        if (21 == variableId) {
            setItem((com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies property 21; the views change only on the next executeBindings
     * pass.
     */
    @Override
    public void setItem(@Nullable com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem Item) {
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
        // Taking and clearing the flags under the lock keeps a setItem that races with this pass
        // queued for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        java.lang.String itemTitle = null;
        int itemPrice = 0;
        com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String formatMoneyItemPriceInt = null;
        java.lang.String formatMoneyItemPriceIntItem = null;

        // With a null item the strings stay null and price stays 0, so three texts go blank while
        // the price view still shows formatMoney(0) with the suffix.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read ExtensionKt.formatMoney(item.price)
                formatMoneyItemPriceInt = com.ralrarix.domain.util.ExtensionKt.formatMoney(itemPrice);


                // read ExtensionKt.formatMoney(item.price) + "원"
                formatMoneyItemPriceIntItem = (formatMoneyItemPriceInt) + ("원");
        }
        // Same mask as above, so an item change and a full refresh both rewrite all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, formatMoneyItemPriceIntItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
