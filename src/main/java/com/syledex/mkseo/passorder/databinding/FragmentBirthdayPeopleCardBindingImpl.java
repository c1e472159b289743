/*
 * Concrete binding for the birthday-people card that shows the cone-hat image only when the
 * closest birthday friend's remaining days equal zero. The constructor looks up the views once by
 * mapping the layout into a 14-slot array and handing the slots to the base class. Setting the
 * view model, or a change in its closestBirthdayFriend LiveData, ORs a bit into mDirtyFlags and
 * leads to a rebind. executeBindings then takes and clears those bits under the lock and updates
 * the image visibility. Every read and write of mDirtyFlags sits inside synchronized(this), so a
 * bit set while a pass runs is not lost between read and clear.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel;

public class FragmentBirthdayPeopleCardBindingImpl extends FragmentBirthdayPeopleCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 holds the root and index 1 the cone-hat image; the other views with ids get
        // fixed slots 2 through 13 here, and the constructor's casts must use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_birthday_cake, 2);
        sViewsWithIds.put(R.id.txt_birth_day_friend_title, 3);
        sViewsWithIds.put(R.id.txt_birth_day_friend_count, 4);
        sViewsWithIds.put(R.id.txt_birthday_friend_more, 5);
        sViewsWithIds.put(R.id.card_birthday_friend, 6);
        sViewsWithIds.put(R.id.img_birthday_friend_profile, 7);
        sViewsWithIds.put(R.id.txt_birthday_friend_name, 8);
        sViewsWithIds.put(R.id.txt_birthday_friend_birthday, 9);
        sViewsWithIds.put(R.id.btn_present_friend, 10);
        sViewsWithIds.put(R.id.card_birthday_friend_banner, 11);
        sViewsWithIds.put(R.id.txt_banner_title, 12);
        sViewsWithIds.put(R.id.txt_banner_contents, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBirthdayPeopleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 14 slots, one per view this
        // binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayPeopleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot, which holds the
        // closestBirthdayFriend LiveData; each cast reads the slot number that sViewsWithIds
        // assigned.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root and imgConeHat are not in sViewsWithIds and are located through their tags, so
        // those tags are reset to null once the views have been found.
        this.imgConeHat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings pass applies the visibility even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls in the 0x7 mask that
                // executeBindings checks and forces a full update.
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
        // Only variable id 13, the view model, is accepted; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (13 == variableId) {
            setGiftCardFriendViewModel((GiftCardFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftCardFriendViewModel(@Nullable GiftCardFriendViewModel GiftCardFriendViewModel) {
        // The field is assigned before the flag is set so the rebind reads the new model; the 0x2
        // bit then leads executeBindings to re-read closestBirthdayFriend.
        this.mGiftCardFriendViewModel = GiftCardFriendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; the constructor reserved
        // only that one slot.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftCardFriendViewModelClosestBirthdayFriend((androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.GiftFriendData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftCardFriendViewModelClosestBirthdayFriend(androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.GiftFriendData> GiftCardFriendViewModelClosestBirthdayFriend, int fieldId) {
        // fieldId 0 signals that the whole value changed; setting the 0x1 bit and returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralrarix.domain.model.giftcard.GiftFriendData> closestBirthdayFriend = null;
        com.ralrarix.domain.model.giftcard.GiftFriendData closestBirthdayFriendGetValue = null;
        int giftCardFriendViewModelClosestBirthdayFriendRemainDateInt202 = 0;
        int giftCardFriendViewModelClosestBirthdayFriendRemainDateInt0 = 0;
        boolean giftCardFriendViewModelClosestBirthdayFriendRemainDateInt20APIVisibilityImgConeHatAndroidViewViewGONEInt8IntAndroidViewViewGONE = false;
        com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel giftCardFriendViewModel = mGiftCardFriendViewModel;

        // 0x7 covers the LiveData change (0x1), view model change (0x2) and full invalidation
        // (0x4) bits, so any one of them triggers a recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                if (giftCardFriendViewModel != null) {
                    // read giftCardFriendViewModel.closestBirthdayFriend
                    closestBirthdayFriend = giftCardFriendViewModel.getClosestBirthdayFriend();
                }
                // Registered again on each pass, so a newly set view model's LiveData becomes the
                // one observed in slot 0.
                updateLiveDataRegistration(0, closestBirthdayFriend);


                if (closestBirthdayFriend != null) {
                    // read giftCardFriendViewModel.closestBirthdayFriend.getValue()
                    closestBirthdayFriendGetValue = closestBirthdayFriend.getValue();
                }


                // With a null view model, LiveData or value, remainDate keeps its default 0, so
                // the cone hat ends up VISIBLE; a value with remainDate 3 gives false and
                // therefore GONE.
                if (closestBirthdayFriendGetValue != null) {
                    // read giftCardFriendViewModel.closestBirthdayFriend.getValue().remainDate
                    giftCardFriendViewModelClosestBirthdayFriendRemainDateInt0 = closestBirthdayFriendGetValue.getRemainDate();
                }
            // read giftCardFriendViewModel.closestBirthdayFriend.getValue().remainDate == 0
            giftCardFriendViewModelClosestBirthdayFriendRemainDateInt20APIVisibilityImgConeHatAndroidViewViewGONEInt8IntAndroidViewViewGONE = (giftCardFriendViewModelClosestBirthdayFriendRemainDateInt0) == (0);

            if((dirtyFlags & 0x7L) != 0) {
                if(giftCardFriendViewModelClosestBirthdayFriendRemainDateInt20APIVisibilityImgConeHatAndroidViewViewGONEInt8IntAndroidViewViewGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (giftCardFriendViewModel.closestBirthdayFriend.getValue().remainDate == 0) ? View.VISIBLE : View.GONE
                giftCardFriendViewModelClosestBirthdayFriendRemainDateInt202 = ((giftCardFriendViewModelClosestBirthdayFriendRemainDateInt20APIVisibilityImgConeHatAndroidViewViewGONEInt8IntAndroidViewViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every pass that matched the 0x7 mask, so clearing the view model also
            // resets the image, to VISIBLE per the default above.
            this.imgConeHat.setVisibility(giftCardFriendViewModelClosestBirthdayFriendRemainDateInt202);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
