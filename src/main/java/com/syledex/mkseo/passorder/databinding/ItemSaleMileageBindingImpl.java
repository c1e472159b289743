/*
 * Draws a SalesMileageItem into the item_sale_mileage views using dirty bits. setData stores the
 * item, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the bits under the object lock, reads the item once, and writes the profile
 * image, title, both price texts and the discount label's visibility. A positive sales price shows
 * the formatted price with a fixed suffix and shows the discount label. Any other price shows a
 * fixed fallback label and hides the discount label.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemSaleMileageBindingImpl extends ItemSaleMileageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Maps the view ids of views without expressions to slots 6 to 12. The root (slot 0) and
        // the expression views (slots 1 to 5) are found through their layout tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.card_sales_mileage_item, 7);
        sViewsWithIds.put(R.id.img_profile_frame, 8);
        sViewsWithIds.put(R.id.layout_badge, 9);
        sViewsWithIds.put(R.id.badge_sold_out, 10);
        sViewsWithIds.put(R.id.badge_my_post, 11);
        sViewsWithIds.put(R.id.badge_legacy_my_post, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSaleMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 13-slot array, one slot per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSaleMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order. For example, slot 12 is
        // badgeLegacyMyPost, as registered above, and slot 1 is imgProfile, found by tag. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags on the views found by tag, so only setRootTag below marks the
        // tree as bound.
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDiscountPercentage.setTag(null);
        this.txtOriginalPrice.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTitle.setTag(null);
        // Links the root view to this binding so that a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first full binding pass, so the views are filled even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This works because executeBindings tests the mask 0x3,
                // so bit 0x2 alone recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.mileagemarket.SalesMileageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.model.mileagemarket.SalesMileageItem Data) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 6. requestRebind then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setData arriving during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.mileagemarket.SalesMileageItem data = mData;
        java.lang.String txtOriginalPriceValueFormatMoneyDataGetOriginalPriceData = null;
        java.lang.String dataProfileImage = null;
        int txtDiscountPercentageAndroidVisibility = 0;
        java.lang.String dataTitle = null;
        java.lang.String txtOriginalPriceText = null;
        int dataSalesPrice = 0;
        int dataOriginalPrice = 0;
        boolean isPriceExist = false;
        java.lang.String txtPriceText = null;
        java.lang.String txtPriceValueFormatMoneyDataGetSalesPriceData = null;

        // 0x3 covers both the data bit and the invalidate bit, so either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default: null image and title, and both
                // prices 0. The row then shows the fallback label, hides the discount label, and
                // shows formatMoney(0) plus the suffix as the original price.
                if (data != null) {
                    // read data.profileImage
                    dataProfileImage = data.getProfileImage();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.salesPrice
                    dataSalesPrice = data.getSalesPrice();
                    // read data.originalPrice
                    dataOriginalPrice = data.getOriginalPrice();
                }


                // Only a strictly positive price counts. Example: salesPrice 1500 gives true,
                // while 0 or -100 gives false.
                if (dataSalesPrice > 0) {
                    isPriceExist = true;
                } else {
                    isPriceExist = false;
                }
            // Bit 0x8 marks the branch where the sales price is shown and gates its formatting
            // further down; 0x4 marks the fallback branch. The inner mask test repeats the
            // enclosing one, so it is always true here.
            if((dirtyFlags & 0x3L) != 0) {
                if(isPriceExist) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ExtensionKt.formatMoney(data.getOriginalPrice())
                txtOriginalPriceValueFormatMoneyDataGetOriginalPriceData = com.ralrarix.domain.util.ExtensionKt.formatMoney(dataOriginalPrice);
            // Bits 0x20 and 0x10 record the visibility branch; nothing later in this method reads
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(isPriceExist) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isPriceExist ? View.VISIBLE : View.GONE
                txtDiscountPercentageAndroidVisibility = ((isPriceExist) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ExtensionKt.formatMoney(data.getOriginalPrice()) + "원"
                txtOriginalPriceText = ((txtOriginalPriceValueFormatMoneyDataGetOriginalPriceData) + ("원"));
        }
        // Bit 0x8 is set only when isPriceExist was true in this pass, so the sales price is
        // formatted only when it will be shown.
        if ((dirtyFlags & 0x8L) != 0) {

                // read ExtensionKt.formatMoney(data.getSalesPrice()) + "원"
                txtPriceValueFormatMoneyDataGetSalesPriceData = com.ralrarix.domain.util.ExtensionKt.formatMoney(dataSalesPrice) + "원";
        }
        // When isPriceExist is false, the formatted value stays null and the fallback literal is
        // chosen instead.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isPriceExist ? (ExtensionKt.formatMoney(data.getSalesPrice()) + "원") : "무료나눔"
                txtPriceText = ((isPriceExist) ? (txtPriceValueFormatMoneyDataGetSalesPriceData) : ("무료나눔"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view write sits behind the same 0x3 mask as the computations, so a pass with
            // no dirty bits leaves the views untouched. circleGlide receives null when there is no
            // data.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.imgProfile, dataProfileImage);
            this.txtDiscountPercentage.setVisibility(txtDiscountPercentageAndroidVisibility);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOriginalPrice, txtOriginalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, txtPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): isPriceExist ? (ExtensionKt.formatMoney(data.getSalesPrice()) + "원") : "무료나눔"
        flag 3 (0x8L): isPriceExist ? (ExtensionKt.formatMoney(data.getSalesPrice()) + "원") : "무료나눔"
        flag 4 (0x10L): isPriceExist ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isPriceExist ? View.VISIBLE : View.GONE
    flag mapping end*/
}
