/*
 * Binds one received-mileage history row from a GiftMileageInfo and a
 * ReceivedMileageHistoryViewHolder. setData and setHolder each set their own dirty bit, and
 * invalidateAll sets a third. executeBindings reads data fields only for the data or invalidate
 * bit, asks the holder for the point and button texts whenever anything changed, and greys the
 * date, point and store texts when the entry is expired or canceld. It attaches the click listener
 * only on the invalidate bit. A click reads the current holder and data and calls
 * holder.sendThanks.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemReceivedMileageHistoryBindingImpl extends ItemReceivedMileageHistoryBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; all six views are located from their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemReceivedMileageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, then point, store name, date, description and the button in
        // slots 1 to 5, matching the casts passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReceivedMileageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSendThanks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtDescription.setTag(null);
        this.txtPoint.setTag(null);
        this.txtStoreName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback15 is assigned, so the first pass, which carries bit 0x4, attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending data or holder bit; that is harmless because
                // 0x4 is inside both masks 0x5 and 0x7, so every value is recomputed.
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

    /**
     * Id 6 routes to setData and id 15 to setHolder; any other id returns false, and a wrong
     * object type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.togethermileage.GiftMileageInfo) variable);
        }
        else if (15 == variableId) {
            setHolder((com.syledex.mkseo.passorder.presentation.adapter.gift.ReceivedMileageHistoryViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralrarix.domain.model.togethermileage.GiftMileageInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which recomputes only the holder-supplied texts and leaves the data texts and
     * colors as they are.
     */
    public void setHolder(@Nullable com.syledex.mkseo.passorder.presentation.adapter.gift.ReceivedMileageHistoryViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock; setters running during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txtDescriptionFromSentName = null;
        java.lang.String dataSentDate = null;
        boolean dataIsExpired = false;
        int txtStoreNameColor = 0;
        boolean dataIsExpiredOrCanceld = false;
        java.lang.String DataSentName = null;
        int txtDateColor = 0;
        com.syledex.mkseo.passorder.presentation.adapter.gift.ReceivedMileageHistoryViewHolder holder = mHolder;
        com.ralrarix.domain.model.togethermileage.GiftMileageInfo data = mData;
        int txtPointColor = 0;

        java.lang.String holderBindPointTextData = null;
        java.lang.String DataStoreName = null;
        boolean DataIsCanceld = false;
        java.lang.String holderBindButtonTextData = null;

        // Mask 0x7 is any of data, holder or invalidate.
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 is data or invalidate; a holder-only change skips reading the data fields.
            if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.storeName
                    DataStoreName = data.getStoreName();
                    // read data.sentName
                    DataSentName = data.getSentName();
                    // read data.sentDate
                    dataSentDate = data.getSentDate();
                    // read data.isExpired
                    dataIsExpired = data.isExpired();
                }
                // The outcome is recorded in the local flags so isCanceld is read only when the
                // entry is not expired. Example: isExpired true sets 0x400, the isCanceld read is
                // skipped and DataIsCanceld stays false, which does not matter because the ternary
                // below already yields true.
                if(dataIsExpired) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read ("(From. ") + (data.sentName) + (")")
                txtDescriptionFromSentName = ("(From. " + DataSentName) + ")";
            }

            // Runs on every change, including a holder-only one. The holder receives mData as it
            // stands, possibly null, and a null holder leaves both texts null.
            if (holder != null) {
                // read holder.bindPointText(data)
                holderBindPointTextData = holder.bindPointText(data);
                // read holder.bindButtonText(data)
                holderBindButtonTextData = holder.bindButtonText(data);
            }
        }
        // Reached only when the block above set 0x200, that is, when the data or invalidate bit
        // was set and the entry is not expired; with null data it stays false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (data != null) {
                    // read data.isCanceld
                    DataIsCanceld = data.isCanceld();
                }
        }

        // Example: not expired but canceld gives true, so all three texts use grey600; neither
        // expired nor canceld, or null data, gives grey800 for store name and point and grey700
        // for the date.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (data.isExpired) ? (true) : (data.isCanceld)
                dataIsExpiredOrCanceld = dataIsExpired ? true : DataIsCanceld;

            if(dataIsExpiredOrCanceld) {
                    dirtyFlags |= 0x150L;
            }
            else {
                    dirtyFlags |= 0xa8L;
            }

                // read (dataIsExpiredOrCanceld) ? (@color/grey600) : (@color/grey800)
                txtStoreNameColor = dataIsExpiredOrCanceld ? getColorFromResource(this.txtStoreName, R.color.grey600) : getColorFromResource(this.txtStoreName, R.color.grey800);
                // read (dataIsExpiredOrCanceld) ? (@color/grey600) : (@color/grey700)
                txtDateColor = dataIsExpiredOrCanceld ? getColorFromResource(this.txtDate, R.color.grey600) : getColorFromResource(this.txtDate, R.color.grey700);
                // read (dataIsExpiredOrCanceld) ? (@color/grey600) : (@color/grey800)
                txtPointColor = dataIsExpiredOrCanceld ? getColorFromResource(this.txtPoint, R.color.grey600) : getColorFromResource(this.txtPoint, R.color.grey800);
        }

        // Only the invalidate bit attaches the listener; later setData or setHolder calls need no
        // re-attach because the callback looks up holder and data when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSendThanks.setOnClickListener(mCallback15);
        }
        // The button and point texts are rewritten on any change, since both depend on holder and
        // data.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendThanks, holderBindButtonTextData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoint, holderBindPointTextData);
        }
        // Uses the same mask that computed the colors, so the zero defaults of the color locals
        // are never applied to the views.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, dataSentDate);
            this.txtDate.setTextColor(txtDateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, txtDescriptionFromSentName);
            this.txtPoint.setTextColor(txtPointColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, DataStoreName);
            this.txtStoreName.setTextColor(txtStoreNameColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder
        com.syledex.mkseo.passorder.presentation.adapter.gift.ReceivedMileageHistoryViewHolder holder = mHolder;
        // data
        com.ralrarix.domain.model.togethermileage.GiftMileageInfo data = mData;
        // holder != null
        boolean callbackSendThanksJavaLangObjectNull = false;



        // sourceId is not checked because mCallback15 is the only listener feeding this method. A
        // null holder makes the click a no-op.
        callbackSendThanksJavaLangObjectNull = (holder) != (null);
        if (callbackSendThanksJavaLangObjectNull) {



            // data may be null if setData was never called or was given null; sendThanks receives
            // it as it is.
            holder.sendThanks(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): holder
        flag 2 (0x4L): null
        flags 3, 5, 7 (0x8L, 0x20L, 0x80L): text colors, neither expired nor canceld
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): text colors, expired or canceld
        flag 9 (0x200L): data.isExpired false
        flag 10 (0x400L): data.isExpired true
    flag mapping end*/
}
