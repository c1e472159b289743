/*
 * Shows the details of a sent mileage gift in a bottom sheet by binding one GiftMileageInfo value
 * onto the views of the layout. setData stores the value, sets dirty bit 0x1 and asks for a
 * rebind. A later executeBindings pass takes and clears the flags under the lock, reads the
 * getters, and writes text, images and visibility to the views. The constructor fills a 23-slot
 * view array and calls invalidateAll, so a first pass runs even if setData is never called. With
 * null data every string is null, which hides the comment, the bottom divider and the card image.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo;
import com.syledex.mkseo.passorder.R;

public class BottomSheetResendMileageBindingImpl extends BottomSheetResendMileageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 11 to 22; slots 0 to 10 hold the views whose tags are
        // cleared below and which executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.layout_sent_info, 12);
        sViewsWithIds.put(R.id.card_sent_info, 13);
        sViewsWithIds.put(R.id.txt_send_title, 14);
        sViewsWithIds.put(R.id.btn_edit, 15);
        sViewsWithIds.put(R.id.top_divider, 16);
        sViewsWithIds.put(R.id.layout_sent_detail_info, 17);
        sViewsWithIds.put(R.id.guide_min_start_padding, 18);
        sViewsWithIds.put(R.id.barrier_start_padding, 19);
        sViewsWithIds.put(R.id.txt_resend_description, 20);
        sViewsWithIds.put(R.id.btn_copy_link, 21);
        sViewsWithIds.put(R.id.btn_share_kakao, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public BottomSheetResendMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, one slot for each index 0 through 22 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BottomSheetResendMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order, not slot order. A local field count of
        // 0 means no observable fields are watched, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // The tags are cleared once each view has been placed in its slot.
        this.bottomDivider.setTag(null);
        this.cardSentImage.setTag(null);
        this.imgSenderProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtPresentDate.setTag(null);
        this.txtPresentPoints.setTag(null);
        this.txtSenderName.setTag(null);
        this.txtSenderPhone.setTag(null);
        this.txtSentComment.setTag(null);
        this.txtStoreName.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests the mask 0x3, so this bit
                // alone refreshes every view.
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
        // 6 is the id of the data variable. Any other id leaves state untouched and returns false,
        // so the caller knows it was not handled.
        if (6 == variableId) {
            setData((GiftMileageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GiftMileageInfo Data) {
        // The field is set before the flag, so the pass that the flag triggers reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 6 changed before the rebind is queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setData call arriving during this pass
        // sets a new bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSentPhone = null;
        java.lang.String dataStoreName = null;
        java.lang.String dataSentComment = null;
        java.lang.String dataSentName = null;
        java.lang.String dataSentProfile = null;
        int dataSentCommentLength = 0;
        java.lang.String dataSentCardImage = null;
        int dataSentCardImageLength = 0;
        boolean groupVisibleGoneCaseDataSentCommentLength0 = false;
        java.lang.String dataSentDate = null;
        com.ralrarix.domain.model.togethermileage.GiftMileageInfo data = mData;
        java.lang.String dataMileagePointText = null;
        boolean groupVisibleGoneCaseDataSentCardImageLength0 = false;

        // 0x3 covers both the data bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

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
                dataSentCommentLength = (dataSentComment != null) ? dataSentComment.length() : 0;
                // read data.sentCardImage.length()
                dataSentCardImageLength = (dataSentCardImage != null) ? dataSentCardImage.length() : 0;

                // read (data.sentComment.length()) > (0)
                groupVisibleGoneCaseDataSentCommentLength0 = ((dataSentCommentLength) > (0)) ? true : false;
                // read (data.sentCardImage.length()) > (0)
                groupVisibleGoneCaseDataSentCardImageLength0 = ((dataSentCardImageLength) > (0)) ? true : false;
            // Bits 0x4 to 0x20 record, in the local copy only, which branch each length test took,
            // as listed in the mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(groupVisibleGoneCaseDataSentCommentLength0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(groupVisibleGoneCaseDataSentCardImageLength0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // 0 is View.VISIBLE and 8 is View.GONE. A comment of "Thanks" has length 6, so the divider
        // and comment are shown; an empty or null comment has length 0, so both are gone.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (data.sentComment.length()) > (0) ? View.VISIBLE : View.GONE
            this.bottomDivider.setVisibility(((groupVisibleGoneCaseDataSentCommentLength0) ? (0) : (8)));
            // read (data.sentCardImage.length()) > (0) ? View.VISIBLE : View.GONE
            this.cardSentImage.setVisibility(((groupVisibleGoneCaseDataSentCardImageLength0) ? (0) : (8)));

            // The profile string is null whenever data is null.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.imgSenderProfile, dataSentProfile);
            // The card image is loaded into the unnamed image view at slot 5, while cardSentImage,
            // its container, follows the same length test for visibility.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.mboundView5, dataSentCardImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentDate, dataSentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentPoints, dataMileagePointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSenderName, dataSentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSenderPhone, dataSentPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSentComment, dataSentComment);
            // The comment text and its visibility are set together, under the same condition as
            // the bottom divider.
            this.txtSentComment.setVisibility(((groupVisibleGoneCaseDataSentCommentLength0) ? (0) : (8)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, dataStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): false condition (data.sentComment.length()) > (0)
        flag 3 (0x8L): true condition (data.sentComment.length()) > (0)
        flag 4 (0x10L): false condition (data.sentCardImage.length()) > (0)
        flag 5 (0x20L): true condition (data.sentCardImage.length()) > (0)
    flag mapping end*/
}
