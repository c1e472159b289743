package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.util.StartSnapHelper
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.touchControl
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.main.StoreMarketListAdapter
import com.syledex.mkseo.passorder.presentation.custom.HomeRcvItemDeco
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The result launcher is a property initializer because registerForActivityResult must run before
 * the fragment is created. Its callback is empty, so results from the store screens are ignored.
 */
@AndroidEntryPoint
class MainFragmentKt : Hilt_MainFragmentKt<FragmentMainKtBinding>() {

    // Launches the store and search screens
    private val requestStoreAndSearchActivityIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    private fun initStoreList() {
        binding.rcvNearStore.apply {
            // The banner uses a plain startActivity with no result and no slide animation, unlike
            // the store items.
            nearStoreListAdapter.setOnClickPreStoreBanner {
                startActivity(
                        Intent(
                                binding.root.context,
                                ReceiptEventStoresActivity::class.java
                        ).apply {
                            putExtra("referral", "naver_review_list_bnr")
                        }
                )
            }
            nearStoreListAdapter.setOnNearStoreClickListener(object : MainStoreListClickListener {
                override fun clickStoreListItem(
                        storeUUID: String,
                        storeInfo: StoreModel
                ) {
                    // This is a static value that outlives this screen. The eating list writes the
                    // same "home_near", so orders from the two lists share one referral.
                    PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_near"
                    requestStoreAndSearchActivityIntent.launch(
                            Intent(
                                    binding.root.context,
                                    if (storeInfo.isPreStore) {
                                        PreStoreActivity::class.java
                                    } else {
                                        StoreActivityKt::class.java
                                    }
                            ).apply {
                                putExtra("company_id", storeUUID)
                                // Pre-stores get only company_id. The extra keys are plain strings
                                // and must match exactly what the receiving activity reads.
                                if (storeInfo.isPreStore.not()) {
                                    putExtra("mileage_market_refferal", "store_detail")
                                }
                            }
                    )
                    (activity as? BaseActivity)?.openActivitySlideAnimation()
                }

                override fun clickBookMarkIcon(
                        storeInfo: StoreModel,
                        position: Int
                ) {
                }

                override fun clickReopenNotification(
                        view: TextView,
                        storeUUID: String,
                        position: Int
                ) {
                    this@MainFragmentKt.startPostReopenNotice(storeUUID, position)
                }
            })
            adapter = nearStoreListAdapter
            addItemDecoration(
                    HomeRcvItemDeco(
                            binding.root.context,
                            left = 0,
                            right = 0,
                            top = 12,
                            bottom = 12
                    )
            )
            // While a finger is on this horizontal list, the outer scroll view loses smooth
            // scrolling and pull-to-refresh is disabled. The second block restores both. Every
            // list below passes the same pair, so the flags always end up in the same state.
            touchControl(this, {
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
            // Snapping is attached only to the near and eating lists. The other lists scroll
            // freely.
            StartSnapHelper(
                    horizontalContentPadding = 16.getDp()
            )
                    .attachToRecyclerView(this)
        }

        binding.rcvSaleMileageStore.apply {
            storeMarketListAdapter.setItemListener(object : StoreMarketListAdapter.ItemListener {
                override fun onClickItem(item: MileageMarketSummaryItem) {
                    // Market items always open StoreActivityKt, whatever the pre-store flag.
                    // ORDER_COMPLETE_REFERRAL is not set here, so it keeps its last value.
                    requestStoreAndSearchActivityIntent.launch(
                            Intent(
                                    binding.root.context,
                                    StoreActivityKt::class.java,

                                    ).apply {
                                putExtra("company_id", item.storeIdentifier)
                                putExtra("is_from_mileage_market", true)
                                putExtra("mileage_market_refferal", "home_collecting_market_list")
                            }
                    )
                    (activity as? BaseActivity)?.openActivitySlideAnimation()
                }

            })
            adapter = storeMarketListAdapter
            addItemDecoration(
                    HomeRcvItemDeco(
                            binding.root.context,
                            left = 12,
                            right = 12,
                            top = 12,
                            bottom = 0,
                            isHorizontal = true
                    )
            )
            touchControl(this, {
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
        }

        binding.rcvPopularStore.apply {
            adapter = popularStoreListAdapter
            addItemDecoration(
                    HomeRcvItemDeco(
                            binding.root.context,
                            left = 12,
                            right = 12,
                            top = 12,
                            bottom = 0,
                            isHorizontal = true
                    )
            )
            touchControl(this, {
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
        }

        binding.rcvEatingStore.apply {
            adapter = eatingStoreListAdapter
            addItemDecoration(
                    HomeRcvItemDeco(
                            binding.root.context,
                            left = 0,
                            right = 0,
                            top = 12,
                            bottom = 12
                    )
            )
            eatingStoreListAdapter.setEatingStoreClickListener(object : MainStoreListClickListener {
                override fun clickStoreListItem(
                        storeUUID: String,
                        storeInfo: StoreModel
                ) {
                    PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_near"
                    requestStoreAndSearchActivityIntent.launch(
                            Intent(
                                    binding.root.context,
                                    if (storeInfo.isPreStore) {
                                        PreStoreActivity::class.java
                                    } else {
                                        StoreActivityKt::class.java
                                    }
                            ).apply {
                                putExtra("company_id", storeUUID)
                                if (storeInfo.isPreStore.not()) {
                                    putExtra("mileage_market_refferal", "store_detail")
                                }
                            }
                    )
                    (activity as? BaseActivity)?.openActivitySlideAnimation()
                }

                override fun clickBookMarkIcon(
                        storeInfo: StoreModel,
                        position: Int
                ) {
                }

                override fun clickReopenNotification(
                        view: TextView,
                        storeUUID: String,
                        position: Int
                ) {
                    this@MainFragmentKt.startPostReopenNotice(storeUUID, position)
                }
            })
            touchControl(this, {
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
            StartSnapHelper(
                    horizontalContentPadding = 16.getDp()
            )
                    .attachToRecyclerView(this)
        }

        binding.rcvNewStore.apply {
            adapter = newStoreListAdapter
            addItemDecoration(
                    HomeRcvItemDeco(
                            binding.root.context,
                            left = 12,
                            right = 12,
                            top = 12,
                            bottom = 0,
                            isHorizontal = true
                    )
            )
            touchControl(this, {
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
        }
    }

    private fun showStoreList(config: Config.Sort) {
        viewLifecycleOwner.lifecycleScope.launch {
            showStoreListLambda(config, this@MainFragmentKt)
        }
        // launch returns at once, so the refresh spinner is cleared before showStoreListLambda has
        // finished, not after the list is loaded.
        binding.swpMain.isRefreshing = false
    }

    override fun onPause() {
        super.onPause()
        // Auto-scroll and branding rotation stop while paused. onResume turns them back on, so the
        // two methods must stay paired.
        mainViewModel.autoScrollRunning = false
        mainViewModel.autoChangeMainBranding = false
        setGoneMapOrderTooltip()
    }

    override fun onResume() {
        super.onResume()
        // A "view_home" event is sent on every resume, including returns from the store screens.
        mainViewModel.sendEventGAFromBase(binding.root.context, "view_home")
        mainViewModel.autoScrollRunning = true
        mainViewModel.autoChangeMainBranding = true
        viewLifecycleOwner.lifecycleScope.launch {
            // The cast throws if the host is not MainActivityKt. The error is printed and no
            // loading dialog is shown.
            try {
                (activity as MainActivityKt).showCancelableLoadingDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Account info and the saved local list are fetched again on each resume, so coming back
        // from another screen shows current data.
        mainViewModel.getAccountInfo()

        mainViewModel.getSavedLocalListAndUpdate()

        // The contacts refresh runs only after a return from OS settings with READ_CONTACTS
        // granted. Clearing goToOSSetting keeps it to one run per return.
        if (requireActivity().checkPermission(Manifest.permission.READ_CONTACTS) && mainViewModel.goToOSSetting) {
            giftCardFriendViewModel.updateFriendContact()
            giftCardFriendViewModel.updateAutoFriendRefresh()
            giftCardFriendViewModel.getClosestBirthdayFriend(setValue = true)
            mainViewModel.goToOSSetting = false
        }

        // The reward card is hidden only when both counts are exactly zero. A null coupon count
        // fails the check, so the card stays as it is.
        if (mainViewModel.passOrderPoint == 0 && mainViewModel.appAvailableCouponCnt.value == 0) {
            setGoneCardRewardView()
        }
    }

    fun fullUpScreen() {
        try {
            // Accessing viewLifecycleOwner throws when the view is gone. The isResumed check
            // avoids that, and the empty catch absorbs what slips through.
            if (isResumed) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // canScrollVertically(-1) is true when the view is not already at the top, so
                    // fullScroll runs only when there is something to scroll.
                    if (binding.scrollMain.canScrollVertically(-1)) {
                        binding.scrollMain.fullScroll(View.FOCUS_UP)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
