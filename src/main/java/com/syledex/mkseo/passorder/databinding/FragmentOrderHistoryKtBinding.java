/*
 * Holds typed handles to the views of the fragment_order_history_kt layout and three bindable
 * variables: the fragment, the side-floating view model and the main view model. The protected
 * constructor stores each view once; a concrete subclass implements the three setters, and the
 * getters return the protected fields as they stand. Instances are obtained through the static
 * inflate and bind factories. The overloads that take no component pass DataBindingUtil's default
 * component to a deprecated overload, and that overload does the actual inflate or bind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.feature.mileagemarket.custom.sidefloating.MileageMarketSideFloatingButton;
import com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel;
import com.syledex.mkseo.passorder.presentation.ui.main.OrderHistoryFragmentKt;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Abstract because the variable setters live in a concrete subclass; callers get instances from
 * inflate or bind.
 */
public abstract class FragmentOrderHistoryKtBinding extends ViewDataBinding {
	/**
	 * Every view field is final and assigned exactly once by the constructor, from views the
	 * caller passes in.
	 */
	@NonNull
	public final AppBarLayout ablMain;
	@NonNull
	public final GhostTextButton btnMileageHistorySummary;
	@NonNull
	public final CardView cardMileageHistory;
	@NonNull
	public final MaterialCardView cardViewRecent;
	@NonNull
	public final MaterialCardView cardViewSelectPeriod;
	@NonNull
	public final ConstraintLayout ctnDateDummy;
	@NonNull
	public final PassorderDivider dividerFilterLayout;
	@NonNull
	public final CircleIndicator3 dotIndicator;
	@NonNull
	public final MileageMarketSideFloatingButton floatingMileageMarket;
	@NonNull
	public final ImageView imgMileageBadge;
	@NonNull
	public final ConstraintLayout layoutEmpty;
	@NonNull
	public final ConstraintLayout layoutMileageInfo;
	@NonNull
	public final ConstraintLayout layoutOrderHistoryFilter;
	@NonNull
	public final RadioGroup radioGroupFilter;
	@NonNull
	public final RadioButton radioMileage;
	@NonNull
	public final RadioButton radioRecent;
	@NonNull
	public final RecyclerView rcvMileageStores;
	@NonNull
	public final RecyclerView rcvOrder;
	@NonNull
	public final SwipeRefreshLayout swpMain;
	@NonNull
	public final PassorderToolbar toolbar;
	@NonNull
	public final TextView txtAvailableCoupon;
	@NonNull
	public final TextView txtAvailableCouponTitle;
	@NonNull
	public final TextView txtAvailablePoint;
	@NonNull
	public final TextView txtAvailablePointTitle;
	@NonNull
	public final TextView txtAvailableTitle;
	@NonNull
	public final TextView txtMileageHistoryEmptyContents;
	@NonNull
	public final TextView txtPeriod;
	@NonNull
	public final TextView txtTitle;
	@NonNull
	public final ViewPager2 vpBanner;
	/**
	 * The three variables start null and change only through the subclass setters; the getters
	 * read them without any check.
	 */
	@Bindable
	protected OrderHistoryFragmentKt mFragment;
	@Bindable
	protected MileageMarketSideFloatingViewModel mSideFloatingViewModel;
	@Bindable
	protected MainViewModel mViewModel;
	/**
	 * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
	 * the subclass may register; the view parameters are in the same order as the fields.
	 */
	protected FragmentOrderHistoryKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout ablMain, GhostTextButton btnMileageHistorySummary, CardView cardMileageHistory,
			MaterialCardView cardViewRecent, MaterialCardView cardViewSelectPeriod, ConstraintLayout ctnDateDummy,
			PassorderDivider dividerFilterLayout, CircleIndicator3 dotIndicator,
			MileageMarketSideFloatingButton floatingMileageMarket, ImageView imgMileageBadge,
			ConstraintLayout layoutEmpty, ConstraintLayout layoutMileageInfo,
			ConstraintLayout layoutOrderHistoryFilter, RadioGroup radioGroupFilter, RadioButton radioMileage,
			RadioButton radioRecent, RecyclerView rcvMileageStores, RecyclerView rcvOrder,
			SwipeRefreshLayout swpMain, PassorderToolbar toolbar, TextView txtAvailableCoupon,
			TextView txtAvailableCouponTitle, TextView txtAvailablePoint, TextView txtAvailablePointTitle,
			TextView txtAvailableTitle, TextView txtMileageHistoryEmptyContents, TextView txtPeriod,
			TextView txtTitle, ViewPager2 vpBanner) {
		// The superclass must be set up first, with the component, the root view and the slot
		// count, before any view field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.ablMain = ablMain;
		this.btnMileageHistorySummary = btnMileageHistorySummary;
		this.cardMileageHistory = cardMileageHistory;
		this.cardViewRecent = cardViewRecent;
		this.cardViewSelectPeriod = cardViewSelectPeriod;
		this.ctnDateDummy = ctnDateDummy;
		this.dividerFilterLayout = dividerFilterLayout;
		this.dotIndicator = dotIndicator;
		this.floatingMileageMarket = floatingMileageMarket;
		this.imgMileageBadge = imgMileageBadge;
		this.layoutEmpty = layoutEmpty;
		this.layoutMileageInfo = layoutMileageInfo;
		this.layoutOrderHistoryFilter = layoutOrderHistoryFilter;
		this.radioGroupFilter = radioGroupFilter;
		this.radioMileage = radioMileage;
		this.radioRecent = radioRecent;
		this.rcvMileageStores = rcvMileageStores;
		this.rcvOrder = rcvOrder;
		this.swpMain = swpMain;
		this.toolbar = toolbar;
		this.txtAvailableCoupon = txtAvailableCoupon;
		this.txtAvailableCouponTitle = txtAvailableCouponTitle;
		this.txtAvailablePoint = txtAvailablePoint;
		this.txtAvailablePointTitle = txtAvailablePointTitle;
		this.txtAvailableTitle = txtAvailableTitle;
		this.txtMileageHistoryEmptyContents = txtMileageHistoryEmptyContents;
		this.txtPeriod = txtPeriod;
		this.txtTitle = txtTitle;
		this.vpBanner = vpBanner;
	}

	/**
	 * Implemented by the concrete binding; getFragment returns whatever value ends up in
	 * mFragment.
	 */
	public abstract void setFragment(@Nullable OrderHistoryFragmentKt fragment);

	public abstract void setSideFloatingViewModel(
			@Nullable MileageMarketSideFloatingViewModel sideFloatingViewModel);

	public abstract void setViewModel(@Nullable MainViewModel viewModel);

	/**
	 * Returns null until setFragment has stored a fragment.
	 */
	@Nullable
	public OrderHistoryFragmentKt getFragment() {
		return mFragment;
	}

	@Nullable
	public MileageMarketSideFloatingViewModel getSideFloatingViewModel() {
		return mSideFloatingViewModel;
	}

	@Nullable
	public MainViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Inflates with the default component; when attachToRoot is true, the inflated root is added
	 * to the given parent.
	 */
	@NonNull
	public static FragmentOrderHistoryKtBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentOrderHistoryKtBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The layout id ties this binding to fragment_order_history_kt; the generic type parameter
		// makes inflateInternal's result type FragmentOrderHistoryKtBinding.
		return ViewDataBinding.<FragmentOrderHistoryKtBinding>inflateInternal(inflater, R.layout.fragment_order_history_kt, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, via the component overload below.
	 */
	@NonNull
	public static FragmentOrderHistoryKtBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentOrderHistoryKtBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent with attachToRoot false leaves the inflated root unattached, so the caller
		// must add it to a view hierarchy.
		return ViewDataBinding.<FragmentOrderHistoryKtBinding>inflateInternal(inflater, R.layout.fragment_order_history_kt, null, false, component);
	}

	/**
	 * Binds an already inflated view of this layout, using the default component.
	 */
	@NonNull
	public static FragmentOrderHistoryKtBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentOrderHistoryKtBinding bind(@NonNull View view, @Nullable Object component) {
		// The inherited bind returns a ViewDataBinding for the layout id, and it is cast to this
		// type.
		return (FragmentOrderHistoryKtBinding)bind(component, view, R.layout.fragment_order_history_kt);
	}
}
