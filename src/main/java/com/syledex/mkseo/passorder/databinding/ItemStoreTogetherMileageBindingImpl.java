/*
 * Fills the store mileage item from its bound data: it shows the store name, shows or hides the
 * expiry text from the remaining days, and routes the send button's click to the holder. Setters
 * record what changed as bits in mDirtyFlags (0x1 holder, 0x2 data, 0x4 full refresh) and request
 * a rebind. executeBindings later takes and clears those bits under the same lock and updates only
 * the views that depend on them. The click callback reads mHolder and mData at the moment of the
 * click, so it uses the latest values without a rebind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemStoreTogetherMileageBindingImpl extends ItemStoreTogetherMileageBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the mileage point view is found by id. Indices 0 to 3 (root, store name, expiry
        // text, button) are located by mapBindings from layout tags, which is why the constructor
        // clears their tags.
        sViewsWithIds.put(R.id.txt_together_mileage_point, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ItemStoreTogetherMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, match the highest index used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoreTogetherMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.btnSendMileage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtExpiryDescription.setTag(null);
        this.txtStoreName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // This runs last so the click listener exists before the first pass attaches it. The pass
        // is only scheduled here, not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them. 0x4 alone makes the next pass
                // rebind everything because both the 0x6 and 0x4 checks match it. It also replaces
                // the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from the constructor, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 15 and 6 are the same ones setHolder and setData pass to notifyPropertyChanged.
        // Any other id returns false and stores nothing.
        if (15 == variableId) {
            setHolder((com.syledex.mkseo.passorder.presentation.adapter.gift.SendMileageItemViewHolder) variable);
        }
        else if (6 == variableId) {
            setData((com.ralrarix.domain.model.togethermileage.SendMileageStoreData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.syledex.mkseo.passorder.presentation.adapter.gift.SendMileageItemViewHolder Holder) {
        // Only bit 0x1 is set, and executeBindings has no step for it alone, so a new holder
        // changes no view. The click callback reads it from mHolder directly.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.ralrarix.domain.model.togethermileage.SendMileageStoreData Data) {
        // Bit 0x2 makes the next pass recompute the store name and the expiry text's visibility.
        this.mData = Data;
        synchronized(this) {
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
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.adapter.gift.SendMileageItemViewHolder holder = mHolder;
        com.ralrarix.domain.model.togethermileage.SendMileageStoreData data = mData;
        java.lang.String dataStoreName = null;
        int dataRemainDate = 0;
        boolean dataRemainDateEmpty = false;
        int txtExpiryDescriptionVisibility = 0;

        // 0x6 covers a data change or a full refresh. With null data the name stays null and
        // remainDate stays 0, so the expiry text is INVISIBLE. For example, remainDate 3 gives 3 >
        // 0 and VISIBLE, while 0 or -1 gives INVISIBLE, which keeps the view's space in the
        // layout.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.storeName
                    dataStoreName = data.getStoreName();
                    // read data.remainDate
                    dataRemainDate = data.getRemainDate();
                }


                // read data.remainDate > 0
                dataRemainDateEmpty = (dataRemainDate) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataRemainDateEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read data.remainDate > 0 ? View.VISIBLE : View.INVISIBLE
                txtExpiryDescriptionVisibility = ((dataRemainDateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The listener is attached only on a full refresh, since mCallback68 is final and never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSendMileage.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.txtExpiryDescription.setVisibility(txtExpiryDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, dataStoreName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder
        com.syledex.mkseo.passorder.presentation.adapter.gift.SendMileageItemViewHolder holder = mHolder;
        // data
        com.ralrarix.domain.model.togethermileage.SendMileageStoreData data = mData;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates a single callback, with id 1. A
        // null holder drops the click, and data is passed on even when null.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {


            holder.sendMileage(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
