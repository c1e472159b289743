/*
 * Holds a typed, final reference to each id-bearing view of the activity_giftcard layout, so
 * callers reach views without calling findViewById. The class is abstract: a subclass built by the
 * data binding framework finds the views and hands them, in a fixed order, to the protected
 * constructor, which stores each one once. The static inflate overloads inflate
 * R.layout.activity_giftcard through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already exists. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.indicator.PassorderIndicator;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Declares no binding variables and no setters, so after construction its whole state is the view
 * references below plus what ViewDataBinding keeps. ActivityGiftcardBindingImpl supplies the
 * concrete behaviour.
 */
public abstract class ActivityGiftcardBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper that positions views against the edge of a group of views
   * and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierRecommend;

  @NonNull
  public final ImageView btnCloseFloatingSnackbar;

  @NonNull
  public final AppCompatButton btnContactAgree;

  @NonNull
  public final AppCompatButton btnGift;

  @NonNull
  public final ImageView btnGiftSetting;

  @NonNull
  public final OutlineTextButton btnMoreProduct;

  @NonNull
  public final AppCompatButton btnPersonalInfoAgree;

  @NonNull
  public final CardView cardFloating;

  @NonNull
  public final ConstraintLayout clCardList;

  @NonNull
  public final ConstraintLayout clFriendContact;

  @NonNull
  public final ConstraintLayout clGauge;

  @NonNull
  public final ConstraintLayout clGiftExplanation;

  @NonNull
  public final ConstraintLayout clGradientBottom;

  @NonNull
  public final ConstraintLayout clGradientTop;

  @NonNull
  public final ConstraintLayout clNotRequest;

  @NonNull
  public final ConstraintLayout clProfileThird;

  @NonNull
  public final ConstraintLayout clSearchFriend;

  @NonNull
  public final ConstraintLayout clUserSelect;

  @NonNull
  public final PassorderDivider dividerGiftGuide;

  @NonNull
  public final PassorderDivider dividerGiftRecommendSummation;

  @NonNull
  public final PassorderDivider dividerUserSelect;

  /**
   * CircleIndicator3 is the third-party page indicator type built to pair with a ViewPager2. Its
   * pairing with any pager is set up outside this class, if at all.
   */
  @NonNull
  public final CircleIndicator3 dotIndicator;

  @NonNull
  public final PassorderIndicator indicatorGiftRecommendSummation;

  @NonNull
  public final ImageView ivFriendContact;

  @NonNull
  public final ImageView ivFriendRecommend;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPassfer;

  @NonNull
  public final ImageView ivProfileFirst;

  @NonNull
  public final ImageView ivProfileSecond;

  @NonNull
  public final ImageView ivSearchFriend;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutGiftRecommendSummary;

  @NonNull
  public final ConstraintLayout layoutOuter;

  @NonNull
  public final ConstraintLayout layoutUserSelectOuter;

  @NonNull
  public final LinearLayout linearBg;

  /**
   * MotionLayout is typed here so callers can drive its transitions directly without a cast.
   */
  @NonNull
  public final MotionLayout motion;

  /**
   * A FragmentContainerView reference lets callers reach the fragments hosted in this container,
   * for example through its fragment manager.
   */
  @NonNull
  public final FragmentContainerView navHostBirthday;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvGiftCard;

  @NonNull
  public final HorizontalScrollView scrollViewGiftCardCategory;

  /**
   * Typed only as View, so no widget-specific API is available through this field without a cast.
   */
  @NonNull
  public final View snackbarDivider;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final BoxTooltip tooltipRecommendFriendSelect;

  @NonNull
  public final TextView tvCardCelebration;

  @NonNull
  public final TextView tvCardCheering;

  @NonNull
  public final TextView tvCardLove;

  @NonNull
  public final TextView tvCardMoving;

  @NonNull
  public final TextView tvCardSeason;

  @NonNull
  public final TextView tvCardThanks;

  @NonNull
  public final TextView tvCoffeeCount;

  @NonNull
  public final TextView tvCoffeeTitle;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFriendRecommend;

  @NonNull
  public final TextView tvGiftCardTitle;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as ImageView, unlike the other tv-prefixed fields, which are TextView. TextView methods
   * such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvOnBoarding;

  @NonNull
  public final TextView tvProfileRemainNumber;

  @NonNull
  public final TextView tvSearchLink;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvTooltip;

  @NonNull
  public final TextView txtFloatingSubtitle;

  @NonNull
  public final TextView txtFloatingTitle;

  @NonNull
  public final TextView txtGiftCardTitle;

  @NonNull
  public final TextView txtGiftRecommendSummaryTitle;

  @NonNull
  public final TextView txtTitleCoffeeGaugeTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDivisionFriendRecommend;

  @NonNull
  public final ViewPager2 vpFriendRecommend;

  @NonNull
  public final ViewPager2 vpGiftRecommendSummation;

  /**
   * The parameters must stay in the same order as the subclass's positional arguments. Many of
   * them share a type (for example there are more than twenty TextView parameters), so swapping
   * two of those would still compile but would bind the wrong view to a field. _localFieldCount is
   * the number of observable fields the binding watches, and the Impl passes 0.
   */
  protected ActivityGiftcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRecommend, ImageView btnCloseFloatingSnackbar,
      AppCompatButton btnContactAgree, AppCompatButton btnGift, ImageView btnGiftSetting,
      OutlineTextButton btnMoreProduct, AppCompatButton btnPersonalInfoAgree,
      CardView cardFloating, ConstraintLayout clCardList, ConstraintLayout clFriendContact,
      ConstraintLayout clGauge, ConstraintLayout clGiftExplanation,
      ConstraintLayout clGradientBottom, ConstraintLayout clGradientTop,
      ConstraintLayout clNotRequest, ConstraintLayout clProfileThird, ConstraintLayout clSearchFriend,
      ConstraintLayout clUserSelect, PassorderDivider dividerGiftGuide,
      PassorderDivider dividerGiftRecommendSummation, PassorderDivider dividerUserSelect,
      CircleIndicator3 dotIndicator, PassorderIndicator indicatorGiftRecommendSummation,
      ImageView ivFriendContact, ImageView ivFriendRecommend, ImageView ivGift, ImageView ivPassfer,
      ImageView ivProfileFirst, ImageView ivProfileSecond, ImageView ivSearchFriend,
      ImageView ivThumb, ConstraintLayout layoutGiftRecommendSummary, ConstraintLayout layoutOuter,
      ConstraintLayout layoutUserSelectOuter, LinearLayout linearBg, MotionLayout motion,
      FragmentContainerView navHostBirthday, NestedScrollView nestedScrollView,
      RecyclerView rvCardList, RecyclerView rvGiftCard,
      HorizontalScrollView scrollViewGiftCardCategory, View snackbarDivider,
      PassorderToolbar toolbar, BoxTooltip tooltipRecommendFriendSelect, TextView tvCardCelebration,
      TextView tvCardCheering, TextView tvCardLove, TextView tvCardMoving, TextView tvCardSeason,
      TextView tvCardThanks, TextView tvCoffeeCount, TextView tvCoffeeTitle,
      TextView tvContactTitle, TextView tvContent, TextView tvFriendRecommend,
      TextView tvGiftCardTitle, TextView tvNickname, ImageView tvOnBoarding,
      TextView tvProfileRemainNumber, TextView tvSearchLink, TextView tvSearchTitle,
      TextView tvTooltip, TextView txtFloatingSubtitle, TextView txtFloatingTitle,
      TextView txtGiftCardTitle, TextView txtGiftRecommendSummaryTitle,
      TextView txtTitleCoffeeGaugeTitle, View viewBg, View viewDivisionFriendRecommend,
      ViewPager2 vpFriendRecommend, ViewPager2 vpGiftRecommendSummation) {
    // Must run first. It hands the component, the root view and the observed-field count to
    // ViewDataBinding, which keeps the root for getRoot() and for the rebind machinery.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment below runs exactly once. The fields are final, so a view reference cannot be
    // replaced later, and these references are the only way the class exposes the views.
    this.barrierRecommend = barrierRecommend;
    this.btnCloseFloatingSnackbar = btnCloseFloatingSnackbar;
    this.btnContactAgree = btnContactAgree;
    this.btnGift = btnGift;
    this.btnGiftSetting = btnGiftSetting;
    this.btnMoreProduct = btnMoreProduct;
    this.btnPersonalInfoAgree = btnPersonalInfoAgree;
    this.cardFloating = cardFloating;
    this.clCardList = clCardList;
    this.clFriendContact = clFriendContact;
    this.clGauge = clGauge;
    this.clGiftExplanation = clGiftExplanation;
    this.clGradientBottom = clGradientBottom;
    this.clGradientTop = clGradientTop;
    this.clNotRequest = clNotRequest;
    this.clProfileThird = clProfileThird;
    this.clSearchFriend = clSearchFriend;
    this.clUserSelect = clUserSelect;
    this.dividerGiftGuide = dividerGiftGuide;
    this.dividerGiftRecommendSummation = dividerGiftRecommendSummation;
    this.dividerUserSelect = dividerUserSelect;
    this.dotIndicator = dotIndicator;
    this.indicatorGiftRecommendSummation = indicatorGiftRecommendSummation;
    this.ivFriendContact = ivFriendContact;
    this.ivFriendRecommend = ivFriendRecommend;
    this.ivGift = ivGift;
    this.ivPassfer = ivPassfer;
    this.ivProfileFirst = ivProfileFirst;
    this.ivProfileSecond = ivProfileSecond;
    this.ivSearchFriend = ivSearchFriend;
    this.ivThumb = ivThumb;
    this.layoutGiftRecommendSummary = layoutGiftRecommendSummary;
    this.layoutOuter = layoutOuter;
    this.layoutUserSelectOuter = layoutUserSelectOuter;
    this.linearBg = linearBg;
    this.motion = motion;
    this.navHostBirthday = navHostBirthday;
    this.nestedScrollView = nestedScrollView;
    this.rvCardList = rvCardList;
    this.rvGiftCard = rvGiftCard;
    this.scrollViewGiftCardCategory = scrollViewGiftCardCategory;
    this.snackbarDivider = snackbarDivider;
    this.toolbar = toolbar;
    this.tooltipRecommendFriendSelect = tooltipRecommendFriendSelect;
    this.tvCardCelebration = tvCardCelebration;
    this.tvCardCheering = tvCardCheering;
    this.tvCardLove = tvCardLove;
    this.tvCardMoving = tvCardMoving;
    this.tvCardSeason = tvCardSeason;
    this.tvCardThanks = tvCardThanks;
    this.tvCoffeeCount = tvCoffeeCount;
    this.tvCoffeeTitle = tvCoffeeTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvContent = tvContent;
    this.tvFriendRecommend = tvFriendRecommend;
    this.tvGiftCardTitle = tvGiftCardTitle;
    this.tvNickname = tvNickname;
    this.tvOnBoarding = tvOnBoarding;
    this.tvProfileRemainNumber = tvProfileRemainNumber;
    this.tvSearchLink = tvSearchLink;
    this.tvSearchTitle = tvSearchTitle;
    this.tvTooltip = tvTooltip;
    this.txtFloatingSubtitle = txtFloatingSubtitle;
    this.txtFloatingTitle = txtFloatingTitle;
    this.txtGiftCardTitle = txtGiftCardTitle;
    this.txtGiftRecommendSummaryTitle = txtGiftRecommendSummaryTitle;
    this.txtTitleCoffeeGaugeTitle = txtTitleCoffeeGaugeTitle;
    this.viewBg = viewBg;
    this.viewDivisionFriendRecommend = viewDivisionFriendRecommend;
    this.vpFriendRecommend = vpFriendRecommend;
    this.vpGiftRecommendSummation = vpGiftRecommendSummation;
  }

  /**
   * Delegates to the four-argument overload, filling in the process-wide default
   * DataBindingComponent, so the result matches what DataBindingUtil would produce for this
   * layout.
   */
  @NonNull
  public static ActivityGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_giftcard. When attachToRoot is true, the inflated hierarchy is
   * added to root. When it is false, root is only used to compute the layout params of the
   * inflated root view, and the caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type witness makes inflateInternal return ActivityGiftcardBinding instead of a
    // raw ViewDataBinding, so no cast is needed at the call site.
    return ViewDataBinding.<ActivityGiftcardBinding>inflateInternal(inflater, R.layout.activity_giftcard, root, attachToRoot, component);
  }

  /**
   * No parent is supplied. Under the usual LayoutInflater rules, this means layout attributes on
   * the XML root are not turned into layout params until the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with the default component, so both
    // no-parent paths end in the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned binding's root is detached. Calling
    // setContentView(binding.getRoot()) or adding it to a container is left to the caller.
    return ViewDataBinding.<ActivityGiftcardBinding>inflateInternal(inflater, R.layout.activity_giftcard, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from activity_giftcard instead of inflating a
   * new one. It uses the default component, like the inflate overloads.
   */
  public static ActivityGiftcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind(Object, View, int) is declared to return
    // ViewDataBinding. The layout id tells the framework which binding class to build for this
    // view.
    return (ActivityGiftcardBinding)bind(component, view, R.layout.activity_giftcard);
  }
}
