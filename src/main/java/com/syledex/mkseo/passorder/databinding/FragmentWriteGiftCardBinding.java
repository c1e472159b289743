/*
 * Declares the typed view holder for the gift-card writing fragment layout, plus a bindable
 * WriteGiftCardViewModel. The layout holds front and back card views for selection and preview, a
 * chip group inside a horizontal scroll view, a card RecyclerView, two message text areas with a
 * divider, an edit icon and label, a tooltip, and the containers around them. Each view is passed
 * once through the constructor and kept in a public final field. The static helpers pass
 * fragment_write_gift_card to ViewDataBinding, which supplies the concrete subclass that
 * implements setWriteViewModel. The overloads without a component use DataBindingUtil's default.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.inputfield.PassorderTextArea;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteGiftCardViewModel;

public abstract class FragmentWriteGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSelectGiftCardBack;

  @NonNull
  public final MaterialCardView cardSelectGiftCardFront;

  @NonNull
  public final MaterialCardView cardViewShowBack;

  @NonNull
  public final MaterialCardView cardViewShowFront;

  @NonNull
  public final ChipGroup chipGroupGiftCard;

  @NonNull
  public final PassorderDivider dividerMessageCardNoFlip;

  @NonNull
  public final ImageView imgEditGiftIcon;

  @NonNull
  public final ImageView imgSelectGiftCard;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutSelectGiftCard;

  @NonNull
  public final RecyclerView rcvGiftCard;

  @NonNull
  public final HorizontalScrollView scrollGiftCardGroup;

  @NonNull
  public final PassorderTextArea textAreaMessage;

  @NonNull
  public final PassorderTextArea textAreaMessageCardNoFlip;

  @NonNull
  public final BoxTooltip tooltipMessageEditGuide;

  @NonNull
  public final TextView txtEditGiftMessage;

  /**
   * Stored by a subclass's setWriteViewModel and read back as is by getWriteViewModel. It is null
   * until a model is set.
   */
  @Bindable
  protected WriteGiftCardViewModel mWriteViewModel;

  /**
   * The subclass passes in views already resolved from the layout. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected FragmentWriteGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardSelectGiftCardBack, MaterialCardView cardSelectGiftCardFront,
      MaterialCardView cardViewShowBack, MaterialCardView cardViewShowFront,
      ChipGroup chipGroupGiftCard, PassorderDivider dividerMessageCardNoFlip, ImageView imgEditGiftIcon,
      ImageView imgSelectGiftCard, ConstraintLayout layoutContainer,
      ConstraintLayout layoutSelectGiftCard, RecyclerView rcvGiftCard,
      HorizontalScrollView scrollGiftCardGroup, PassorderTextArea textAreaMessage,
      PassorderTextArea textAreaMessageCardNoFlip, BoxTooltip tooltipMessageEditGuide,
      TextView txtEditGiftMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelectGiftCardBack = cardSelectGiftCardBack;
    this.cardSelectGiftCardFront = cardSelectGiftCardFront;
    this.cardViewShowBack = cardViewShowBack;
    this.cardViewShowFront = cardViewShowFront;
    this.chipGroupGiftCard = chipGroupGiftCard;
    this.dividerMessageCardNoFlip = dividerMessageCardNoFlip;
    this.imgEditGiftIcon = imgEditGiftIcon;
    this.imgSelectGiftCard = imgSelectGiftCard;
    this.layoutContainer = layoutContainer;
    this.layoutSelectGiftCard = layoutSelectGiftCard;
    this.rcvGiftCard = rcvGiftCard;
    this.scrollGiftCardGroup = scrollGiftCardGroup;
    this.textAreaMessage = textAreaMessage;
    this.textAreaMessageCardNoFlip = textAreaMessageCardNoFlip;
    this.tooltipMessageEditGuide = tooltipMessageEditGuide;
    this.txtEditGiftMessage = txtEditGiftMessage;
  }

  /**
   * Only declared here. Storing the model and any rebinding it causes are left to the concrete
   * binding.
   */
  public abstract void setWriteViewModel(@Nullable WriteGiftCardViewModel writeViewModel);

  @Nullable
  public WriteGiftCardViewModel getWriteViewModel() {
    return mWriteViewModel;
  }

  @NonNull
  public static FragmentWriteGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and the view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWriteGiftCardBinding>inflateInternal(inflater, R.layout.fragment_write_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentWriteGiftCardBinding>inflateInternal(inflater, R.layout.fragment_write_gift_card, null, false, component);
  }

  @NonNull
  public static FragmentWriteGiftCardBinding bind(@NonNull View view) {
    // For a layout already inflated elsewhere. The default component is applied just as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, and the cast relies on the view
    // being the root of fragment_write_gift_card.
    return (FragmentWriteGiftCardBinding)bind(component, view, R.layout.fragment_write_gift_card);
  }
}
