/*
 * Gives typed access to the activity_search_event_available_store layout: a search card with a
 * text field and an erase image, a result list, an empty-state view and a toolbar. It holds one
 * data-binding variable, a view model for searching stores. Instances come only from the static
 * inflate and bind methods, which give the layout id to the data-binding runtime. The runtime
 * builds the concrete binding and passes the located views to the protected constructor. After
 * that, callers set the view model so the layout's expressions have data to read.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.empty.EmptyView;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;

/**
 * The class is abstract because the runtime returns a concrete subclass, and that subclass
 * implements setViewModel.
 */
public abstract class ActivitySearchEventAvailableStoreBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * The views arrive in a fixed positional order and are stored in final fields, so the caller
	 * must match this parameter order. _localFieldCount sizes the base class's table of listeners
	 * for observable values.
	 */
	protected ActivitySearchEventAvailableStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardViewSearch, EditText edtSearchBox, ImageView imgSearchEventAvailableStoreErase, EmptyView layoutEmpty, RecyclerView rcvSearchStores, PassorderToolbar toolbarSearchEventAvailableStore) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardViewSearch = cardViewSearch;
		this.edtSearchBox = edtSearchBox;
		this.imgSearchEventAvailableStoreErase = imgSearchEventAvailableStoreErase;
		this.layoutEmpty = layoutEmpty;
		this.rcvSearchStores = rcvSearchStores;
		this.toolbarSearchEventAvailableStore = toolbarSearchEventAvailableStore;
	}

	/**
	 * Supplies the view model that the layout's expressions read. Any view refresh that follows
	 * belongs to the concrete binding.
	 */
	public abstract void setViewModel(com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreViewModel viewModel);

	/**
	 * Returns mViewModel as it stands, which is null until a view model has been assigned.
	 */
	@androidx.annotation.Nullable
	public com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreViewModel getViewModel() {
		return mViewModel;
	}

	@Bindable
	protected com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreViewModel mViewModel;

	/**
	 * The view fields are final and set once in the constructor, so each one keeps pointing at the
	 * same view for the life of the binding.
	 */
	@androidx.annotation.NonNull
	public final com.google.android.material.card.MaterialCardView cardViewSearch;
	@androidx.annotation.NonNull
	public final android.widget.EditText edtSearchBox;
	@androidx.annotation.NonNull
	public final android.widget.ImageView imgSearchEventAvailableStoreErase;
	@androidx.annotation.NonNull
	public final com.ralrarix.designsystem.views.empty.EmptyView layoutEmpty;
	@androidx.annotation.NonNull
	public final androidx.recyclerview.widget.RecyclerView rcvSearchStores;
	@androidx.annotation.NonNull
	public final com.ralrarix.designsystem.views.toolbar.PassorderToolbar toolbarSearchEventAvailableStore;
	/**
	 * When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
	 * supplies layout parameters. Uses the default component.
	 */
	@androidx.annotation.NonNull
	public static ActivitySearchEventAvailableStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@androidx.annotation.NonNull
	@Deprecated
	public static ActivitySearchEventAvailableStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
		// Deprecated path with an explicit component. inflateInternal inflates the layout through
		// the data-binding runtime and returns this binding type.
		return androidx.databinding.ViewDataBinding.<ActivitySearchEventAvailableStoreBinding>inflateInternal(inflater, com.syledex.mkseo.passorder.R.layout.activity_search_event_available_store, root, attachToRoot, component);
	}
	@androidx.annotation.NonNull
	public static ActivitySearchEventAvailableStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
		// Parentless inflate using the default component. It ends in the deprecated overload
		// below, which uses a null root and no attaching.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@androidx.annotation.NonNull
	@Deprecated
	public static ActivitySearchEventAvailableStoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
		return androidx.databinding.ViewDataBinding.<ActivitySearchEventAvailableStoreBinding>inflateInternal(inflater, com.syledex.mkseo.passorder.R.layout.activity_search_event_available_store, null, false, component);
	}
	/**
	 * Wraps a view that was already inflated from activity_search_event_available_store instead of
	 * inflating a new one.
	 */
	public static ActivitySearchEventAvailableStoreBinding bind(@androidx.annotation.NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivitySearchEventAvailableStoreBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
		// The layout id lets the runtime pick the concrete binding. The cast narrows the
		// ViewDataBinding that the base bind returns.
		return (ActivitySearchEventAvailableStoreBinding)bind(component, view, com.syledex.mkseo.passorder.R.layout.activity_search_event_available_store);
	}
}
