/*
 * Pushes a friend's name, profile image and remaining-days state into the birthday card views.
 * setItem stores the item, sets dirty bit 0x1 under the lock and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags and, if either bit is set, reads the
 * item and shows the hat image only when remainDate is 0. It loads the profile image with the
 * circle Glide adapter and sets the name. txtRemain is looked up but never written here.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemHomeBirthdayFriendBindingImpl extends ItemHomeBirthdayFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only txt_remain is found by id, landing in slot 4; slots 0 to 3 hold the card root, profile
    // image, hat image and name.
    sViewsWithIds.put(R.id.txt_remain, 4);
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.remainDate == 0 ? View.VISIBLE : View.GONE
      flag 3 (0x8L): item.remainDate == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ItemHomeBirthdayFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, matching indexes 0 to 4 in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomeBirthdayFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The card is the root itself, so its tag is cleared as well before setRootTag records the
    // binding on it.
    this.cardBirthdayFriend.setTag(null);
    this.imgConeHat.setTag(null);
    this.imgProfile.setTag(null);
    this.txtContactName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any pending 0x1, which loses nothing because 0x2 alone passes the
      // 0x3 mask.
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
    // Only variable id 21 is accepted; any other id returns false.
    if (21 == variableId) {
      setItem((com.ralrarix.domain.model.giftcard.GiftFriendData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.ralrarix.domain.model.giftcard.GiftFriendData Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field exists to report changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together under the lock lets a setItem during the update
      // schedule its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemRemainDate = 0;
    int itemRemainDateRemainZeroViewVISIBLEViewGONE = 0;
    com.ralrarix.domain.model.giftcard.GiftFriendData item = mItem;
    boolean itemRemainDateRemainZeroBoolean = false;
    java.lang.String itemContactName = null;
    java.lang.String itemProfileImage = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves remainDate at its default 0 and the name and image null.
        if (item != null) {
          // read item.contactName
          itemContactName = item.getContactName();
          // read item.remainDate
          itemRemainDate = item.getRemainDate();
          // read item.profileImage
          itemProfileImage = item.getProfileImage();
        }


        // read item.remainDate == 0
        itemRemainDateRemainZeroBoolean = (itemRemainDate) == (0);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemRemainDateRemainZeroBoolean) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read item.remainDate == 0 ? View.VISIBLE : View.GONE
        itemRemainDateRemainZeroViewVISIBLEViewGONE = ((itemRemainDateRemainZeroBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All three setters run together, so every refresh rewrites the hat visibility, the profile
      // image and the name even when only one changed.
      this.imgConeHat.setVisibility(itemRemainDateRemainZeroViewVISIBLEViewGONE);
      com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.imgProfile, itemProfileImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactName, itemContactName);
    }
  }
}
