/*
 * Holds typed references to the views of the activity_friend_invite layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding with the layout id
 * R.layout.activity_friend_invite. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes each one
 * to the protected constructor, which stores it once in a public final field, so callers read
 * views directly instead of looking them up by id. The class declares no binding variables, so
 * these view fields are all it exposes.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;

@SuppressWarnings("unused")
public abstract class ActivityFriendInviteBinding extends ViewDataBinding {
  @NonNull
  public final View bar1;

  /**
   * Despite its name, this Barrier is filled from the view with id bar_2. The view whose id is
   * bar2 arrives in bar21 instead, so match fields to ids through the slot mapping, not by name.
   */
  @NonNull
  public final Barrier bar2;

  /**
   * Plain View taken from the view with id bar2; see the note on bar2 above.
   */
  @NonNull
  public final View bar21;

  @NonNull
  public final View bar3;

  @NonNull
  public final View bar4;

  @NonNull
  public final View bar5;

  @NonNull
  public final View bar6;

  @NonNull
  public final View bar7;

  @NonNull
  public final View bar8;

  /**
   * A second Barrier, separate from bar2, taken from the view with id barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout btnCoupons;

  @NonNull
  public final LinearLayout btnDescription;

  @NonNull
  public final ConstraintLayout btnNews;

  /**
   * Both share controls are typed as TextView, so click handling is attached to a TextView rather
   * than to a Button.
   */
  @NonNull
  public final TextView btnShareContact;

  @NonNull
  public final TextView btnShareLink;

  /**
   * The five ranking rows follow one pattern. Rows 1st to 3rd pair an ImageView (img1st to img3rd)
   * with a name text and a price text. Rows 4th and 5th use a TextView (txt4th, txt5th) where the
   * first three rows have the image.
   */
  @NonNull
  public final ConstraintLayout ctn1st;

  @NonNull
  public final ConstraintLayout ctn2nd;

  @NonNull
  public final ConstraintLayout ctn3rd;

  @NonNull
  public final ConstraintLayout ctn4th;

  @NonNull
  public final ConstraintLayout ctn5th;

  @NonNull
  public final LinearLayout ctnBottom;

  @NonNull
  public final LinearLayout ctnCoupon1;

  @NonNull
  public final LinearLayout ctnCoupon2;

  @NonNull
  public final LinearLayout ctnCoupon3;

  @NonNull
  public final LinearLayout ctnEmptyPush;

  @NonNull
  public final LinearLayout ctnRank;

  @NonNull
  public final ImageView img1st;

  @NonNull
  public final ImageView img2nd;

  @NonNull
  public final ImageView img3rd;

  @NonNull
  public final ImageView imgCoupons;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout layoutBottomNotice;

  /**
   * Nothing in the binding sets an adapter or a layout manager on this list, so the screen code
   * must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rcvNews;

  @NonNull
  public final ScrollView scrMain;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txt1stName;

  @NonNull
  public final TextView txt1stPrice;

  @NonNull
  public final TextView txt2ndName;

  @NonNull
  public final TextView txt2ndPrice;

  @NonNull
  public final TextView txt3rdName;

  @NonNull
  public final TextView txt3rdPrice;

  @NonNull
  public final TextView txt4th;

  @NonNull
  public final TextView txt4thName;

  @NonNull
  public final TextView txt4thPrice;

  @NonNull
  public final TextView txt5th;

  @NonNull
  public final TextView txt5thName;

  @NonNull
  public final TextView txt5thPrice;

  @NonNull
  public final TextView txtCaution6;

  @NonNull
  public final TextView txtCoupon1;

  @NonNull
  public final TextView txtCoupon1Name;

  @NonNull
  public final TextView txtCoupon2;

  @NonNull
  public final TextView txtCoupon2Name;

  @NonNull
  public final TextView txtCoupon3;

  @NonNull
  public final TextView txtCoupon3Name;

  @NonNull
  public final TextView txtCoupons;

  @NonNull
  public final TextView txtFriendsSubtitle;

  @NonNull
  public final TextView txtFriendsTitle;

  @NonNull
  public final TextView txtInfiniteDescription;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNews;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceHead;

  @NonNull
  public final TextView txtPriceTail;

  @NonNull
  public final TextView txtRankSubtitle;

  @NonNull
  public final TextView txtRankTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalHead;

  @NonNull
  public final TextView txtTotalTail;

  /**
   * Parameter order must match, position for position, the argument order the concrete subclass
   * uses. Swapping two views of the same type would still compile and would silently bind the
   * wrong widget. _localFieldCount tells ViewDataBinding how many observable fields to track; the
   * subclass passes 0.
   */
  protected ActivityFriendInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar1, Barrier bar2, View bar21, View bar3, View bar4, View bar5, View bar6, View bar7,
      View bar8, Barrier barrier, ImageButton btnBack, ConstraintLayout btnCoupons,
      LinearLayout btnDescription, ConstraintLayout btnNews, TextView btnShareContact,
      TextView btnShareLink, ConstraintLayout ctn1st, ConstraintLayout ctn2nd,
      ConstraintLayout ctn3rd, ConstraintLayout ctn4th, ConstraintLayout ctn5th,
      LinearLayout ctnBottom, LinearLayout ctnCoupon1, LinearLayout ctnCoupon2,
      LinearLayout ctnCoupon3, LinearLayout ctnEmptyPush, LinearLayout ctnRank, ImageView img1st,
      ImageView img2nd, ImageView img3rd, ImageView imgCoupons, ImageView imgNews, ImageView imgTitle,
      LinearLayout layoutBottomNotice, RecyclerView rcvNews, ScrollView scrMain,
      ConstraintLayout toolbar, TextView txt1stName, TextView txt1stPrice, TextView txt2ndName,
      TextView txt2ndPrice, TextView txt3rdName, TextView txt3rdPrice, TextView txt4th,
      TextView txt4thName, TextView txt4thPrice, TextView txt5th, TextView txt5thName,
      TextView txt5thPrice, TextView txtCaution6, TextView txtCoupon1, TextView txtCoupon1Name,
      TextView txtCoupon2, TextView txtCoupon2Name, TextView txtCoupon3, TextView txtCoupon3Name,
      TextView txtCoupons, TextView txtFriendsSubtitle, TextView txtFriendsTitle,
      TextView txtInfiniteDescription, TextView txtName, TextView txtNews, TextView txtPrice,
      TextView txtPriceHead, TextView txtPriceTail, TextView txtRankSubtitle, TextView txtRankTitle,
      TextView txtTitle, TextView txtTotal, TextView txtTotalHead, TextView txtTotalTail) {
    // Java requires super to come first. It records the component and the root view before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar21 = bar21;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.bar6 = bar6;
    this.bar7 = bar7;
    this.bar8 = bar8;
    this.barrier = barrier;
    this.btnBack = btnBack;
    this.btnCoupons = btnCoupons;
    this.btnDescription = btnDescription;
    this.btnNews = btnNews;
    this.btnShareContact = btnShareContact;
    this.btnShareLink = btnShareLink;
    this.ctn1st = ctn1st;
    this.ctn2nd = ctn2nd;
    this.ctn3rd = ctn3rd;
    this.ctn4th = ctn4th;
    this.ctn5th = ctn5th;
    this.ctnBottom = ctnBottom;
    this.ctnCoupon1 = ctnCoupon1;
    this.ctnCoupon2 = ctnCoupon2;
    this.ctnCoupon3 = ctnCoupon3;
    this.ctnEmptyPush = ctnEmptyPush;
    this.ctnRank = ctnRank;
    this.img1st = img1st;
    this.img2nd = img2nd;
    this.img3rd = img3rd;
    this.imgCoupons = imgCoupons;
    this.imgNews = imgNews;
    this.imgTitle = imgTitle;
    this.layoutBottomNotice = layoutBottomNotice;
    this.rcvNews = rcvNews;
    this.scrMain = scrMain;
    this.toolbar = toolbar;
    this.txt1stName = txt1stName;
    this.txt1stPrice = txt1stPrice;
    this.txt2ndName = txt2ndName;
    this.txt2ndPrice = txt2ndPrice;
    this.txt3rdName = txt3rdName;
    this.txt3rdPrice = txt3rdPrice;
    this.txt4th = txt4th;
    this.txt4thName = txt4thName;
    this.txt4thPrice = txt4thPrice;
    this.txt5th = txt5th;
    this.txt5thName = txt5thName;
    this.txt5thPrice = txt5thPrice;
    this.txtCaution6 = txtCaution6;
    this.txtCoupon1 = txtCoupon1;
    this.txtCoupon1Name = txtCoupon1Name;
    this.txtCoupon2 = txtCoupon2;
    this.txtCoupon2Name = txtCoupon2Name;
    this.txtCoupon3 = txtCoupon3;
    this.txtCoupon3Name = txtCoupon3Name;
    this.txtCoupons = txtCoupons;
    this.txtFriendsSubtitle = txtFriendsSubtitle;
    this.txtFriendsTitle = txtFriendsTitle;
    this.txtInfiniteDescription = txtInfiniteDescription;
    this.txtName = txtName;
    this.txtNews = txtNews;
    this.txtPrice = txtPrice;
    this.txtPriceHead = txtPriceHead;
    this.txtPriceTail = txtPriceTail;
    this.txtRankSubtitle = txtRankSubtitle;
    this.txtRankTitle = txtRankTitle;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
    this.txtTotalHead = txtTotalHead;
    this.txtTotalTail = txtTotalTail;
  }

  /**
   * Inflates a fresh copy of the layout under an optional parent. With attachToRoot true the new
   * tree is added to root; otherwise root only supplies layout parameters. Delegates with the
   * default component.
   */
  @NonNull
  public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object rather than DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_friend_invite and returns the binding created for
    // it, typed through the explicit generic argument.
    return ViewDataBinding.<ActivityFriendInviteBinding>inflateInternal(inflater, R.layout.activity_friend_invite, root, attachToRoot, component);
  }

  /**
   * Variant for when no parent is known; it delegates with the default component.
   */
  @NonNull
  public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object rather than DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view's own layout_ attributes are not
    // resolved against any parent until the view is attached somewhere later.
    return ViewDataBinding.<ActivityFriendInviteBinding>inflateInternal(inflater, R.layout.activity_friend_invite, null, false, component);
  }

  public static ActivityFriendInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object rather than DataBindingComponent.
   */
  @Deprecated
  public static ActivityFriendInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to pick the binding and returns a plain ViewDataBinding,
    // hence the cast to this type.
    return (ActivityFriendInviteBinding)bind(component, view, R.layout.activity_friend_invite);
  }
}
