/*
 * Pushes a GiftMileageInfo into the sent-mileage bottom sheet views using dirty bits. setData and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits under the lock, reads every field of the model once, and derives texts,
 * colors, visibility and alpha from the expired and cancelled flags and from empty-string checks.
 * It writes all views in one pass. Bit 0x1 means the data changed and 0x2 means everything is
 * invalid, so the mask 0x3 gates both the reads and the view writes.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Concrete binding for this layout and the only place where the view values are computed.
 */
public class BottomSheetSentMileageStateBindingImpl extends BottomSheetSentMileageStateBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 20 to 29 for views that have an id but no bound expression; slots
        // 0 to 19 hold the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 20);
        sViewsWithIds.put(R.id.layout_sent_info, 21);
        sViewsWithIds.put(R.id.card_sent_info, 22);
        sViewsWithIds.put(R.id.txt_send_title, 23);
        sViewsWithIds.put(R.id.top_divider, 24);
        sViewsWithIds.put(R.id.layout_sent_detail_info, 25);
        sViewsWithIds.put(R.id.guide_min_start_padding, 26);
        sViewsWithIds.put(R.id.barrier_start_padding, 27);
        sViewsWithIds.put(R.id.layout_receiver_profile, 28);
        sViewsWithIds.put(R.id.txt_receiver_title, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetSentMileageStateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 30 slots, matching the highest index 29 used below, before
        // the private constructor hands the slots to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private BottomSheetSentMileageStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and then each slot in the parent's parameter order; for example
        // slot 27 becomes barrierStartPadding and slot 1 becomes txtTitle, so the indexes must
        // stay in step with that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.view.View) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried, so no binding tags stay on the views after
        // mapping.
        this.bottomDivider.setTag(null);
        this.cardReceiveInfo.setTag(null);
        this.cardSentImage.setTag(null);
        this.dividerReceiverCardTop.setTag(null);
        this.imgCard.setTag(null);
        this.imgReceiverProfile.setTag(null);
        this.imgSenderProfile.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept privately because the parent declares
        // no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtExpiryDate.setTag(null);
        this.txtPresentDate.setTag(null);
        this.txtPresentPoints.setTag(null);
        this.txtReceiveDate.setTag(null);
        this.txtReceiverComment.setTag(null);
        this.txtReceiverName.setTag(null);
        this.txtReceiverPhone.setTag(null);
        this.txtSenderName.setTag(null);
        this.txtSenderPhone.setTag(null);
        this.txtSentComment.setTag(null);
        this.txtStoreName.setTag(null);
        this.txtTitle.setTag(null);
        // Records this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Schedules a first full pass, so the views get their default state even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only bit 0x2; executeBindings treats that like
                // a data change because it tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 from setData or 0x2 from invalidateAll, means
            // executeBindings has not yet consumed the change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this layout declares; any other id leaves the binding
        // untouched and returns false.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.togethermileage.GiftMileageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.model.togethermileage.GiftMileageInfo Data) {
        // The field is stored before the bit is raised, so a pass started by that bit reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 6, the same id that setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so no field change can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setData that arrives during this pass raises
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSentName = null;
        // Read once into a local, so every value in this pass comes from the same model.
        com.ralrarix.domain.model.togethermileage.GiftMileageInfo data = mData;
        java.lang.String dataReceiverName = null;
        java.lang.String dataReceiverComment = null;
        java.lang.String dataExpiryDate = null;
        java.lang.String dataReceiverProfile = null;
        java.lang.String dataStoreName = null;
        java.lang.String dataReceiverPhone = null;
        java.lang.String dataSentComment = null;
        boolean dataIsExpired = false;
        java.lang.String dataMileagePointText = null;
        java.lang.String dataReceiveDate = null;
        java.lang.String dataSentPhone = null;
        java.lang.String dataSentProfile = null;
        java.lang.String dataSentDate = null;
        java.lang.String dataSentCardImage = null;
        boolean dataReceiverCommentIsEmpty = false;
        int dataSentCommentLength = 0;
        int dataSentCardImageLength = 0;
        java.lang.String dataExpiryDateText = null;
        java.lang.String txtTitleText = null;
        int txtExpiryDateVisibility = 0;
        float imgCardAlpha = 0;
        int dataIsExpired_txtPresentDateViewColorGrey500ViewColorGrey800 = 0;
        int dataIsExpired_txtPresentPointsViewColorGrey500ViewColorOrange500 = 0;
        int dataIsExpired_txtStoreNameViewColorGrey500ViewColorGrey800 = 0;
        int receiverCommentVisibility = 0;
        int sentCommentVisibility = 0;
        int sentCardImageVisibility = 0;
        boolean dataIsCanceld = false;
        int cardReceiveInfoVisibility = 0;

        // Model reads and derived values happen only when bit 0x1 or 0x2 is set; with a null model
        // every string stays null and both booleans stay false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataReceiverProfile = data.getReceiverProfile();
                dataStoreName = data.getStoreName();
                dataReceiverPhone = data.getReceiverPhone();
                dataSentComment = data.getSentComment();
                dataReceiverName = data.getReceiverName();
                dataSentCardImage = data.getSentCardImage();
                dataIsExpired = data.isExpired();
                dataMileagePointText = data.getMileagePointText();
                dataReceiveDate = data.getReceiveDate();
                dataSentPhone = data.getSentPhone();
                dataExpiryDate = data.getExpiryDate();
                dataReceiverComment = data.getReceiverComment();
                dataSentName = data.getSentName();
                dataSentProfile = data.getSentProfile();
                dataSentDate = data.getSentDate();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsExpired) {
                        // Records the chosen branch in the local flags. 0xaaa20 lacks bit 0x4000,
                        // while 0x55510 contains it (0x5000 = 0x4000 | 0x1000), and that bit
                        // decides below whether isCanceld is read.
                        dirtyFlags |= 0xaaa20L;
                }
                else {
                        dirtyFlags |= 0x55510L;
                }
            }
            // A null sent comment counts as length 0, so it is hidden the same way as an empty
            // one.
            dataSentCommentLength = (dataSentComment) != (null) ? dataSentComment.length() : 0;
            // Each color is looked up through the view's own resources; an expired gift greys the
            // store name, date and points, while a live one uses grey800 for the store name and
            // date and orange500 for the points.
            dataIsExpired_txtStoreNameViewColorGrey500ViewColorGrey800 = ((int) (dataIsExpired ? getColorFromResource(txtStoreName, R.color.grey500) : getColorFromResource(txtStoreName, R.color.grey800)));
            dataIsExpired_txtPresentPointsViewColorGrey500ViewColorOrange500 = ((int) (dataIsExpired ? getColorFromResource(txtPresentPoints, R.color.grey500) : getColorFromResource(txtPresentPoints, R.color.orange500)));
            txtTitleText = ((java.lang.String) (dataIsExpired ? "기한만료" : "적립완료"));
            dataIsExpired_txtPresentDateViewColorGrey500ViewColorGrey800 = ((int) (dataIsExpired ? getColorFromResource(txtPresentDate, R.color.grey500) : getColorFromResource(txtPresentDate, R.color.grey800)));
            // The expiry line appears only for an expired gift, and the 0.3 card alpha on the next
            // line goes with it.
            txtExpiryDateVisibility = ((int) (dataIsExpired ? android.view.View.VISIBLE : android.view.View.GONE));
            imgCardAlpha = ((float) (dataIsExpired ? 0.3f : 1f));
            dataSentCardImageLength = (dataSentCardImage) != (null) ? dataSentCardImage.length() : 0;
            // A null receiver comment leaves the flag false, so only a non-null empty string hides
            // the comment; for example "" gives GONE while null gives VISIBLE.
            if (dataReceiverComment != null) {
                dataReceiverCommentIsEmpty = dataReceiverComment.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataReceiverCommentIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // "(" + expiry date + "만료)"
            dataExpiryDateText = (("(") + (dataExpiryDate)) + ("만료)");
            // The same value drives both txtReceiverComment and dividerReceiverCardTop.
            receiverCommentVisibility = ((int) (dataReceiverCommentIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE));
            if ((dirtyFlags & 0x3L) != 0) {
                if ((dataSentCommentLength) > (0)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if ((dataSentCardImageLength) > (0)) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // For example, a sent comment "hi" has length 2 and gives VISIBLE to both the comment
            // text and bottomDivider; a card image string of length 0 gives GONE for
            // cardSentImage.
            sentCommentVisibility = ((int) ((dataSentCommentLength) > (0) ? android.view.View.VISIBLE : android.view.View.GONE));
            sentCardImageVisibility = ((int) ((dataSentCardImageLength) > (0) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // Reached only on the non-expired branch, because only 0x55510 sets bit 0x4000, so an
        // expired gift never queries isCanceld.
        if ((dirtyFlags & 0x4000L) != 0) {

            // A null model leaves isCanceld false, so the receiver card stays visible.
            if (data != null) {
                dataIsCanceld = data.isCanceld();
            }
        }

        // Expired true gives GONE without needing the cancelled value; expired false with
        // cancelled true also gives GONE; only expired false with cancelled false gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // the receiver card is hidden when expired or cancelled
                dataIsCanceld = dataIsExpired ? true : dataIsCanceld;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataIsCanceld) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                cardReceiveInfoVisibility = ((int) (dataIsCanceld ? android.view.View.GONE : android.view.View.VISIBLE));
        }
        // Every view is written in this single block and only when 0x1 or 0x2 was set, so a pass
        // with no pending change touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomDivider.setVisibility(sentCommentVisibility);
            this.cardReceiveInfo.setVisibility(cardReceiveInfoVisibility);
            this.cardSentImage.setVisibility(sentCardImageVisibility);
            this.dividerReceiverCardTop.setVisibility(receiverCommentVisibility);
            // The image strings, null included, go to the project's adapter functions: the card
            // image with a null third argument, and both profiles through circleGlide.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.imgCard, dataSentCardImage, null);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.imgReceiverProfile, dataReceiverProfile);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.imgSenderProfile, dataSentProfile);
            // Text goes through TextViewBindingAdapter, which skips the update when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiryDate, dataExpiryDateText);
            this.txtExpiryDate.setVisibility(txtExpiryDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentDate, dataSentDate);
            this.txtPresentDate.setTextColor(dataIsExpired_txtPresentDateViewColorGrey500ViewColorGrey800);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentPoints, dataMileagePointText);
            this.txtPresentPoints.setTextColor(dataIsExpired_txtPresentPointsViewColorGrey500ViewColorOrange500);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceiveDate, dataReceiveDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceiverComment, dataReceiverComment);
            this.txtReceiverComment.setVisibility(receiverCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceiverName, dataReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceiverPhone, dataReceiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSenderName, dataSentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSenderPhone, dataSentPhone);
            this.txtSentComment.setVisibility(sentCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSentComment, dataSentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, dataStoreName);
            this.txtStoreName.setTextColor(dataIsExpired_txtStoreNameViewColorGrey500ViewColorGrey800);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, txtTitleText);
            // setAlpha needs API level 11, so the alpha is applied only when the build SDK reports
            // 11 or higher.
            if(getBuildSdkInt() >= 11) {
                this.imgCard.setAlpha(imgCardAlpha);
            }
        }
    }
}
