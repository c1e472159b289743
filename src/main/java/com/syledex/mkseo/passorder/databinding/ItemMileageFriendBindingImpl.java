/*
 * Binds a friend row. setData and setViewHolder each store their value, set a dirty bit and
 * request a rebind, and executeBindings later copies the data's name, image and friendship flag
 * into the views. Bit 0x1 marks the view holder, 0x2 the data and 0x4 a full invalidate. Only 0x2
 * or 0x4 touch the views, and only 0x4 attaches the root click listener. Clicks return through
 * _internalCallbackOnClick, which reads the current holder and data at click time.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMileageFriendBindingImpl extends ItemMileageFriendBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped, so the four views are found through their binding tags alone and
        // fill slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ItemMileageFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMileageFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgProfile.setTag(null);
        this.imgTwoRings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFriendName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // The click listener, built just above with this binding as its Listener and source id 1,
        // is attached on the first executeBindings because invalidateAll sets 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full refresh; executeBindings treats it as covering both
                // the data views (mask 0x6) and the click listener.
                mDirtyFlags = 0x4L;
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
        // Ids match the numbers each setter passes to notifyPropertyChanged: 43 for the view
        // holder and 6 for the data. Any other id returns false and stores nothing.
        if (43 == variableId) {
            // Throws ClassCastException if a value of another type is supplied under this id.
            setViewHolder((com.syledex.mkseo.passorder.presentation.adapter.gift.MileageFriendItemViewHolder) variable);
        }
        else if (6 == variableId) {
            setData((com.ralrarix.domain.model.togethermileage.MileageFriendData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(@Nullable com.syledex.mkseo.passorder.presentation.adapter.gift.MileageFriendItemViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Changing only the holder requests a rebind that updates no view, because the holder
            // is read at click time rather than in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setData(@Nullable com.ralrarix.domain.model.togethermileage.MileageFriendData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings refreshes the image,
            // the visibility and the name.
            mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared under the lock, so a setter that runs during the rest
            // of this method sets fresh bits and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.adapter.gift.MileageFriendItemViewHolder viewHolder = mViewHolder;
        com.ralrarix.domain.model.togethermileage.MileageFriendData data = mData;
        java.lang.String dataFriendName = null;
        java.lang.String dataFriendImage = null;
        int dataCheckFriendShipViewGONEViewVISIBLE = 0;
        boolean dataCheckFriendShip = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the defaults stay in place: a null name and image, and
                // checkFriendShip false, which leaves the second image VISIBLE.
                if (data != null) {
                    // read data.checkFriendShip
                    dataCheckFriendShip = data.getCheckFriendShip();
                    // read data.friendName
                    dataFriendName = data.getFriendName();
                    // read data.friendImage
                    dataFriendImage = data.getFriendImage();
                }
            // Records in the local flags which branch of the visibility choice applies.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataCheckFriendShip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.checkFriendShip ? View.GONE : View.VISIBLE
                dataCheckFriendShipViewGONEViewVISIBLE = ((dataCheckFriendShip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setData with checkFriendShip true leaves flags at 0x2. Since 0x2 & 0x6 is
        // nonzero, the name and image are written and imgTwoRings becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.imgProfile, dataFriendImage);
            this.imgTwoRings.setVisibility(dataCheckFriendShipViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFriendName, dataFriendName);
        }
        // Only a full invalidate sets 0x4, so the listener is attached once rather than on every
        // data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        com.syledex.mkseo.passorder.presentation.adapter.gift.MileageFriendItemViewHolder viewHolder = mViewHolder;
        // data
        com.ralrarix.domain.model.togethermileage.MileageFriendData data = mData;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // The holder may still be unset when a click arrives, in which case the click is ignored.
        // data is not checked and may reach onClickFriendItem as null.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {




            viewHolder.onClickFriendItem(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.checkFriendShip ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.checkFriendShip ? View.GONE : View.VISIBLE
    flag mapping end*/
}
