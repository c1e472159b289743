/*
 * Binds one sent-mileage row. A GiftMileageInfo model and a SentMileageHistoryViewHolder come in
 * through setData and setHolder. Each setter sets a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later copies and clears those bits under the object lock and rewrites only the
 * views that depend on what changed. Model fields drive the store name, date, expiry text,
 * visibility and grey text colours, while the holder builds the description, point and button
 * strings from that same model. A tap on the resend button goes through mCallback107 to the
 * holder's resend method, using the model that is current at tap time.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemSentMileageInfoBindingImpl extends ItemSentMileageInfoBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Both null: this row has no included layouts and no views mapped by id, so mapBindings relies
     * on the layout's binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    /**
     * mapBindings fills a seven-slot array from root; slot 0 is the root ConstraintLayout and
     * slots 1 to 6 go to the superclass as the resend button and five text views.
     */
    public ItemSentMileageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSentMileageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once a view is mapped its tag is reset to null; the root then gets its binding tag from
        // setRootTag below.
        this.btnResendMileage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtDescription.setTag(null);
        this.txtExpiryDescription.setTag(null);
        this.txtPoint.setTag(null);
        this.txtStoreName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback107 is created, because invalidateAll sets bit 0x4 and
        // executeBindings attaches the listener to the button only when that bit is set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x4, the full-refresh bit that makes the next pass
     * rewrite every view, including the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any data, holder or full-refresh bit is still waiting for executeBindings to
     * clear it.
     */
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
     * Variable id 6 goes to setData and 15 to setHolder, and any other id returns false. The
     * unchecked casts throw ClassCastException for a wrong type, but null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.togethermileage.GiftMileageInfo) variable);
        }
        else if (15 == variableId) {
            setHolder((com.syledex.mkseo.passorder.presentation.adapter.gift.SentMileageHistoryViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.model.togethermileage.GiftMileageInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.syledex.mkseo.passorder.presentation.adapter.gift.SentMileageHistoryViewHolder Holder) {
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
        // Snapshotting and zeroing under the lock means a setter racing with this pass leaves its
        // bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.togethermileage.GiftMileageInfo Data = mData;
        boolean isStoreOpen = false;
        java.lang.String descriptionBindDescriptionDataString6 = null;
        java.lang.String storeNameDataStoreName = null;
        boolean dataResendable = false;
        int dataResendable1View8View0 = 0;
        java.lang.String dataSentDate = null;
        int txtStoreNameGetColorFromResourceTxtStoreNameR_color_grey600R_color_grey800 = 0;
        int txtDateGetColorFromResourceTxtDateR_color_grey600R_color_grey700 = 0;
        java.lang.String pointBindPointTextDataString = null;
        int txtPointGetColorFromResourceTxtPointR_color_grey600R_color_grey800 = 0;
        boolean dataCanceld = false;
        int isStoreOpenView0View8 = 0;
        com.syledex.mkseo.passorder.presentation.adapter.gift.SentMileageHistoryViewHolder Holder = mHolder;
        java.lang.String buttonBindButtonTextDataString = null;
        boolean dataExpired = false;
        boolean dataRemainDateInt0 = false;
        java.lang.String dataRemainDateIntToString = null;
        java.lang.String dataRemainDateInt0ExpiryText = null;
        int dataRemainDate = 0;

        // Mask 0x7 covers data, holder or full refresh, and the inner 0x5 mask covers data or full
        // refresh. With a null model, fields keep their defaults: false flags, remainDate 0 and
        // null strings.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (Data != null) {
                        // read data.resendable
                        dataResendable = Data.isResendable();
                        // read data.storeName
                        storeNameDataStoreName = Data.getStoreName();
                        // read data.remainDate
                        dataRemainDate = Data.getRemainDate();
                        // read data.sentDate
                        dataSentDate = Data.getSentDate();
                        // read data.expired
                        dataExpired = Data.isExpired();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    // These high bits live only in this local copy and decide which fields are
                    // read later. Bit 0x400 is set only for resendable items and gates the
                    // storeOpen read, so storeOpen is never read for a non-resendable item.
                    if(dataResendable) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x2000 is set only when the item is not expired and gates the canceld
                    // read below, so an expired item never reads canceld.
                    if(dataExpired) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read data.resendable ? View.GONE : View.VISIBLE
                    dataResendable1View8View0 = ((dataResendable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read data.remainDate > 0
                    dataRemainDateInt0 = ((dataRemainDate) > (0));
                if((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x10000 means remainDate is positive and gates building the countdown
                    // string; for 0 or a negative value that string is never built.
                    if(dataRemainDateInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }


                // Runs on any change, including a holder-only one. The holder methods get the
                // model even when it is null, and with no holder all three strings stay null and
                // blank the button, description and point texts.
                if (Holder != null) {
                    // read holder.bindDescription(data)
                    descriptionBindDescriptionDataString6 = Holder.bindDescription(Data);
                    // read holder.bindPointText(data)
                    pointBindPointTextDataString = Holder.bindPointText(Data);
                    // read holder.bindButtonText(data)
                    buttonBindButtonTextDataString = Holder.bindButtonText(Data);
                }
        }
        if((dirtyFlags & 0x400L) != 0) {

                if (Data != null) {
                    // read data.storeOpen
                    isStoreOpen = Data.isStoreOpen();
                }
        }
        // Example: remainDate 3 yields "3" followed by the fixed suffix.
        if((dirtyFlags & 0x10000L) != 0) {

                // read data.remainDate + "일 남음"
                dataRemainDateIntToString = ((dataRemainDate)) + ("일 남음");
        }
        if((dirtyFlags & 0x2000L) != 0) {

                if (Data != null) {
                    // read data.canceld
                    dataCanceld = Data.isCanceld();
                }
        }

        // storeOpen counts only for resendable items, and expired is folded into canceld, so an
        // expired or canceld item gets the grey600 colours on name, date and point. Example:
        // remainDate 0 selects the fixed closing text instead of a count.
        if((dirtyFlags & 0x5L) != 0) {

                // read data.resendable ? data.storeOpen : false
                isStoreOpen = ((dataResendable) ? (isStoreOpen) : (false));
                // read data.expired ? true : data.canceld
                dataCanceld = ((dataExpired) ? (true) : (dataCanceld));
                // read data.remainDate > 0 ? data.remainDate + "일 남음" : "오늘 마감"
                dataRemainDateInt0ExpiryText = ((dataRemainDateInt0) ? (dataRemainDateIntToString) : ("오늘 마감"));
            if((dirtyFlags & 0x5L) != 0) {
                if(isStoreOpen) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataCanceld) {
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }
                // read data.storeOpen ? View.VISIBLE : View.GONE
                isStoreOpenView0View8 = ((isStoreOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.canceld ? getColorFromResource(txtStoreName, R.color.grey600) : getColorFromResource(txtStoreName, R.color.grey800)
                txtStoreNameGetColorFromResourceTxtStoreNameR_color_grey600R_color_grey800 = ((dataCanceld) ? (getColorFromResource(this.txtStoreName, R.color.grey600)) : (getColorFromResource(this.txtStoreName, R.color.grey800)));
                // read data.canceld ? getColorFromResource(txtDate, R.color.grey600) : getColorFromResource(txtDate, R.color.grey700)
                txtDateGetColorFromResourceTxtDateR_color_grey600R_color_grey700 = ((dataCanceld) ? (getColorFromResource(this.txtDate, R.color.grey600)) : (getColorFromResource(this.txtDate, R.color.grey700)));
                // read data.canceld ? getColorFromResource(txtPoint, R.color.grey600) : getColorFromResource(txtPoint, R.color.grey800)
                txtPointGetColorFromResourceTxtPointR_color_grey600R_color_grey800 = ((dataCanceld) ? (getColorFromResource(this.txtPoint, R.color.grey600)) : (getColorFromResource(this.txtPoint, R.color.grey800)));
        }
        // The listener is attached only on a full refresh. Later data or holder changes need not
        // touch it, because the callback reads mHolder and mData when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnResendMileage.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResendMileage, buttonBindButtonTextDataString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, descriptionBindDescriptionDataString6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoint, pointBindPointTextDataString);
        }
        // The description shows only for items that are not resendable, and the expiry text only
        // for resendable items whose store is open. A null model therefore shows the description
        // and hides the expiry text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, dataSentDate);
            this.txtDate.setTextColor(txtDateGetColorFromResourceTxtDateR_color_grey600R_color_grey700);
            this.txtDescription.setVisibility(dataResendable1View8View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiryDescription, dataRemainDateInt0ExpiryText);
            this.txtExpiryDescription.setVisibility(isStoreOpenView0View8);
            this.txtPoint.setTextColor(txtPointGetColorFromResourceTxtPointR_color_grey600R_color_grey800);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, storeNameDataStoreName);
            this.txtStoreName.setTextColor(txtStoreNameGetColorFromResourceTxtStoreNameR_color_grey600R_color_grey800);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        com.syledex.mkseo.passorder.presentation.adapter.gift.SentMileageHistoryViewHolder holder = mHolder;
        // data
        com.ralrarix.domain.model.togethermileage.GiftMileageInfo data = mData;



        // sourceId is not checked because mCallback107, created with id 1, is the only callback
        // routed here.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {




            // The model is passed as it is and may be null; when no holder is set, a tap does
            // nothing.
            holder.resend(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): holder
        flag 2 (0x4L): null
    flag mapping end*/
}
