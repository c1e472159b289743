package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.data.PublicVars
import com.syledex.mkseo.passorder.databinding.ActivityMainBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.model.deeplink.Action
import com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity
import com.syledex.mkseo.passorder.presentation.ui.store.SubscribeStoreOpenNotificationEvent
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivityKt
    : Hilt_MainActivityKt<ActivityMainBinding>() {

    override fun setObserve() {
        super.setObserve()

        storeOpenNotificationViewModel.subscribeStoreOpenNotificationEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                if (event == SubscribeStoreOpenNotificationEvent.AlreadyOpen) {
                    // Skipped while the dialog is already showing, so repeated events do not stack
                    // it.
                    alreadyOpenStoreDialog.takeIf { it.isShowing.not() }?.show()
                } else if (event is SubscribeStoreOpenNotificationEvent.Success) {
                    // Both fragments are read from the adapter before the coroutine starts and
                    // passed in as they are.
                    val favoriteFragment = mainViewPagerAdapter.favoriteFragment
                    val mainFragmentKt = mainViewPagerAdapter.mainFragmentKt

                    lifecycleScope.launch {
                        showStoreOpenSuccess(this@MainActivityKt, mainFragmentKt = mainFragmentKt, favoriteFragment = favoriteFragment)
                    }
                }
            }
            .launchIn(lifecycleScope)

        mainViewModel.resendPresentDataLiveData.observe(this) {
            // The loading dialog closes even when the data is null; the bottom sheet opens only
            // for non-null data.
            dismissCancelableLoadingDialog()
            it?.let { data -> resendableMileageBottomSheet.show(supportFragmentManager, data) }
        }

        mainViewModel.selectedTabIndexLiveData.observe(this) { tab ->
            tab?.let {
                binding.userMainActivityViewpager.currentItem = tab.ordinal
                barManager.select(tab)
            }
        }

        // 주문정보가 바뀌었을 때 주문수를 조회하여 뱃지 표시
        mainViewModel.orderListLiveData.observe(this) {
            mainViewModel.setActiveOrderCount()
        }

        // 주문수를 서버에서 가져온 후 뱃지 표시
        mainViewModel.isSuccessActiveOrderCountLiveData.observe(this) { success ->
            if (success) {
                displayBadge()
            }
        }

        mainViewModel.postBranCollaborationStatus.observe(this) {
            // Only 200 and 201 get a dialog; any other status is ignored.
            when (it) {
                200 -> {
                    Utils.showAlertDialog(this, "쿠폰지급성공",
                        "'내 쿠폰함'에 쿠폰이 지급되었어요.", null)
                    mainViewModel.getUserFromServerAndCheckStore100EventAvailable()
                }
                201 -> {
                    Utils.showAlertDialog(this, "이벤트 대상자가 아닙니다",
                        "해당 이벤트는 신규가입자 대상으로 진행되는 이벤트입니다.(휴대폰번호 기준)", null)
                }
            }
        }

        mainViewModel.deeplinkOrder.observe(this) {
            it?.let {
                val intent = Intent(this, PayResultActivity::class.java)
                // The cast throws if the order is not Serializable.
                intent.putExtra("order", it as Serializable)
                startActivity(intent)
            }
        }

        mainViewModel.giftDeeplinkOrderLiveData.observe(this) {
            it?.let { order ->
                lifecycleScope.launch {
                    handleGiftDeeplinkOrder(this@MainActivityKt, order)
                }
            }
        }

        mainViewModel.errorMsg.observe(this) { errorMsg ->
            errorMsg?.let {
                showToast(errorMsg)
            }
        }

        mainViewModel.toastMsg.observe(this) { msg ->
            msg?.let {
                showToast(msg)
                // Unlike errorMsg, a toast message also closes the loading dialog.
                dismissCancelableLoadingDialog()
            }
        }

        mainViewModel.errorCode.observe(this) {
            it?.let {
                dismissCancelableLoadingDialog()

                // Every code closes the loading dialog, but only 404 and 473 show a dialog.
                when (it) {
                    404 -> showErrorDialog()

                    473 -> {
                        showErrorDialog(
                            title = "같이적립은 친구만 받을 수 있어요",
                            message = "친구에게 같이적립을 보내보세요",
                            positiveButtonText = "확인"
                        )
                    }
                }
            }
        }

        mainViewModel.presentReceiveStateLiveData.observe(this) {
            // Null counts as false.
            if (it == true) {
                mainViewModel.moveTab(BottomBarManager.TabType.PROFILE)
                mainViewModel.readNotReceivedPresent()
                val intent = Intent(binding.root.context, TogetherMileageActivity::class.java).apply {
                    putExtra(
                        "scroll_deeplink",
                        Action.Type.SHOW_COLLECT_TOGETHER_AND_SCROLL_RECEIVED
                    )
                }
                startActivity(intent)
            }
        }

        mainViewModel.moveToHomeTabAndOpenStores
            .flowWithLifecycle(lifecycle)
            .onEach { type ->
                when (type) {
                    // NONE leaves the current tab; every other type switches to HOME.
                    TargetStoreType.NONE -> {}

                    else -> mainViewModel.moveTab(BottomBarManager.TabType.HOME)
                }
            }.launchIn(lifecycleScope)
    }

    fun startMainView() {
        // intent 로 진입 시 목적 화면 표출
        startDeeplinkAction()
        // 공지사항 api 호출
        getNotice()
    }

    private fun getIntentData() {
        // Defaults to false when the extra is absent.
        mainViewModel.setJustRegister(intent.getBooleanExtra("is_just_register", false))
    }

    private fun initBottomBarManager() {
        barManager.select(BottomBarManager.TabType.HOME)
        // The bar is selected directly, and moveTab also updates the LiveData so the pager
        // follows.
        mainViewModel.moveTab(BottomBarManager.TabType.HOME)
    }

    private fun initViewPager() {
        binding.userMainActivityViewpager.apply {
            setPagingEnabled(false)
            // A limit equal to the page count keeps every page alive, so the fragments the adapter
            // holds stay created while other tabs are shown.
            offscreenPageLimit = mainViewPagerAdapter.count
            adapter = mainViewPagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Posts moveTab only when the bar is not already on this page, so a page
                    // change that matches the bar does not send the tab back through
                    // selectedTabIndexLiveData.
                    if (barManager.index != position) {
                        mainViewModel.moveTab(BottomBarManager.TabType.values()[position])
                    }
                }
            })
        }
    }

    fun displayBadge() {
        // Reads PublicVars.activeOrderCount, so that value must be set before
        // isSuccessActiveOrderCountLiveData emits true.
        barManager.setBadgeCount(PublicVars.activeOrderCount, BottomBarManager.TabType.ORDER_HISTORY)
    }

}
