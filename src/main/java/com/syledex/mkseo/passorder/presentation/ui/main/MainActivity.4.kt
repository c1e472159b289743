package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.kakao.sdk.share.ShareClient
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardScrollPosition
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ActivityMainBinding
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction.CollectingMarket
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.broadcastreceiver.MainBrReceiver
import com.syledex.mkseo.passorder.presentation.broadcastreceiver.OrderBrReceiver
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.ResendMileageBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity
import com.syledex.mkseo.passorder.presentation.ui.store.AllStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// This file shows part 6 of the MainActivityKt class: the setup of the two broadcast
// receivers, the Kakao and system sharing helpers, and the functions that open other screens.
// Members used here and declared in other parts:
//   val binding: ActivityMainBinding
//   val mainViewModel: MainViewModel
//   val mainViewPagerAdapter: MainFragmentAdapter
//   private val resendableMileageBottomSheet: ResendMileageBottomSheet
@AndroidEntryPoint
class MainActivityKt : BaseActivity<ActivityMainBinding>() {

    private lateinit var mainBrReceiver: BroadcastReceiver
    private lateinit var orderBrReceiver: OrderBrReceiver

    private fun openAllStoresActivity(filter: String) {
        // This runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // startActivity.
        lifecycleScope.launch {
            val intent = Intent(binding.root.context, AllStoreActivity::class.java)
            // Stores are sorted by distance; the hosted-event filter is added on request
            val storeFilterSortList = hashMapOf(
                StoreFilterAndSort.StoreSort(StoreFilterAndSort.StoreSort.SortKind.NEAREST).transferQueryKey to
                        listOf(StoreFilterAndSort.StoreSort.SortKind.NEAREST.transferQueryKey)
            )
            // Only the exact value "STORE_HOSTED_EVENT" adds the hosted-event filter. Any other
            // value leaves just the nearest sort.
            if (filter == "STORE_HOSTED_EVENT") {
                storeFilterSortList[StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent().transferQueryKey] = listOf("true")
            }
            intent.putExtra("storeFilterSortList", storeFilterSortList)
            // The position is the ordinal of the `near` sort, matching the NEAREST sort key put in
            // the map above.
            intent.putExtra("position", Config.Sort.near.ordinal)
            intent.putExtra("locationInfo", mainViewModel.getLocationInfo(this@MainActivityKt))
            intent.putExtra("pre_store_filter", true)
            startActivity(intent)
        }
    }

    //=====================Main BroadCast==================
    private fun startBroadCast() {
        startMainBrReceiver()
        startOrderBrReceiver()

    }

    private fun startMainBrReceiver() {
        // The receiver and its callbacks are built only on the first call. Later calls register
        // the same instance again instead of making a new one.
        if(!::mainBrReceiver.isInitialized) {
            mainBrReceiver = MainBrReceiver().apply {
                setRefreshOrderFunction {
                    try {
                        // Page 1 of the view pager is the order history page. If it is visible,
                        // the list is refreshed in place. On any other page a popup is shown
                        // instead.
                        if (binding.userMainActivityViewpager.currentItem == 1) {
                            mainViewPagerAdapter.orderHistoryFragmentNew.refreshOrderHistoryFromAppPush()
                        } else {
                            // launchWhenResumed holds the popup until the activity is resumed, so
                            // a broadcast received in the background shows it on return.
                            lifecycleScope.launchWhenResumed { showRefreshOrderPopup() }
                        }
                    } catch (e: Exception) {
                    }
                }

                setRefreshUserFunction {
                    mainViewModel.getUserFromServerAndCheckStore100EventAvailable()
                }
            }
        }

        val filters = IntentFilter()
        filters.apply {
            addAction("order_history")
            addAction("refresh_user")
        }

        // The RECEIVER_EXPORTED flag only exists from API 33 (TIRAMISU). On API 33 and above the
        // receiver is marked exported so broadcasts from outside the app can reach it. Older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mainBrReceiver, filters, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(mainBrReceiver, filters)
        }

    }


    private fun startOrderBrReceiver(){
        // The same rule applies here: the instance is created once, and every call re-registers
        // it.
        if(!::orderBrReceiver.isInitialized) {
            orderBrReceiver = OrderBrReceiver().apply {
                setOnRefresh {
                    // Only users with at most one successful order (0 or 1) get the refresh popup.
                    if(mainViewModel.userInfo.successed_order_count.toInt() <= 1){
                        lifecycleScope.launch {
                            mainViewModel.getUserFromServer(applicationContext) { check, apiState ->
                                if(check){
                                    // The popup appears only after the server fetch reports
                                    // success through `check`.
                                    showRefreshOrderPopup()
                                }
                            }
                        }
                    }
                }
            }
        }

        val filters = IntentFilter()
        filters.apply {
            addAction("order_refresh")
        }

        // The exported flag is applied on API 33 and above, matching the main receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(orderBrReceiver, filters, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(orderBrReceiver, filters)
        }

    }

    private fun initResendBottomSheet(){
        resendableMileageBottomSheet.apply {
            setResendListener(object : ResendMileageBottomSheet.ResendListener {
                override fun onClickKakao(giftMileageInfo: GiftMileageInfo) {
                    // The sheet is dismissed before sharing starts.
                    dismiss()
                    shareKakaoDirect(giftMileageInfo)
                }

                override fun onClickDefault(giftMileageInfo: GiftMileageInfo) {
                    dismiss()
                    shareDefaultOS(giftMileageInfo)
                }
            })
        }
    }

    internal fun shareKakaoDirect(giftMileageInfo: GiftMileageInfo) {
       val templeteFeed = mainViewModel.getKakaoFeedTemplate(giftMileageInfo)

        // 카카오톡 설치여부 확인
        if (ShareClient.instance.isKakaoTalkSharingAvailable(this)) {
            // 카카오톡으로 카카오톡 공유 가능
            Dlog.i("카카오톡 공유 시작")
            // The template id comes from `first` as a Long, and `second` supplies the template
            // arguments.
            ShareClient.instance.shareCustom(this@MainActivityKt,templeteFeed.first.toLong(),templeteFeed.second) { shareResult, error ->
                if (error != null) {
                    Dlog.w("카카오톡 공유 실패 : ${error.message}")
                } else if (shareResult != null) {
                    Dlog.i("*****카카오톡 공유 성공*****")
                    // shareCustom only produces an intent. Nothing opens in KakaoTalk unless that
                    // intent is started here.
                    startActivity(shareResult.intent)
                }
            }
        } else {
            Dlog.i("카카오톡 미설치")

            // This branch runs when KakaoTalk sharing is unavailable, so no share attempt is made.
            val dialog = PassOrderOneButtonDialog(this,
                "앱이 설치되어 있지 않아요.",
                "앱 설치 후 다시 시도해 주세요.",
                "확인"
            )
            dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun onClick() {
                }
            })
            dialog.show()
        }
    }

    internal fun shareDefaultOS(giftMileageInfo: GiftMileageInfo) {
        val templete = mainViewModel.getPresentDefaultOSTemplate(giftMileageInfo, PassOrderApplication.DEBUG)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, templete)

        val title = "같이적립"
        // The chooser asks the user to pick a target app every time, using this title.
        val chooser = Intent.createChooser(intent, title)
        startActivity(chooser)
    }

    //=====================Open Another Intent(Activity)==================
    private fun openMyMileageTradeHistory() {
           val intent = Intent(this, MileageMarketHomeActivity::class.java)
           // Both mileage entry points open the same activity. The deeplink_destination extra
           // selects which screen it shows.
           intent.putExtra("deeplink_destination", CollectingMarket.MileageTradeHistory)
           startActivity(intent)
           openActivitySlideAnimation()
    }

    private fun openSalesMileageActivity() {
           val intent = Intent(this, MileageMarketHomeActivity::class.java)
           intent.putExtra("deeplink_destination", CollectingMarket.MileageSale)
           startActivity(intent)
           openActivitySlideAnimation()
    }

    private fun openStoreWithDeeplink(storeIdentifier:String, postIdentifier: String = ""){
        val intent = Intent(this, StoreActivityKt::class.java)
        intent.putExtra("company_id", storeIdentifier)
        intent.putExtra("is_from_mileage_market", true)
        // postIdentifier defaults to an empty string, so this extra is always present.
        intent.putExtra("mileage_post_identifier", postIdentifier)
        intent.putExtra("mileage_market_refferal", "deeplink")
        startActivity(intent)
        openActivitySlideAnimation()
    }

    private fun openOnlyStore(storeIdentifier:String, showCouponPack:Boolean = false, moveToNewsTab:Boolean = false){
        val intent = Intent(this, StoreActivityKt::class.java)
        intent.putExtra("company_id", storeIdentifier)
        intent.putExtra("show_coupon_pack", showCouponPack)
        intent.putExtra("move_to_news_tab", moveToNewsTab)
        startActivity(intent)
        openActivitySlideAnimation()
    }

    fun openMileageMarketHomeActivity(
        referral:String = "",
        deeplinkAction:CollectingMarket.MileageMarketHome? = null
    )
    {
        val intent = Intent(this, MileageMarketHomeActivity::class.java)
        intent.putExtra("referral", referral)
        // deeplinkAction may be null, which puts a null destination extra.
        intent.putExtra("deeplink_destination", deeplinkAction)
        startActivity(intent)
        openActivitySlideAnimation()
    }

    fun openSellMileageActivity()
    {
        val intent = Intent(this, SalesMileageActivity::class.java)
        startActivity(intent)
    }

    fun openPassBankbookActivity() {
        val intent = Intent(this, PassBankbookActivity::class.java)
        startActivity(intent)
        openActivitySlideAnimation()
    }

    fun openGiftCardSplashActivity(
        giftFriend:GiftFriendData? = null,
        referral:String,
        isBirthday:Boolean = false,
        giftCardScrollLocation: EnumGiftCardScrollPosition = EnumGiftCardScrollPosition.GIFT_CARD_TOP,
        friendIdentifier: String? = null,
        friendName: String? = null,
        friendPhone: String? = null,
        friendProfileImage: String? = null,
        selectThanksCardType: EnumGiftCardType = EnumGiftCardType.SEASON,
        goToSendGiftView:Boolean = false
    )
    {
        val intent = Intent(this, GiftCardSplashActivity::class.java)
        intent.putExtra("gift_friend_data", giftFriend)
        intent.putExtra("referral", referral)
        intent.putExtra("is_birthday", isBirthday)
        intent.putExtra("gift_card_scroll_location", giftCardScrollLocation)
        intent.putExtra("friend_identifier", friendIdentifier)
        intent.putExtra("friend_name", friendName)
        intent.putExtra("friend_phone", friendPhone)
        intent.putExtra("friend_profile_image", friendProfileImage)
        intent.putExtra("select_thanks_card_type", selectThanksCardType)
        intent.putExtra("go_to_send_gift_view", goToSendGiftView)
        // The result launcher is used once it has been initialized, so the gift card screen's
        // result returns here. Otherwise the screen opens without a result callback.
        if(::resultGiftCardActivityLauncher.isInitialized) resultGiftCardActivityLauncher.launch(intent)
        else startActivity(intent)
    }
    private lateinit var resultGiftCardActivityLauncher : ActivityResultLauncher<Intent>

}
