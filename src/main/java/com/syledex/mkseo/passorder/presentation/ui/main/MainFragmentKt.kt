package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter
import androidx.window.layout.WindowInfoTracker
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.HomeBirthdayFriendListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.EatingStoreListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.MainNoticeBannerAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.NearStoreListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.NewStoreListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.PopularStoreListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.StoreMarketListAdapter
import com.syledex.mkseo.passorder.presentation.custom.dialog.BadgeToolTipDialog
import com.syledex.mkseo.passorder.presentation.ui.alarm.viewmodel.AlarmViewModel
import com.syledex.mkseo.passorder.presentation.ui.banner.viewmodel.PrivateBannerViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel
import com.ralrarix.core.common.gps.PassOrderGps
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.FoldingStateChangeCallback
import com.ralrarix.domain.enumset.common.AutoBannerType
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainFragmentKt :
    BaseFragment<FragmentMainKtBinding>(R.layout.fragment_main_kt) {

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var orderTogetherEntryManager: OrderTogetherEntryManager

    private var passOrderGps: PassOrderGps? = null

    // Reloads the nearby stores whenever the store/search screen returns
    internal val requestStoreAndSearchActivityIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshNearStore()
        }
    private lateinit var requestInducingPersonalInfoActivity: ActivityResultLauncher<Intent>
    private var requestPermissionGrant: ActivityResultLauncher<String>? = null
    private lateinit var requestPointActivityIntent: ActivityResultLauncher<Intent>
    internal lateinit var resultLocationConfigure: ActivityResultLauncher<Intent>
    /**
     * These view models are scoped to the host activity and shared with other fragments in it.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val giftCardFriendViewModel by activityViewModels<GiftCardFriendViewModel>()
    private val alarmViewModel by activityViewModels<AlarmViewModel>()
    private val privateBannerViewModel by activityViewModels<PrivateBannerViewModel>()

    private var windowInfoTracker: WindowInfoTrackerCallbackAdapter? = null

    /**
     * The first access must happen while the fragment is attached, because context is null
     * otherwise.
     */
    private val showToastAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.slide_in_top_toast
        )
    }

    private val hideToastAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.slide_out_top_toast
        )
    }

    /**
     * Each list gets its own instance of the same animation so they can run independently.
     */
    internal val nearStoreAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_up)
    }

    internal val popularStoreAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_up)
    }

    internal val eatinStoreAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_up)
    }

    internal val newStoreAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_up)
    }

    internal val mileageMarketStoreAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_up)
    }

    private val bannerListAdapter by lazy {
        MainNoticeBannerAdapter(activity, AutoBannerType.MAIN)
    }

    private val nearStoreListAdapter by lazy {
        NearStoreListAdapter()
    }
    private val popularStoreListAdapter by lazy {
        PopularStoreListAdapter(activity)
    }

    private val eatingStoreListAdapter by lazy {
        EatingStoreListAdapter(activity)
    }

    private val newStoreListAdapter by lazy {
        NewStoreListAdapter(activity)
    }

    private val storeMarketListAdapter by lazy {
        StoreMarketListAdapter()
    }
    /**
     * Built from the view's context, so it needs the binding to exist on first access.
     */
    private val badgeToolTipDialog by lazy {
        BadgeToolTipDialog(binding.root.context)
    }

    private var unOpenedStore: String = ""
    private var unOpenedIndex: Int = -1

    private val birthdayFriendListAdapter: HomeBirthdayFriendListAdapter by lazy {
        HomeBirthdayFriendListAdapter()
    }
    private fun handleFoldingState() {
        // Width in dp is pixels divided by density / 160. For example, 1800 px at 320 dpi gives
        // 1800 / 2 = 900 dp, which counts as wide. The width comes from the system display, while
        // the density comes from this fragment's resources.
        val dpWidth = Resources.getSystem().displayMetrics.widthPixels / (resources.displayMetrics.densityDpi.toFloat() / 160)
        // The 900 dp threshold is inclusive.
        val isFoldable = dpWidth >= 900.0f
        val dpValue = if (isFoldable) 20f else 0f
        // A narrow layout sets the margin back to 0, so returning from a wide state clears the
        // earlier 20 margin.
        binding.containerShortcut.margin(start = dpValue, end = dpValue)
        popularStoreListAdapter.setIsFold(isFoldable)
        // The flag changes how every item is laid out, so each adapter redraws all of its rows
        // rather than a range.
        popularStoreListAdapter.notifyDataSetChanged()
        newStoreListAdapter.setIsFlatten(isFoldable)
        newStoreListAdapter.notifyDataSetChanged()
        storeMarketListAdapter.setIsFold(isFoldable)
        storeMarketListAdapter.notifyDataSetChanged()
    }

    /**
     * Needs an attached activity on first access. All three folding events rerun the same width
     * check.
     */
    private val foldingStateChangeCallback by lazy {
        FoldingStateChangeCallback(requireActivity(), {
            handleFoldingState()
        }, {
            handleFoldingState()
        }, {
            handleFoldingState()
        })
    }

    private fun initLocationTextView() {
        binding.btnSearchLocation.setTextMaxWidth(72)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Result launchers must be registered before the fragment reaches STARTED, so they are set
        // up here rather than once the view exists.
        setActivityResult()
        // Stays null if there is no host activity at attach time.
        activity?.let {
            passOrderGps = PassOrderGps(activity = it)
        }

    }

    override fun onCreateViewFromBase() {
        // Bindings follow the view's lifecycle, so observers stop when the view is destroyed even
        // if the fragment lives on.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = mainViewModel
            fragment = this@MainFragmentKt
        }

        mainViewModel.getBannerListApi()
        mainViewModel.getMainBrandingInfoApi()

        initScrollContainer()
        initAnimation()
        initStoreList()
        initBirthdayFriendRcv()
        setCompanyInfoFooter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // Stays null if the fragment has no context in onCreate.
            windowInfoTracker = WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(it))
        }
    }


}
