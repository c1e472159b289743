/*
 * Concrete binding for a birthday friend card. It resolves twelve views, then on each pass loads
 * the friend's profileImage into ivProfile through the circle image adapter and shows ivBirthday
 * only when remainDate is 0. setData and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears those bits, and when 0x1 or 0x2 was
 * set it rereads mData and applies both results. The other views receive no values from this
 * class.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemBirthdayFriendBindingImpl extends ItemBirthdayFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_birthday, 3);
    sViewsWithIds.put(R.id.cl_name, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_nickname, 6);
    sViewsWithIds.put(R.id.tv_nickname_day_divider, 7);
    sViewsWithIds.put(R.id.tv_day, 8);
    sViewsWithIds.put(R.id.cl_gift_send, 9);
    sViewsWithIds.put(R.id.iv_gift, 10);
    sViewsWithIds.put(R.id.tv_gift, 11);
  }

  public ItemBirthdayFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 12 slots: the root card in 0, ivProfile in 1 and ivBirthday in 2, with the rest filled
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemBirthdayFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: clGiftSend is bindings[9]
    // while clName is bindings[4].
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Only slots 0 to 2, the views not mapped by id, have their tags cleared.
    this.cardBirthdayFriend.setTag(null);
    this.ivBirthday.setTag(null);
    this.ivProfile.setTag(null);
    setRootTag(root);
    // Guarantees a first full pass, so the icon visibility is set even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with just the full-rebind bit.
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
    // Id 6 matches the id setData notifies. Other ids return false and change nothing.
    if (6 == variableId) {
      setData((com.ralrarix.domain.model.giftcard.GiftFriendData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.ralrarix.domain.model.giftcard.GiftFriendData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    // Schedules executeBindings rather than binding immediately.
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
      // The snapshot and reset happen together under the lock, so a setData arriving mid-pass
      // leaves its bit for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataRemainDate = 0;
    boolean dataRemainDateEquals0 = false;
    java.lang.String dataProfileImage = null;
    com.ralrarix.domain.model.giftcard.GiftFriendData data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, remainDate keeps its default of 0 and profileImage stays
                // null.
                if (data != null) {
                    // read data.remainDate
                    dataRemainDate = data.getRemainDate();
                    // read data.profileImage
                    dataProfileImage = data.getProfileImage();
                }


                // read data.remainDate == 0
                dataRemainDateEquals0 = dataRemainDate == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataRemainDateEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    }

    int ivBirthdayAndroidVisibilityGoneIvBirthdayAndroidVisibilityVisible = 0;

    // Example: remainDate 0 gives View.VISIBLE, while remainDate 3 gives View.GONE, which also
    // removes the icon from layout. A null data object counts as 0 and so shows the icon.
    if ((dirtyFlags & 0x3L) != 0) {

                // the birthday icon is shown only on the birthday itself
                ivBirthdayAndroidVisibilityGoneIvBirthdayAndroidVisibilityVisible = dataRemainDateEquals0 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both views are rewritten on every pass that had a pending bit, even if only one value
        // changed.
        this.ivBirthday.setVisibility(ivBirthdayAndroidVisibilityGoneIvBirthdayAndroidVisibilityVisible);
        // A null profileImage is passed to circleGlide unchanged.
        com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.ivProfile, dataProfileImage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.remainDate==0 ? android.view.View.VISIBLE : android.view.View.GONE
      flag 3 (0x8L): data.remainDate==0 ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
