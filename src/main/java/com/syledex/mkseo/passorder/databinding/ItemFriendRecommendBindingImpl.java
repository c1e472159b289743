/*
 * Fills the item_friend_recommend views from a GiftCardRecommend model. The constructor finds all
 * 26 views in one mapBindings pass, hands them to the base class and marks everything dirty.
 * setData stores the model, sets a dirty bit and asks for a rebind. executeBindings later reads
 * those bits, copies four strings out of the model and writes them into the profile image, the
 * product image and two text views. mDirtyFlags is the state these methods share, and it is read
 * and written only while holding this object's lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemFriendRecommendBindingImpl extends ItemFriendRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the id of each view found by id to its slot in the bindings array. Slots 0 to 4 are
        // absent here; they are the views that data expressions write to, and mapBindings finds
        // them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_first, 5);
        sViewsWithIds.put(R.id.tv_title_second, 6);
        sViewsWithIds.put(R.id.card_together, 7);
        sViewsWithIds.put(R.id.tv_together, 8);
        sViewsWithIds.put(R.id.tv_together_day, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.card_order_count, 11);
        sViewsWithIds.put(R.id.tv_order_count, 12);
        sViewsWithIds.put(R.id.tv_order_count_detail, 13);
        sViewsWithIds.put(R.id.iv_order, 14);
        sViewsWithIds.put(R.id.card_store, 15);
        sViewsWithIds.put(R.id.tv_store, 16);
        sViewsWithIds.put(R.id.tv_store_name, 17);
        sViewsWithIds.put(R.id.iv_store, 18);
        sViewsWithIds.put(R.id.card_menu, 19);
        sViewsWithIds.put(R.id.tv_menu, 20);
        sViewsWithIds.put(R.id.iv_menu, 21);
        sViewsWithIds.put(R.id.card_gift, 22);
        sViewsWithIds.put(R.id.card_product_gift, 23);
        sViewsWithIds.put(R.id.iv_gift_box, 24);
        sViewsWithIds.put(R.id.tv_gift, 25);
    }

    public ItemFriendRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, one per view the base class references; mapBindings walks the tree
        // from root once and fills the array using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemFriendRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the base constructor's parameter order, not slot order. For example,
        // the first argument, cardGift, comes from slot 22 as mapped in sViewsWithIds, while
        // cardRecommend comes from slot 0. A wrong slot shows up as a ClassCastException or as a
        // field holding the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the slot 0 to 4 views once they have been found. setRootTag then
        // stores this binding on root so that it can be fetched from that view later.
        this.cardRecommend.setTag(null);
        this.ivFriendProfile.setTag(null);
        this.ivGift.setTag(null);
        this.tvGiftName.setTag(null);
        this.tvMenuName.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to write every bound view even though no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it instead of OR-ing drops a pending
                // 0x1, which loses nothing, because executeBindings treats both bits alike through
                // the 0x3 mask. In the constructor this also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setData or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for this binding's data property, matching notifyPropertyChanged(6)
        // in setData; any other id is ignored and reported with false. A value of another type
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.giftcard.GiftCardRecommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralrarix.domain.model.giftcard.GiftCardRecommend Data) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // sees the new model. notifyPropertyChanged tells listeners on the data property about the
        // change.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setData that arrives while
            // the views are being written sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLastOrderMenuName = null;
        java.lang.String dataProfileImage = null;
        com.ralrarix.domain.model.giftcard.GiftCardRecommend data = mData;
        java.lang.String dataProductGroupName = null;
        java.lang.String dataProductGroupImage = null;

        // Either bit triggers the read: dirtyFlags 0x1 (new model) or 0x2 (invalidate all) masked
        // with 0x3 is non-zero. With a null model, every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.profileImage
                    dataProfileImage = data.getProfileImage();
                    // read data.productGroupName
                    dataProductGroupName = data.getProductGroupName();
                    // read data.productGroupImage
                    dataProductGroupImage = data.getProductGroupImage();
                    // read data.lastOrderMenuName
                    androidxDatabindingViewDataBindingSafeUnboxDataLastOrderMenuName = data.getLastOrderMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two image adapters and both setText calls run even when the model is null, so
            // the views receive null values instead of keeping earlier content; the third Glide
            // argument is always null here.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.ivFriendProfile, dataProfileImage);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.ivGift, dataProductGroupImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, dataProductGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, androidxDatabindingViewDataBindingSafeUnboxDataLastOrderMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
