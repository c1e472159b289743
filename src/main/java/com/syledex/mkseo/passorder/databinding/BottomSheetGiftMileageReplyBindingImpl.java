/*
 * Implements the gift-mileage reply binding. It maps the inflated views into a slot array and
 * keeps a bit set of pending changes, guarded by the instance lock. On rebind it copies the
 * GiftMileageInfo fields into text views, two image loaders and two visibility choices. setData
 * sets bit 0x1 and invalidateAll sets bit 0x2, and every view update sits behind the combined 0x3
 * mask, so either call refreshes everything. A null data object leaves every string null, which
 * clears the texts and hides the comment and card image.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class BottomSheetGiftMileageReplyBindingImpl extends BottomSheetGiftMileageReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 11 to 24 of the array filled by mapBindings; the views whose
     * tags are cleared in the constructor occupy slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.scroll_container, 12);
        sViewsWithIds.put(R.id.layout_sent_info, 13);
        sViewsWithIds.put(R.id.card_sent_info, 14);
        sViewsWithIds.put(R.id.txt_send_title, 15);
        sViewsWithIds.put(R.id.top_divider, 16);
        sViewsWithIds.put(R.id.layout_sent_detail_info, 17);
        sViewsWithIds.put(R.id.layout_input_photo_message, 18);
        sViewsWithIds.put(R.id.edt_message, 19);
        sViewsWithIds.put(R.id.txt_card_comment_length, 20);
        sViewsWithIds.put(R.id.btn_send_thanks, 21);
        sViewsWithIds.put(R.id.card_send_gift, 22);
        sViewsWithIds.put(R.id.iv_gift, 23);
        sViewsWithIds.put(R.id.txt_send_gift, 24);
    }
    // views
    @NonNull
    private final android.widget.ImageView imgSentCard;

    public BottomSheetGiftMileageReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 25-entry array: eleven tag-indexed slots
        // plus the fourteen id-mapped slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomSheetGiftMileageReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched; each cast takes the
        // slot that holds the matching view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags used to locate views during mapping, so the views carry no binding tags
        // afterwards.
        this.bottomDivider.setTag(null);
        this.cardSentImage.setTag(null);
        this.imgSenderProfile.setTag(null);
        this.layoutContainer.setTag(null);
        this.imgSentCard = (android.widget.ImageView) bindings[5];
        this.imgSentCard.setTag(null);
        this.txtPresentDate.setTag(null);
        this.txtPresentPoints.setTag(null);
        this.txtSenderName.setTag(null);
        this.txtSenderPhone.setTag(null);
        this.txtSentComment.setTag(null);
        this.txtStoreName.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so the views show the empty null-data state until setData
        // supplies values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone falls inside the 0x3 mask, so the next
                // executeBindings rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this reports pending work even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id that setData passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.togethermileage.GiftMileageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set; executeBindings reads mData only after taking
     * the flags, so it sees the new value.
     */
    public void setData(@Nullable com.ralrarix.domain.model.togethermileage.GiftMileageInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the data property react, then asks the base class to schedule
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never mark the binding dirty.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; a setData that arrives during this pass sets
        // fresh bits and requests another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.togethermileage.GiftMileageInfo data = mData;
        int dataSentCommentDataSentCommentLengthJavaLangString0 = 0;
        int dataSentCardImageDataSentCardImageLengthJavaLangString0 = 0;
        boolean dataSentCardImageDataSentCardImageLengthJavaLangStringLengthGt0 = false;
        java.lang.String dataSentPhone = null;
        java.lang.String dataStoreName = null;
        boolean dataSentCommentLengthJavaLangStringLengthGt0 = false;
        java.lang.String dataSentProfile = null;
        java.lang.String dataSentName = null;
        int dataSentCardImageDataSentCardImageLengthJavaLangStringLengthGt0VISIBLEGONE = 0;
        java.lang.String dataSentCardImage = null;
        java.lang.String dataSentComment = null;
        java.lang.String dataSentDate = null;
        int dataSentCommentLengthJavaLangStringLengthGt0VISIBLEGONE = 0;
        java.lang.String dataMileagePointText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null every string local stays null and both lengths fall back to 0,
                // which drives the GONE branches below.
                if (data != null) {
                    // read data.sentPhone
                    dataSentPhone = data.getSentPhone();
                    // read data.storeName
                    dataStoreName = data.getStoreName();
                    // read data.sentComment
                    dataSentComment = data.getSentComment();
                    // read data.sentName
                    dataSentName = data.getSentName();
                    // read data.sentProfile
                    dataSentProfile = data.getSentProfile();
                    // read data.sentCardImage
                    dataSentCardImage = data.getSentCardImage();
                    // read data.sentDate
                    dataSentDate = data.getSentDate();
                    // read data.mileagePointText
                    dataMileagePointText = data.getMileagePointText();
                }


                // read data.sentComment.length()
                dataSentCommentDataSentCommentLengthJavaLangString0 = dataSentComment != null ? dataSentComment.length() : 0;
                // read data.sentCardImage.length()
                dataSentCardImageDataSentCardImageLengthJavaLangString0 = dataSentCardImage != null ? dataSentCardImage.length() : 0;


                // read data.sentComment.length() > 0
                dataSentCommentLengthJavaLangStringLengthGt0 = (dataSentCommentDataSentCommentLengthJavaLangString0) > (0);
                // read data.sentCardImage.length() > 0
                dataSentCardImageDataSentCardImageLengthJavaLangStringLengthGt0 = (dataSentCardImageDataSentCardImageLengthJavaLangString0) > (0);
            // Records which side of the comment-length test was taken in bit 0x8 or 0x4, and of
            // the card-image test in 0x20 or 0x10; these bits lie outside the 0x3 mask tested
            // afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSentCommentLengthJavaLangStringLengthGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSentCardImageDataSentCardImageLengthJavaLangStringLengthGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.sentComment.length() > 0 ? VISIBLE : GONE
                dataSentCommentLengthJavaLangStringLengthGt0VISIBLEGONE = ((dataSentCommentLengthJavaLangStringLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.sentCardImage.length() > 0 ? VISIBLE : GONE
                dataSentCardImageDataSentCardImageLengthJavaLangStringLengthGt0VISIBLEGONE = ((dataSentCardImageDataSentCardImageLengthJavaLangStringLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: sentComment "Thanks" has length 6, so bottomDivider and txtSentComment become
        // VISIBLE; null or "" gives length 0 and both become GONE. cardSentImage follows
        // sentCardImage the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            // The divider and the comment text always share one visibility value.
            this.bottomDivider.setVisibility(dataSentCommentLengthJavaLangStringLengthGt0VISIBLEGONE);
            this.cardSentImage.setVisibility(dataSentCardImageDataSentCardImageLengthJavaLangStringLengthGt0VISIBLEGONE);
            // Loads the sender profile through the app's circleGlide adapter, which is called even
            // when the URL is null.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.imgSenderProfile, dataSentProfile);
            // The card image load runs whatever the visibility of its card; the third argument is
            // always null here.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.imgSentCard, dataSentCardImage, null);
            // TextViewBindingAdapter skips the update when the new text equals the current one, so
            // repeated rebinds with the same data don't reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentDate, dataSentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentPoints, dataMileagePointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSenderName, dataSentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSenderPhone, dataSentPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSentComment, dataSentComment);
            this.txtSentComment.setVisibility(dataSentCommentLengthJavaLangStringLengthGt0VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, dataStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
