/*
 * Declares the typed view references for the store map layout and the static ways to create a
 * binding for it. Concrete subclasses pass the located views to the constructor, which stores them
 * in public final fields. The inflate overloads build a binding by inflating the layout; bind
 * wraps a view that has already been inflated. Overloads without a component argument fetch the
 * default component from DataBindingUtil and forward to the component-taking variant.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;

/**
 * Holds only view references and no variables; change tracking lives in the base class through the
 * local field count.
 */
public abstract class ActivityStoreMapBinding extends ViewDataBinding {
	// views
	@NonNull
	public final Barrier barrierComback;
	@NonNull
	public final MaterialCardView bottomStoreMapMarketing;
	@NonNull
	public final TextView btnComebackStoreLocation;
	/**
	 * This field and the two tooltip fields are marked Nullable, so callers must null-check them
	 * before use; every other view field is NonNull.
	 */
	@Nullable
	public final GhostTextButton btnConfirmStoredHostedEvent;
	@NonNull
	public final ImageView btnCurrentLocation;
	@NonNull
	public final ConstraintLayout btnList;
	@NonNull
	public final ConstraintLayout btnMap;
	@NonNull
	public final ConstraintLayout btnPreStore;
	@NonNull
	public final GhostTextButton btnSearchLocation;
	@NonNull
	public final LinearLayout btnSearchQuery;
	@NonNull
	public final LinearLayout btnStoreHostedEventGuide;
	@NonNull
	public final ConstraintLayout clFilter;
	@NonNull
	public final LinearLayout containerStoreMap;
	@NonNull
	public final ConstraintLayout ctnBottom;
	@NonNull
	public final LinearLayoutCompat ctnDescription;
	@NonNull
	public final PassorderDivider divider;
	@NonNull
	public final Guideline guideLineMainMap;
	@NonNull
	public final ImageView ivCheckPreStore;
	@NonNull
	public final ConstraintLayout layoutContainer;
	@NonNull
	public final RecyclerView rcvMain;
	@NonNull
	public final RecyclerView rvFilter;
	@NonNull
	public final Switch switchFilterPreStore;
	@Nullable
	public final BoxTooltip tooltipStoreHostedEvent;
	@Nullable
	public final BoxTooltip tooltipStoreMap100Event;
	@NonNull
	public final TextView txtCount;
	@NonNull
	public final TextView txtEmptyStore;
	@NonNull
	public final TextView txtList;
	@NonNull
	public final TextView txtMap;
	@NonNull
	public final TextView txtSearchHint;
	@NonNull
	public final View viewStoreDivision;
	/**
	 * The view arguments must arrive in the same order as the fields, since each is assigned by
	 * position.
	 */
	protected ActivityStoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount
		, Barrier barrierComback
		, MaterialCardView bottomStoreMapMarketing
		, TextView btnComebackStoreLocation
		, GhostTextButton btnConfirmStoredHostedEvent
		, ImageView btnCurrentLocation
		, ConstraintLayout btnList
		, ConstraintLayout btnMap
		, ConstraintLayout btnPreStore
		, GhostTextButton btnSearchLocation
		, LinearLayout btnSearchQuery
		, LinearLayout btnStoreHostedEventGuide
		, ConstraintLayout clFilter
		, LinearLayout containerStoreMap
		, ConstraintLayout ctnBottom
		, LinearLayoutCompat ctnDescription
		, PassorderDivider divider
		, Guideline guideLineMainMap
		, ImageView ivCheckPreStore
		, ConstraintLayout layoutContainer
		, RecyclerView rcvMain
		, RecyclerView rvFilter
		, Switch switchFilterPreStore
		, BoxTooltip tooltipStoreHostedEvent
		, BoxTooltip tooltipStoreMap100Event
		, TextView txtCount
		, TextView txtEmptyStore
		, TextView txtList
		, TextView txtMap
		, TextView txtSearchHint
		, View viewStoreDivision
	) {
		// _localFieldCount sizes the base class's table of observed LiveData or observable slots.
		super(_bindingComponent, _root, _localFieldCount);
		this.barrierComback = barrierComback;
		this.bottomStoreMapMarketing = bottomStoreMapMarketing;
		this.btnComebackStoreLocation = btnComebackStoreLocation;
		this.btnConfirmStoredHostedEvent = btnConfirmStoredHostedEvent;
		this.btnCurrentLocation = btnCurrentLocation;
		this.btnList = btnList;
		this.btnMap = btnMap;
		this.btnPreStore = btnPreStore;
		this.btnSearchLocation = btnSearchLocation;
		this.btnSearchQuery = btnSearchQuery;
		this.btnStoreHostedEventGuide = btnStoreHostedEventGuide;
		this.clFilter = clFilter;
		this.containerStoreMap = containerStoreMap;
		this.ctnBottom = ctnBottom;
		this.ctnDescription = ctnDescription;
		this.divider = divider;
		this.guideLineMainMap = guideLineMainMap;
		this.ivCheckPreStore = ivCheckPreStore;
		this.layoutContainer = layoutContainer;
		this.rcvMain = rcvMain;
		this.rvFilter = rvFilter;
		this.switchFilterPreStore = switchFilterPreStore;
		this.tooltipStoreHostedEvent = tooltipStoreHostedEvent;
		this.tooltipStoreMap100Event = tooltipStoreMap100Event;
		this.txtCount = txtCount;
		this.txtEmptyStore = txtEmptyStore;
		this.txtList = txtList;
		this.txtMap = txtMap;
		this.txtSearchHint = txtSearchHint;
		this.viewStoreDivision = viewStoreDivision;
	}


	/**
	 * Inflates under the given parent and attaches only when attachToRoot is true, passing the
	 * default component.
	 */
	@Nullable
	public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@SuppressWarnings("deprecation")
	@Nullable
	public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout through DataBindingUtil and returns the binding
		// created for its root.
		return ViewDataBinding.<ActivityStoreMapBinding>inflateInternal(inflater, R.layout.activity_store_map, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the caller must add the root view itself.
	 */
	@Nullable
	public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@SuppressWarnings("deprecation")
	@Nullable
	public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ActivityStoreMapBinding>inflateInternal(inflater, R.layout.activity_store_map, null, false, component);
	}

	/**
	 * Uses the default component to build or look up the binding for a view already inflated from
	 * this layout.
	 */
	@Nullable
	public static ActivityStoreMapBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@SuppressWarnings("deprecation")
	@Nullable
	public static ActivityStoreMapBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view having been inflated from this layout; the base bind
		// resolves the binding by that layout id.
		return (ActivityStoreMapBinding)bind(component, view, R.layout.activity_store_map);
	}
}
