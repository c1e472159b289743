/*
 * Runs the mileage market home screen. A Compose tree set into the binding's container draws the
 * content, and the internal handlers here respond to taps: each logs an analytics event, usually
 * stores a referral value on GlobalReferralValue, starts the matching activity and often plays a
 * slide animation. Two view models are scoped to the host activity, and one is scoped to this
 * fragment and reloaded whenever the selected location changes. Auto-sale works as a loop through
 * MileageAutoSaleViewModel. The floating button asks it to check the agreement, and the bottom
 * sheet's apply first passes a notification-permission check. The view model's UI events then come
 * back here as a loading dialog and toasts.
 */
package com.ralrarix.feature.mileagemarket.ui.home

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.navigator.MileageMarketActivityNavigator
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem
import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem
import com.ralrarix.feature.mileagemarket.R
import com.ralrarix.feature.mileagemarket.databinding.FragmentMileageMarketHomeBinding
import com.ralrarix.feature.mileagemarket.model.autosale.MileageAutoSaleRateType
import com.ralrarix.feature.mileagemarket.ui.nearstore.NearMileageMarketStoreActivity
import com.ralrarix.feature.mileagemarket.ui.sale.autosale.MileageAutoSaleBottomSheet
import com.ralrarix.feature.mileagemarket.ui.sale.autosale.MileageAutoSaleUiEvent
import com.ralrarix.feature.mileagemarket.ui.sale.autosale.MileageAutoSaleViewModel
import com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects the two navigators below, and the base class is typed to this layout's binding, so
 * binding is ready once the view exists.
 */
@AndroidEntryPoint
internal class MileageMarketHomeFragment : Hilt_MileageMarketHomeFragment<FragmentMileageMarketHomeBinding>(R.layout.fragment_mileage_market_home) {

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var mileageMarketActivityNavigator: MileageMarketActivityNavigator

    /**
     * Scoped to the host activity, so its selected location and analytics helper outlive this
     * fragment and are the same instance for anything else using that activity's view model store.
     */
    internal val mileageMarketHomeViewModel: MileageMarketHomeViewModel by activityViewModels()

    /**
     * Also activity-scoped. It supplies the isAutoSale state and the stream of auto-sale UI events
     * collected in setObserve.
     */
    internal val autoSaleViewModel: MileageAutoSaleViewModel by activityViewModels()

    /**
     * Scoped to this fragment itself, so a new fragment instance gets a fresh one. It is reloaded
     * from the location observer and supplies the seller item for moveToMyStore.
     */
    internal val mileageMarketMainHomeViewModel: MileageMarketMainHomeViewModel by viewModels({ this })

    /**
     * Created once per fragment instance and reused. The listener attached in setClickEvent stays
     * on this one object, and showAutoSaleBottomSheet can check isAdded on it.
     */
    private val autoSaleBottomSheet: MileageAutoSaleBottomSheet by lazy {
        MileageAutoSaleBottomSheet()
    }

    /**
     * Reads the referral from the host activity's intent, not from fragment arguments. With no
     * activity, or a null or blank extra, no event is sent.
     */
    override fun onCreateViewFromBase() {
        // 유입 경로 분석
        activity?.intent?.let {
            val referral = it.getStringExtra("referral")
            if (!referral.isNullOrBlank()) {
                mileageMarketHomeViewModel.sendEventGAParamFromBase("view_collecting_market_home", referral)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 자동판매 설정하기 플로팅 버튼 텍스트 형광펜 처리
        highlightAutoSaleFloatingText()
        // The Compose content replaces whatever the container held. The auto-sale button and text
        // used elsewhere are separate views in the same binding.
        binding.container.setContent {
            PassOrderTheme {
                // The home content is an extension on this fragment, so it can call the internal
                // click handlers above.
                MileageMarketHomeContent()
            }
        }
    }

    /**
     * ==============================
     * 액션 처리 함수
     * ==============================
     */

    // 내 적립금 모두 판매
    internal fun sellAllMileage() {
        // The analytics event is sent before navigating. The referral is written before
        // startActivity, so it is already set when the sales screen starts.
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_bulk_sell_btn")
        GlobalReferralValue.SALE_MILEAGE_REF = "collecting_market_bulk_sell_btn"
        // Bulk mode with a null store identifier and both item flags false opens the sales screen
        // for all of the user's mileage rather than one store.
        startActivity(
            activityNavigator.navigateToSalesMileageActivity(
                storeIdentifier = null,
                isBulkMode = true,
                isReserveItem = false,
                isFreeItem = false
            )
        )
        openActivitySlideAnimation()
    }

    // 내 상점 이동
    internal fun moveToMyStore() {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_seller_btn")
        GlobalReferralValue.VIEW_MILEAGE_USER_STORE_REF = "collecting_market"
        // The current seller item is read from the fragment-scoped view model at tap time and
        // passed under the "sales_user" key.
        val mileageUserStoreActivityIntent = activityNavigator.navigateToUserMileageTradeHistoryActivity().apply {
            putExtra("sales_user", mileageMarketMainHomeViewModel.getMySalesUserItem())
        }
        startActivity(mileageUserStoreActivityIntent)
    }

    // 거래 내역
    internal fun moveToMileageHistory(tabIndex: Int = 0) {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_trade_history_btn")
        GlobalReferralValue.VIEW_COLLECTING_TRADE_HISTORY_REF = "collecting_market"
        // tabIndex defaults to 0 and is passed as "default_selected_tab", so callers can open the
        // history on another tab.
        val mileageTradeHistoryActivityIntent = Intent(context, MyMileageTradeHistoryActivity::class.java).apply {
            putExtra("default_selected_tab", tabIndex)
        }
        startActivity(mileageTradeHistoryActivityIntent)
        openActivitySlideAnimation()
    }

    // 내 마일리지/스탬프
    internal fun moveToMyPointAndStamp() {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_my_point_stamp_btn")
        GlobalReferralValue.VIEW_MY_POINT_STAMP_REF = "collecting_market_home"
        startActivity(activityNavigator.navigateToMyMileageActivity())
        openActivitySlideAnimation()
    }

    // 패스월렛 화면 이동
    internal fun moveToPassWallet() {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_pbank_btn")
        GlobalReferralValue.VIEW_PBANK = "collecting_market"
        startActivity(activityNavigator.navigateToPassBankActivity())
        openActivitySlideAnimation()
    }

    // 배너 이동
    internal fun handleClickBanner(noticeIdentifier: String) {
        // Unlike the other handlers, this one also sends a screen label as the second analytics
        // argument and sets no GlobalReferralValue.
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_banner", "적립마켓 홈")
        val webViewActivityIntent = activityNavigator.navigateToWebViewActivity().apply {
            // The Notice is built from the identifier alone. The cast selects the Serializable
            // overload of putExtra.
            putExtra("notice", Notice(noticeIdentifier) as Serializable)
            putExtra("referral", "collecting_market")
        }
        startActivity(webViewActivityIntent)
    }

    // 판매마일리지 항목 리스트 아이템 클릭 처리
    internal fun handleOnClickSellableMileageItem(mileage: MySellableMileageItem) {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_sellable_item")
        GlobalReferralValue.SALE_MILEAGE_REF = "collecting_market_sellable_items"
        // The two flags come from saleKind. RESERVE gives isReserveItem true and isFreeItem false,
        // FREE gives the reverse, and any other kind leaves both false. No slide animation is
        // played after this start.
        val salesMileageActivityIntent = activityNavigator.navigateToSalesMileageActivity(
            storeIdentifier = mileage.storeIdentifier,
            isBulkMode = false,
            isReserveItem = (mileage.saleKind == EnumMileageMarketSaleKind.RESERVE),
            isFreeItem = (mileage.saleKind == EnumMileageMarketSaleKind.FREE),
            targetDefaultItemKind = mileage.itemKind.kind
        )
        startActivity(salesMileageActivityIntent)
    }

    // 최근 방문/마켓 상점 스크롤 아이템 클릭 시 -> 적립마켓 확인 가능한 상점 화면으로 이동 처리
    internal fun handleOnClickRecentVisitStore(store: RecentVisitStoreItem) {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_recently_store_item")
        // Recent-visit and near-store items both open the store screen through the same helper, so
        // they differ only in the analytics event name.
        moveToDetailStoreActivityWithMileageTab(store.storeIdentifier)
    }

    // TotalInCome -> 누적수익 아이템 클릭 -> 패스뱅크 이동
    internal fun handleOnClickTotalInCome() {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_dashboard_item", "누적수익")
        GlobalReferralValue.VIEW_PBANK = "collecting_market_home_auto_sell_dashboard"
        startActivity(activityNavigator.navigateToPassBankActivity())
        openActivitySlideAnimation()
    }

    // 근처 상점 아이템 더보기
    internal fun handleOnClickNearStore() {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_near_store_more_btn")
        startActivity(
            Intent(binding.root.context, NearMileageMarketStoreActivity::class.java).apply {
                // Passes the location currently held by the activity-scoped view model, so the
                // near-store list starts from the same place as the home screen.
                putExtra("current_location", mileageMarketHomeViewModel.nowSelectLocalData)
            }
        )
        openActivitySlideAnimation()
    }

    // 근처 상점 아이템 클릭 -> 적립마켓 확인 가능한 상점 화면으로 이동 처리
    internal fun handleOnClickNearStoreItem(store: MileageMarketSummaryItem) {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_near_store_item")
        moveToDetailStoreActivityWithMileageTab(store.storeIdentifier)
    }

    // 인기 급상승 마일리지 아이템 클릭 -> 적립금 판매 게시물 상세 화면으로 이동
    internal fun handleOnClickHotMileageItem(mileage: HotSellMileageItem) {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_popular_item")
        startActivity(
            mileageMarketActivityNavigator.navigateToMileagePostInfoActivity().apply {
                // Both the post and its store identifier are sent, under "post_identifier" and
                // "store_identifier".
                putExtra("post_identifier", mileage.sellPostIdentifier)
                putExtra("store_identifier", mileage.storeIdentifier)
            }
        )
        openActivitySlideAnimation()
    }

    /**
     * ==============================
     * ViewModel 데이터 Observing 처리
     * ==============================
     */
    override fun setObserve() {
        super.setObserve()

        // The LiveData is turned into a Flow and collected on the fragment lifecycle, not the view
        // lifecycle. Collection stops below STARTED and restarts on return. Because asFlow emits
        // the current value on each new collection, returning to the screen reloads mileage and
        // stores again even if the location has not changed.
        mileageMarketHomeViewModel.nowSelectLocalDataLiveData.asFlow()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { nowSelectLocalData ->
                mileageMarketMainHomeViewModel.refreshMileageAndStore(nowSelectLocalData)
            }.launchIn(lifecycleScope)

        // Uses the view lifecycle, with STARTED as the default, because it touches binding views.
        // When isAutoSale is false, the button is shown and its animation started. When it is
        // true, the button is hidden and no animation runs.
        autoSaleViewModel.isAutoSale
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isAutoSale ->
                binding.btnSettingAutoSale.visibility = if (isAutoSale.not()) View.VISIBLE else View.GONE
                if (isAutoSale.not()) {
                    // The animation is launched on the fragment's lifecycleScope, not the view's,
                    // so it is not tied to this collector's STARTED window.
                    lifecycleScope.launch {
                        runAutoSaleSetup()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every auto-sale event goes through handleMileageAutoSaleUiEvent, which first closes any
        // loading dialog.
        autoSaleViewModel.mileageAutoSaleUiEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { uiEvent ->
                handleMileageAutoSaleUiEvent(uiEvent)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // Assigning flags replaces any flags the navigator set with FLAG_ACTIVITY_CLEAR_TOP alone.
        // If the target activity is already in the task, the activities above it are closed.
        binding.btnSellMileage.setOnSingleClickListener {
            mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_sell_btn")
            GlobalReferralValue.SALE_MILEAGE_REF = "collecting_market_sell_btn"
            startActivity(
                activityNavigator.navigateToSalesMileageActivity().apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            )
        }

        // This only asks the view model to check the pass bank agreement. What follows is decided
        // by the view model and its events.
        binding.btnSettingAutoSale.setOnSingleClickListener {
            mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_auto_sell_btn")
            GlobalReferralValue.VIEW_CMARKET_AUTO_SELL_SETTING = "collecting_market"
            autoSaleViewModel.checkIsPassBankAgreement()
        }

        // onClickApply does not apply directly; it goes through the notification check first.
        // onClickCancel cancels auto-sale with no further prompt.
        autoSaleBottomSheet.setAutoSaleClickListener(object : MileageAutoSaleBottomSheet.ClickListener {
            override fun onClickApply(discountOption: MileageAutoSaleRateType, isWithOtherMileage: Boolean) {
                checkIsGrantedPushPermission(
                    autoSaleRate = discountOption,
                    isWithOtherMileage = isWithOtherMileage
                )
            }

            override fun onClickCancel() {
                showCancelAutoSale()
            }
        })
    }

    /**
     * ==============================
     * UI 변경점 처리
     * ==============================
     */
    // 자동판매 설정하기 강조 텍스트 처리
    private fun highlightAutoSaleFloatingText() {
        // Only the substring "자동판매" inside the full text gets the background color and text
        // appearance.
        binding.txtSettingAutoSale.setMultipleStyledText(
            fullText = "적립 자동판매 설정하기",
            textsToStyle = arrayOf("자동판매"),
            bgColor = R.color.orange500,
            textAppearance = R.style.Nanum_extraB_14dp
        )
    }

    /**
     * Opens the store screen with "company_id" and "is_from_mileage_market" set to true. It also
     * sets the same referral value that moveToMileageHistory uses.
     */
    private fun moveToDetailStoreActivityWithMileageTab(storeId: String) {
        GlobalReferralValue.VIEW_COLLECTING_TRADE_HISTORY_REF = "collecting_market"
        startActivity(
            activityNavigator.navigateToStoreActivity().apply {
                putExtra("company_id", storeId)
                putExtra("is_from_mileage_market", true)
            }
        )
        openActivitySlideAnimation()
    }

    /**
     * ==============================
     * 자동 판매 설정
     * ==============================
     */
    // 자동판매 설정하기 버튼 lottie 재생
    private suspend fun runAutoSaleSetup() {
        // The view is handed over as a lambda rather than read here, so binding is only touched
        // when that lambda is called.
        playAutoSaleLottie { binding.lottieSettingAutoSale }
    }

    private fun showCancelAutoSale() {
        // The result comes back as a DeleteAutoSale success or fail event from the view model.
        autoSaleViewModel.cancelMileageAutoSale()
    }

    private fun checkIsGrantedPushPermission(autoSaleRate: MileageAutoSaleRateType, isWithOtherMileage: Boolean) {
        // When notifications are off, the chosen rate is not kept. The dialog only offers to open
        // settings, so the user must tap apply again after enabling them.
        if (!NotificationManagerCompat.from(binding.root.context).areNotificationsEnabled()) {
            PassOrderTwoButtonDialog(
                context = binding.root.context,
                title = getString(R.string.title_setting_notification),
                contents = getString(R.string.contents_setting_notification_sale_mileage),
                btnOkText = "확인",
                btnCancelText = "취소"
            ).apply {
                setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                        openNotificationSetting()
                    }

                    override fun setOnClickCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            }.show()
        } else {
            // Both first-time apply and a change of rate go through this one call. The view model
            // reports back with either an ApplyAutoSale or a ModifyAutoSale event.
            autoSaleViewModel.applyOrModifyMileageAutoSale(
                autoSaleRate = autoSaleRate,
                isWithOtherMileage = isWithOtherMileage
            )
        }
    }

    private fun openNotificationSetting() {
        val intent = Intent()
        // Above N_MR1, which is API 26 and later, the settings screen takes the package under the
        // standard extra key. Older versions use the "app_package" and "app_uid" extras. With no
        // host activity, these extras hold null.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS";
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity?.packageName);
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS";
            intent.putExtra("app_package", activity?.packageName);
            intent.putExtra("app_uid", activity?.applicationInfo?.uid);
        }
        startActivity(intent);
    }

    fun showAutoSaleBottomSheet() {
        // The isAdded check stops the same sheet instance from being shown twice. runCatching
        // discards any exception thrown by show, so a failed show is silent.
        if (autoSaleBottomSheet.isAdded) return
        runCatching {
            autoSaleBottomSheet.show(childFragmentManager, "")
        }
    }

    internal fun handleMileageAutoSaleUiEvent(uiEvent: MileageAutoSaleUiEvent) {
        // Closing the dialog first lets any success or fail event end a loading state. A Loading
        // event closes the dialog and then shows it again.
        dismissCancelableLoadingDialog()
        when (uiEvent) {
            is MileageAutoSaleUiEvent.Loading -> {
                showCancelableLoadingDialog()
            }

            is MileageAutoSaleUiEvent.Success.ApplyAutoSale -> {
                showBlackToast("🎉 축하해요! 자동판매가 시작되었습니다")
            }

            is MileageAutoSaleUiEvent.Success.ModifyAutoSale -> {
                showBlackToast("자동판매 할인율이 변경되었습니다")
            }

            is MileageAutoSaleUiEvent.Success.DeleteAutoSale -> {
                showBlackToast("자동판매가 종료되었습니다")
            }

            is MileageAutoSaleUiEvent.Fail.ApplyAutoSale -> {
                // The three failure branches show the message carried by the event itself, whereas
                // the success branches use fixed text.
                showBlackToast(
                    uiEvent.errorMessage
                )
            }

            is MileageAutoSaleUiEvent.Fail.ModifyAutoSale -> {
                showBlackToast(
                    uiEvent.errorMessage
                )
            }

            is MileageAutoSaleUiEvent.Fail.DeleteAutoSale -> {
                showBlackToast(
                    uiEvent.errorMessage
                )
            }
        }
    }
}
