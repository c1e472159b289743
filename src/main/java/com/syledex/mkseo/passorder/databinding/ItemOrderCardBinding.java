/*
 * Declares the view fields of the order-card layout and three bindable variables, an
 * OrderCardHolder, an Order and a Boolean story flag. Each variable's setter is left abstract for
 * a concrete subclass, and each getter returns whatever that setter last stored, or null before
 * any call. All inflate overloads funnel into ViewDataBinding.inflateInternal with
 * item_order_card. bind goes through the base class's component-aware bind and casts the result.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralrarix.domain.model.order.Order;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardHolder;

public abstract class ItemOrderCardBinding extends ViewDataBinding {
  /**
   * The five Barrier fields are ConstraintLayout helpers that position other views from the edges
   * of the views they reference; they show no content of their own.
   */
  @NonNull
  public final Barrier barrierBottomButton;

  @NonNull
  public final Barrier barrierInfoColumn;

  @NonNull
  public final Barrier barrierInfoRow;

  @NonNull
  public final Barrier barrierMileageInfo;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final TextView btnDirectAccept;

  @NonNull
  public final MaterialCardView btnGift;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnReorder;

  @NonNull
  public final MaterialCardView btnStory;

  @NonNull
  public final ImageView imgClap;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgMileagePoint;

  @NonNull
  public final ImageView imgPencil;

  @NonNull
  public final ImageView imgUsableMileage;

  @NonNull
  public final CardView layoutCardContainer;

  @NonNull
  public final ConstraintLayout layoutMileageCompleteInfo;

  @NonNull
  public final ConstraintLayout layoutMileageInfo;

  @NonNull
  public final LinearLayout layoutMileageUsable;

  @NonNull
  public final ConstraintLayout layoutOrderStatus;

  /**
   * line and viewBar are typed only as View, so without a cast only base View operations, such as
   * changing visibility, are available on them.
   */
  @NonNull
  public final View line;

  /**
   * This class never sets the indicator's progress; any value it shows comes from the layout or
   * from callers.
   */
  @NonNull
  public final LinearProgressIndicator progressMileage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDividerDateAndTableType;

  @NonNull
  public final TextView txtMenuTitle;

  @NonNull
  public final TextView txtMenus;

  @NonNull
  public final TextView txtMileageContents;

  @NonNull
  public final TextView txtMileageInfo;

  @NonNull
  public final TextView txtMileageInfoTitle;

  @NonNull
  public final TextView txtMileagePoint;

  @NonNull
  public final TextView txtMileageUsable;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPayMethod;

  @NonNull
  public final TextView txtPresent;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtStoryCard;

  @NonNull
  public final TextView txtTableType;

  @NonNull
  public final View viewBar;

  /**
   * mHolder, mOrder and mStoryEnable are protected so the concrete subclass can write them from
   * its setters; each starts as null.
   */
  @Bindable
  protected OrderCardHolder mHolder;

  @Bindable
  protected Order mOrder;

  /**
   * A boxed Boolean has three states, so readers must treat null as distinct from false before
   * unboxing, or unboxing throws a NullPointerException.
   */
  @Bindable
  protected Boolean mStoryEnable;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass views in
   * exactly this parameter order; two views of one type swapped in the call would still compile
   * and put the wrong widgets in those fields.
   */
  protected ItemOrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomButton, Barrier barrierInfoColumn, Barrier barrierInfoRow,
      Barrier barrierMileageInfo, Barrier barrierTop, TextView btnDirectAccept,
      MaterialCardView btnGift, TextView btnMore, TextView btnReorder, MaterialCardView btnStory,
      ImageView imgClap, ImageView imgGift, ImageView imgMileagePoint, ImageView imgPencil,
      ImageView imgUsableMileage, CardView layoutCardContainer,
      ConstraintLayout layoutMileageCompleteInfo, ConstraintLayout layoutMileageInfo,
      LinearLayout layoutMileageUsable, ConstraintLayout layoutOrderStatus, View line,
      LinearProgressIndicator progressMileage, TextView txtDate,
      TextView txtDividerDateAndTableType, TextView txtMenuTitle, TextView txtMenus,
      TextView txtMileageContents, TextView txtMileageInfo, TextView txtMileageInfoTitle,
      TextView txtMileagePoint, TextView txtMileageUsable, TextView txtNumber, TextView txtPayMethod,
      TextView txtPresent, TextView txtPrice, TextView txtPriceTitle, TextView txtStatus,
      TextView txtStoreName, TextView txtStoryCard, TextView txtTableType, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomButton = barrierBottomButton;
    this.barrierInfoColumn = barrierInfoColumn;
    this.barrierInfoRow = barrierInfoRow;
    this.barrierMileageInfo = barrierMileageInfo;
    this.barrierTop = barrierTop;
    this.btnDirectAccept = btnDirectAccept;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.btnReorder = btnReorder;
    this.btnStory = btnStory;
    this.imgClap = imgClap;
    this.imgGift = imgGift;
    this.imgMileagePoint = imgMileagePoint;
    this.imgPencil = imgPencil;
    this.imgUsableMileage = imgUsableMileage;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutMileageCompleteInfo = layoutMileageCompleteInfo;
    this.layoutMileageInfo = layoutMileageInfo;
    this.layoutMileageUsable = layoutMileageUsable;
    this.layoutOrderStatus = layoutOrderStatus;
    this.line = line;
    this.progressMileage = progressMileage;
    this.txtDate = txtDate;
    this.txtDividerDateAndTableType = txtDividerDateAndTableType;
    this.txtMenuTitle = txtMenuTitle;
    this.txtMenus = txtMenus;
    this.txtMileageContents = txtMileageContents;
    this.txtMileageInfo = txtMileageInfo;
    this.txtMileageInfoTitle = txtMileageInfoTitle;
    this.txtMileagePoint = txtMileagePoint;
    this.txtMileageUsable = txtMileageUsable;
    this.txtNumber = txtNumber;
    this.txtPayMethod = txtPayMethod;
    this.txtPresent = txtPresent;
    this.txtPrice = txtPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtStatus = txtStatus;
    this.txtStoreName = txtStoreName;
    this.txtStoryCard = txtStoryCard;
    this.txtTableType = txtTableType;
    this.viewBar = viewBar;
  }

  public abstract void setHolder(@Nullable OrderCardHolder holder);

  @Nullable
  public OrderCardHolder getHolder() {
    // Returns the stored holder reference directly; it is null until setHolder has been called
    // with a value.
    return mHolder;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    // Same rule as getHolder: the last Order passed to setOrder, or null.
    return mOrder;
  }

  public abstract void setStoryEnable(@Nullable Boolean storyEnable);

  @Nullable
  public Boolean getStoryEnable() {
    // May be null, so comparing with Boolean.TRUE avoids the unboxing failure a plain boolean test
    // would hit.
    return mStoryEnable;
  }

  @NonNull
  public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands off to the deprecated overload, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates item_order_card and binds it with the given component, so the
    // returned object already holds every view field above.
    return ViewDataBinding.<ItemOrderCardBinding>inflateInternal(inflater, R.layout.item_order_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: no parent is passed, so the card is attached nowhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemOrderCardBinding>inflateInternal(inflater, R.layout.item_order_card, null, false, component);
  }

  public static ItemOrderCardBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this result carries no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding by this layout id, so the cast expects a view inflated
    // from item_order_card.
    return (ItemOrderCardBinding)bind(component, view, R.layout.item_order_card);
  }
}
