/*
 * Gives typed access to a screen with a toolbar, a pull-to-refresh container around a scroll view,
 * a banner pager with position and size texts, a store list, an empty-state block and a
 * recommendation card. It also carries a MainViewModel as a bindable property. setViewModel is
 * left to the concrete subclass, and getViewModel reads the stored value back. The inflate methods
 * create the tree from the layout resource, and the bind methods wrap a tree that already exists.
 * Each overload without a component argument forwards to the one that takes it, passing the
 * default binding component.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFavoriteKtBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardViewPassmoneyCardRecommend;
    @NonNull
    public final ImageView imgEmpty;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutFavoriteBannerIndicator;
    @NonNull
    public final ConstraintLayout layoutOuter;
    @NonNull
    public final ConstraintLayout layoutPassmoneyCardRecommend;
    /**
     * Typed as a ComposeView, so its contents are supplied as composable content at run time
     * rather than from the layout.
     */
    @NonNull
    public final ComposeView lottiePassmoneyCardRecommend;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rcvFavoriteStore;
    /**
     * SwipeRefreshLayout, the container that turns a downward pull on its content into a refresh
     * gesture.
     */
    @NonNull
    public final SwipeRefreshLayout swpMain;
    @NonNull
    public final PassorderToolbar toolbar;
    @NonNull
    public final TextView txtBannerPosition;
    @NonNull
    public final TextView txtBannerSize;
    @NonNull
    public final TextView txtPassmoneyCardRecommend;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ViewPager2 viewpagerBanner;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * All sixteen views come from the concrete subclass in this parameter order, which must match
     * the order it uses when casting its mapped views.
     */
    protected FragmentFavoriteKtBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardViewPassmoneyCardRecommend,
            ImageView imgEmpty, LinearLayout layoutEmpty, LinearLayout layoutFavoriteBannerIndicator,
            ConstraintLayout layoutOuter, ConstraintLayout layoutPassmoneyCardRecommend,
            ComposeView lottiePassmoneyCardRecommend, NestedScrollView nestedScrollView,
            RecyclerView rcvFavoriteStore, SwipeRefreshLayout swpMain, PassorderToolbar toolbar,
            TextView txtBannerPosition, TextView txtBannerSize, TextView txtPassmoneyCardRecommend,
            TextView txtTitle, ViewPager2 viewpagerBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewPassmoneyCardRecommend = cardViewPassmoneyCardRecommend;
        this.imgEmpty = imgEmpty;
        this.layoutEmpty = layoutEmpty;
        this.layoutFavoriteBannerIndicator = layoutFavoriteBannerIndicator;
        this.layoutOuter = layoutOuter;
        this.layoutPassmoneyCardRecommend = layoutPassmoneyCardRecommend;
        this.lottiePassmoneyCardRecommend = lottiePassmoneyCardRecommend;
        this.nestedScrollView = nestedScrollView;
        this.rcvFavoriteStore = rcvFavoriteStore;
        this.swpMain = swpMain;
        this.toolbar = toolbar;
        this.txtBannerPosition = txtBannerPosition;
        this.txtBannerSize = txtBannerSize;
        this.txtPassmoneyCardRecommend = txtPassmoneyCardRecommend;
        this.txtTitle = txtTitle;
        this.viewpagerBanner = viewpagerBanner;
    }

    /**
     * Abstract, so how the model is stored and when the views refresh depend on the concrete
     * binding class.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        // Returns null before any model has been stored.
        return mViewModel;
    }

    @NonNull
    public static FragmentFavoriteKtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the tree is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteKtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFavoriteKtBinding)ViewDataBinding.<FragmentFavoriteKtBinding>inflateInternal(inflater, R.layout.fragment_favorite_kt, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFavoriteKtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteKtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach flag return the tree detached, for the caller to place.
        return (FragmentFavoriteKtBinding)ViewDataBinding.<FragmentFavoriteKtBinding>inflateInternal(inflater, R.layout.fragment_favorite_kt, null, false, component);
    }

    public static FragmentFavoriteKtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFavoriteKtBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout, since the layout id chosen here decides how
        // it is wrapped.
        return (FragmentFavoriteKtBinding)bind(component, view, R.layout.fragment_favorite_kt);
    }
}
