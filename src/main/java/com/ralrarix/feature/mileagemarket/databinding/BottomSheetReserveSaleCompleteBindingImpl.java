/*
 * Implements the reserve-sale-complete binding. The constructor maps the inflated layout into a
 * 22-slot array, hands the slots to the base constructor, registers the four included date-card
 * bindings as children and requests a first rebind. A long of dirty flags, guarded by
 * synchronized(this), records what needs redoing: bits 0x1 to 0x8 are set when a card reports a
 * change, and 0x10 is set by invalidateAll. executeBindings takes and clears that mask, draws the
 * rounded backgrounds only on a full invalidation, then runs pending work on every card.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the four cards so parent
 * and children stay in step.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.feature.mileagemarket.BR;
import com.ralrarix.feature.mileagemarket.R;

public class BottomSheetReserveSaleCompleteBindingImpl extends BottomSheetReserveSaleCompleteBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the date layout, holds four includes of card_reserve_sale_date whose bindings land
    // in slots 3 to 6. The constructor reads them in the order day, hour, minute, second, and 22
    // is the total slot count.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, 
            new String[] {"card_reserve_sale_date", "card_reserve_sale_date", "card_reserve_sale_date", "card_reserve_sale_date"},
            new int[] {3, 4, 5, 6},
            new int[] {com.ralrarix.feature.mileagemarket.R.layout.card_reserve_sale_date, com.ralrarix.feature.mileagemarket.R.layout.card_reserve_sale_date, com.ralrarix.feature.mileagemarket.R.layout.card_reserve_sale_date, com.ralrarix.feature.mileagemarket.R.layout.card_reserve_sale_date});
    // Views found by resource id get slots 7 to 21. Slots 0 to 6 hold the root, the date layout,
    // the auto-sale button and the included cards.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_title, 7);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_description, 8);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_date_title, 9);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.divider_to_end_card_day, 10);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.divider_to_end_card_hour, 11);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.divider_to_end_card_minute, 12);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_store_name_title, 13);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_store_name, 14);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_upload_date_title, 15);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_upload_date, 16);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_sale_mileage_amount_title, 17);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_sale_mileage_amount, 18);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_sale_price_title, 19);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.txt_sale_price, 20);
    sViewsWithIds.put(com.ralrarix.feature.mileagemarket.R.id.btn_ok, 21);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetReserveSaleCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view once, filling a 22-element array at the indices given by
    // sIncludes and sViewsWithIds; the private constructor then unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private BottomSheetReserveSaleCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of observed local fields and matches the four card cases in
    // onFieldChange. Each cast reads the slot fixed by the tables above; for example, bindings[21]
    // is btn_ok and bindings[7] is txt_title.
    super(bindingComponent, root, 4
      , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[21]
      , (android.widget.LinearLayout) bindings[2]
      , (com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding) bindings[3]
      , (com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding) bindings[4]
      , (com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding) bindings[5]
      , (com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[15]
      );
    // The button, the date layout and the root have no entry in sViewsWithIds, so they were
    // located by their binding tag; that tag is cleared once the view is mapped.
    this.btnOpenAutoSale.setTag(null);
    // Registers each included card as a child binding of this one, so the parent can run and
    // invalidate it together with its own bindings.
    setContainedBinding(this.cardDay);
    setContainedBinding(this.cardHour);
    setContainedBinding(this.cardMinute);
    setContainedBinding(this.cardSecond);
    this.layoutDate.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on that
    // view returns this instance.
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with just 0x10 and schedules the first
    // executeBindings, which applies the backgrounds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any pending card bits are dropped. Each card is
        // invalidated directly below, and the 0x10 pass re-runs every card anyway.
        mDirtyFlags = 0x10L;
    }
    cardDay.invalidateAll();
    cardHour.invalidateAll();
    cardMinute.invalidateAll();
    cardSecond.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own mask first under the lock, then each card in turn. It returns true as
        // soon as any of the five has pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (cardDay.hasPendingBindings()) {
        return true;
    }
    if (cardHour.hasPendingBindings()) {
        return true;
    }
    if (cardMinute.hasPendingBindings()) {
        return true;
    }
    if (cardSecond.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner to each included card, so their bindings observe with the same lifecycle as
    // the parent.
    super.setLifecycleOwner(lifecycleOwner);
    cardDay.setLifecycleOwner(lifecycleOwner);
    cardHour.setLifecycleOwner(lifecycleOwner);
    cardMinute.setLifecycleOwner(lifecycleOwner);
    cardSecond.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observed slot index, not the view order: 0 is minute, 1 is day, 2 is
    // hour and 3 is second. Each case sets its own bit from the flag mapping, and an unknown id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCardMinute((com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding) object, fieldId);
      case 1 :
        return onChangeCardDay((com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding) object, fieldId);
      case 2 :
        return onChangeCardHour((com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding) object, fieldId);
      case 3 :
        return onChangeCardSecond((com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardMinute(com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding CardMinute, int fieldId) {
    // Only a BR._all notification, meaning the whole card binding changed, marks bit 0x1; any
    // specific field id returns false, so no rebind is requested. The day, hour and second
    // handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardDay(com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding CardDay, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardHour(com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding CardHour, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardSecond(com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBinding CardSecond, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the mask and zeroes it under the lock. A change that arrives while the bindings run
    // then sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-invalidation bit 0x10 triggers the background styling. For example, after
    // cardHour reports BR._all the mask is 0x4, and 0x4 & 0x10 is 0, so the backgrounds are left
    // alone and only the card bindings below run.
    if ((dirtyFlags & 0x10L) != 0) {
        com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.btnOpenAutoSale, getColorFromResource(this.btnOpenAutoSale, R.color.orange200), 22f, getColorFromResource(this.btnOpenAutoSale, R.color.orange450), 1f);
        com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutDate, null, 12f, getColorFromResource(this.layoutDate, R.color.grey400), 1f);
    }
    // Runs each card's pending bindings on every pass, whichever bits were set.
    executeBindingsOn(cardDay);
    executeBindingsOn(cardHour);
    executeBindingsOn(cardMinute);
    executeBindingsOn(cardSecond);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardMinute
      flag 1 (0x2L): cardDay
      flag 2 (0x4L): cardHour
      flag 3 (0x8L): cardSecond
      flag 4 (0x10L): null
    flag mapping end*/
}
