/*
 * Draws a SaleableMileageItem into the item_select_saleable_mileage views. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the bits under the object lock and reads the store image, store name and
 * selection state. It then writes the image, the name, and a card background and stroke colour
 * chosen by whether the item is selected. Only variable id 21 is accepted by setVariable.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemSelectSaleableMileageBindingImpl extends ItemSelectSaleableMileageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are present, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Maps ids of views that have no expressions to slots 4 to 8. The root (slot 0) and the
        // expression views in slots 1 to 3 are found by layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_category, 4);
        sViewsWithIds.put(R.id.txt_mileage, 5);
        sViewsWithIds.put(R.id.txt_expected_sales_price, 6);
        sViewsWithIds.put(R.id.txt_discount_percentage, 7);
        sViewsWithIds.put(R.id.img_check, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectSaleableMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per indexed view from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSelectSaleableMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order. For example, slot 1 is the
        // card and slot 8 is imgCheck, matching the id registered above.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the views found by tag, leaving setRootTag as the binding's
        // marker on the tree.
        this.cardSalesMileageItem.setTag(null);
        this.imgStore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtStoreName.setTag(null);
        setRootTag(root);
        // Requests the first full pass so the card colours are applied even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which falls inside the 0x3 mask
                // executeBindings tests, so a full refresh still happens.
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
        // 21 is the item variable's id; any other id returns false.
        if (21 == variableId) {
            setItem((com.ralrarix.domain.model.mileagemarket.SaleableMileageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrarix.domain.model.mileagemarket.SaleableMileageItem Item) {
        // Only the dirty-bit update is locked; the field is written before it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 21, then schedules rather than runs executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setItem arriving mid-pass is picked
            // up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.mileagemarket.SaleableMileageItem item = mItem;
        int cardSalesMileageItemBackgroundColor = 0;
        boolean itemIsSelected = false;
        java.lang.String itemStoreImage = null;
        java.lang.String itemStoreName = null;
        int cardSalesMileageItemStrokeColor = 0;

        // Either the item bit or the invalidate bit recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the image and name stay null and the selection flag stays
                // false, so the card gets the unselected colours.
                if (item != null) {
                    // read item.storeImage
                    itemStoreImage = item.getStoreImage();
                    // read item.storeName
                    itemStoreName = item.getStoreName();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
            // 0x28 combines bits 0x20 and 0x8, and 0x14 combines 0x10 and 0x4, recording the
            // branch chosen for both colours; nothing later in this method reads these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read item.isSelected ? @color/orange_500_opacity_10 : @color/white
                cardSalesMileageItemBackgroundColor = ((itemIsSelected)?(getColorFromResource(cardSalesMileageItem, R.color.orange_500_opacity_10)):(getColorFromResource(cardSalesMileageItem, R.color.white)));
                // read item.isSelected ? @color/orange500 : @color/grey450
                cardSalesMileageItemStrokeColor = ((itemIsSelected)?(getColorFromResource(cardSalesMileageItem, R.color.orange500)):(getColorFromResource(cardSalesMileageItem, R.color.grey450)));
        }
        // All view writes share the 0x3 mask, so a pass without those bits leaves the views
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background and stroke are always written as a pair, so a change in selection
            // updates both colours in the same pass.
            this.cardSalesMileageItem.setCardBackgroundColor(cardSalesMileageItemBackgroundColor);
            this.cardSalesMileageItem.setStrokeColor(cardSalesMileageItemStrokeColor);
            // bindingGlide is the app's image binding adapter; it is given null when there is no
            // item.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingGlide(this.imgStore, itemStoreImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, itemStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelected ? @color/orange500 : @color/grey450
        flag 3 (0x8L): item.isSelected ? @color/orange500 : @color/grey450
        flag 4 (0x10L): item.isSelected ? @color/orange_500_opacity_10 : @color/white
        flag 5 (0x20L): item.isSelected ? @color/orange_500_opacity_10 : @color/white
    flag mapping end*/
}
