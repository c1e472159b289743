package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.domain.enumset.common.EnumMainBrandingState
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardScrollPosition
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyReferral
import com.ralrarix.domain.model.review.ReceiptReviewDeeplinkInfo
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import com.syledex.mkseo.passorder.activity.point.PointActivity
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.databinding.ActivityMainBinding
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction.Notification
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction.SendCoffeeEvent
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction.Stores
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.model.deeplink.Action
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentOnBoardingActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity
import com.syledex.mkseo.passorder.presentation.ui.web.survey.SurveyWebActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the fields and view models used below are ready by the time this activity
 * runs its code.
 */
@AndroidEntryPoint
class MainActivityKt : BaseActivity<ActivityMainBinding>() {

    /**
     * Reads the external link or the deeplink scheme, runs the analyzer on a coroutine
     * and routes the resulting action to its screen.
     */
    private fun startDeeplinkAction(mExternalLinkArg: String?) {
        // The argument wins over the intent extra. A missing extra becomes "", which the check
        // below treats as no link.
        val mExternalLink = mExternalLinkArg ?: (intent.getStringExtra("external_link") ?: "")
        val deeplinkScheme = PassOrderApplication.DEEPLINK_SCHEME
        // This runs on every call, even when the scheme is empty, and before the check below.
        UserActionUtil.setAppInstallationId(deeplinkScheme)
        // `&&` binds tighter than `||`. The test reads (link non-blank and not "none") or (scheme
        // non-empty), so a stored scheme alone starts routing even when the link is "none".
        if (mExternalLink.isNotBlank() && mExternalLink != "none" || deeplinkScheme.isNotEmpty()) {
            // Both sources are cleared before the coroutine starts. A second call to this method
            // then finds nothing and routes nothing, which keeps one link from opening its screen
            // twice.
            intent.removeExtra("external_link")
            PassOrderApplication.DEEPLINK_SCHEME = ""
            // This runs on lifecycleScope. If the activity is destroyed during the delay or the
            // analysis, the coroutine is cancelled and no screen opens.
            lifecycleScope.launch {
                showLoadingDialog()
                // The loading dialog stays up for at least one second before any analysis starts.
                delay(1000L)
                // This is read once, before dispatch. OrderPresentPoint and the three
                // CollectTogether branches do nothing when it is false.
                val collectTogether = mainViewModel.checkIsAbleCollectTogether()
                // `deeplinkScheme` is the local copy taken before the global was reset, so it
                // still holds the scheme here. When both sources are present, the scheme beats the
                // external link.
                val links = deeplinkScheme.ifBlank { mExternalLink }
                val deeplinkActionAnalyzer = mainViewModel.getDeeplinkActionAnalyzer(
                    this@MainActivityKt,
                    links
                )
                // The result is matched by type and by object identity. A new DeeplinkAction
                // subtype needs a branch here, or the `when` stops being exhaustive if the
                // hierarchy is sealed.
                when (val result = deeplinkActionAnalyzer.analyze()) {
                    is DeeplinkActionAnalyzer.DeeplinkAction.SendCoffeeEvent -> {
                        // Nested match over the two SendCoffeeEvent cases. Only OpenSendCoffeeHome
                        // moves the bottom bar first.
                        when (result) {
                            SendCoffeeEvent.OpenSendCoffeeMission -> openCoffeeGiftMissionActivity()
                            is SendCoffeeEvent.OpenSendCoffeeHome -> {
                                // The bottom bar switches to PROFILE before the gift home screen
                                // opens over it.
                                barManager.touch(BottomBarManager.TabType.PROFILE)
                                openCoffeeGiftHomeActivity(
                                    goToMission = result.goToMission,
                                    referral = "deeplink",
                                    passRouletteHostIdentifier = result.passRouletteHostIdentifier,
                                    passRouletteParticipantIdentifier = result.passRouletteParticipantIdentifier,
                                )
                            }
                        }
                    }
                    // When the analyzer finds no action, the brand collaboration check runs only
                    // if `brandCollaborationInLocal` is true. Otherwise nothing happens.
                    DeeplinkAction.Nothing -> {
                        mainViewModel.takeIf { it.brandCollaborationInLocal }
                            ?.checkBrandCollaboration()
                    }
                    is DeeplinkAction.Stores.Detail -> {
                        try {
                            // The global referral is set before startActivity, so it stays
                            // "deeplink" even if the start throws and the toast is shown.
                            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "deeplink"
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    StoreActivityKt::class.java
                                ).apply { putExtra("company_id", result.storeIdentifier) }
                            )
                        } catch (e: Exception) {
                            showBlackToast("\ub9e4\uc7a5\uc744 \ubd88\ub7ec\uc624\ub294\ub370 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4.")
                        }
                    }
                    // Users for whom `isJustRegister()` is true get no screen for this link.
                    DeeplinkAction.Stores.Store100EventLanding -> if (!mainViewModel.isJustRegister()) {
                        startActivity(
                            Intent(
                                this@MainActivityKt,
                                AllEventStoresActivity::class.java
                            ).apply { putExtra("referral", "deeplink") }
                        )
                    }
                    is DeeplinkAction.Stores.Brand100EventStores -> {
                        startActivity(
                            Intent(
                                this@MainActivityKt,
                                AllEventStoresActivity::class.java
                            ).apply {
                                // This branch uses "brand100event_stores_referral" for the
                                // referral key, not the "referral" key used by the other
                                // AllEventStoresActivity branches.
                                putExtra("show_event_stores", EnumEventStore.BRAND100_EVENT)
                                // putStringArrayListExtra takes an ArrayList, so the identifier
                                // list is copied into one.
                                putStringArrayListExtra(
                                    "franchise_identifiers",
                                    ArrayList(result.franchiseIdentifiers)
                                )
                                putExtra("brand100event_stores_referral", "deeplink")
                            }
                        )
                    }
                    // Like Store100EventLanding, this is skipped for users for whom
                    // `isJustRegister()` is true.
                    Stores.PassttoStores -> {
                        if (!mainViewModel.isJustRegister()) {
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    AllEventStoresActivity::class.java
                                ).apply {
                                    putExtra(
                                        "show_event_stores",
                                        EnumEventStore.RECEIPT
                                    )
                                    putExtra("referral", "deeplink")
                                }
                            )
                        }
                    }
                    Stores.ReceiptReviewEventStores -> {
                        startActivity(
                            Intent(
                                this@MainActivityKt,
                                ReceiptEventStoresActivity::class.java
                            ).apply { putExtra("referral", "deeplink") }
                        )
                    }
                    is Stores.O2OCouponEventStores -> {
                        // no action
                    }
                    is Stores.Near -> {
                        PassOrderApplication.ORDER_COMPLETE_REFERRAL = "deeplink"
                        openAllStoresActivity(result.filter)
                    }
                    // Any exception from the tab switch or from the fragment's mapClick ends in a
                    // toast, not a crash.
                    Stores.Map -> {
                        try {
                            mainViewModel.moveTab(BottomBarManager.TabType.HOME)
                            mainViewPagerAdapter.mainFragmentKt.mapClick()
                        } catch (e: Exception) {
                            showToast(
                                this@MainActivityKt,
                                "\uc9c0\ub3c4\ub97c \ubd88\ub7ec\uc624\ub294\ub370 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4."
                            )
                        }
                    }
                    is Stores.SearchStore -> {
                        PassOrderApplication.ORDER_COMPLETE_REFERRAL = "deeplink"
                        showSearchStore(null, result.searchQuery)
                    }
                    is Stores.MileageMarketTab -> {
                        // Missing store or post identifiers are passed on as empty strings.
                        openStoreWithDeeplink(
                            result.storeIdentifier.orEmpty(),
                            result.postIdentifier.orEmpty()
                        )
                    }
                    is DeeplinkAction.PreStores.Detail -> {
                        // `type` stays null unless the link asks for the menu photo page.
                        val actionType =
                            if (result.moveSubmitMenuPhotoPage) Action.Type.SHOW_PRE_STORE_MENU_PHOTOS else null
                        openPreStoreActivity(result.preStoreIdentifier, type = actionType)
                    }
                    is DeeplinkAction.Events.Share100Event -> {
                        // no action
                    }
                    is DeeplinkAction.Events.WebViewEventLanding -> {
                        showEvent(result.eventLandingIdentifier)
                    }
                    is DeeplinkAction.Events.InviteFriends -> {
                        // no action
                    }
                    is DeeplinkAction.Events.WebViewBrowser -> {
                        // A null URL shows a toast and opens nothing. The same pattern covers
                        // WebViewUrl, PassRoulette and PassTto.
                        result.url?.let { address -> showAddressWebBrowser(address) } ?: run {
                            showBlackToast("\uc774\ubca4\ud2b8 \ud638\ucd9c\uc5d0 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4.")
                        }
                    }
                    is DeeplinkAction.Events.WebViewUrl -> {
                        result.url?.let {
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    UrlWebViewActivity::class.java
                                ).apply {
                                    putExtra("url", it)
                                    // This flag is set only for this URL web view entry.
                                    putExtra("should_use_super_url_loading", true)
                                }
                            )
                        } ?: run {
                            showBlackToast("\uc774\ubca4\ud2b8 \ud638\ucd9c\uc5d0 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4.")
                        }
                    }
                    is DeeplinkAction.Events.PassRoulette -> {
                        result.pid?.let { id -> showPassRouletteWebBrowser(id) } ?: run {
                            showBlackToast("\uc774\ubca4\ud2b8 \ud638\ucd9c\uc5d0 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4.")
                        }
                    }
                    is DeeplinkAction.Events.PassTto -> {
                        result.ticketIdentifier?.let { ticketIdentifier ->
                            showPassTtoWebBrowser(ticketIdentifier)
                        } ?: run {
                            showBlackToast("\uc774\ubca4\ud2b8 \ud638\ucd9c\uc5d0 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4.")
                        }
                    }
                    DeeplinkAction.Coupons.Coupon -> showCouponActivity()
                    DeeplinkAction.Orders.Order -> mainViewModel.moveTab(BottomBarManager.TabType.ORDER_HISTORY)
                    is DeeplinkAction.Orders.OrderDetail -> {
                        // The second argument is false here and true for OrderPresentPoint, so one
                        // lookup serves both kinds of link.
                        mainViewModel.getOrderInfo(result.orderIdentifier, false)
                    }
                    is DeeplinkAction.Orders.OrderPresentPoint -> {
                        // This is ignored when the collect-together check returned false.
                        if (collectTogether) {
                            mainViewModel.getOrderInfo(result.orderIdentifier, true)
                        }
                    }
                    DeeplinkAction.Stories.Story -> {
                        startActivity(
                            Intent(
                                this@MainActivityKt,
                                MyStoriesActivity::class.java
                            )
                        )
                        openActivitySlideAnimation()
                    }
                    DeeplinkAction.IamPasser.MainIamPasser -> {
                        mainViewModel.moveTab(BottomBarManager.TabType.PROFILE)
                    }
                    is DeeplinkAction.Landing.MainBranding -> {
                        // `index` is one-based: index 1 matches the constant whose ordinal is 0.
                        // An index with no matching ordinal opens nothing. Reordering
                        // EnumMainBrandingState changes which page each index opens.
                        when (result.index - 1) {
                            EnumMainBrandingState.TIME.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.TIME
                                )
                            }
                            EnumMainBrandingState.BENEFIT.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.BENEFIT
                                )
                            }
                            EnumMainBrandingState.CORONA.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.CORONA
                                )
                            }
                            EnumMainBrandingState.BOSS.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.BOSS
                                )
                            }
                            EnumMainBrandingState.UTIL.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.UTIL
                                )
                            }
                            EnumMainBrandingState.EASY.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.EASY
                                )
                            }
                            EnumMainBrandingState.PASSER.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.PASSER
                                )
                            }
                        }
                    }
                    DeeplinkAction.PassOrderPoints.History -> {
                        startActivity(Intent(this@MainActivityKt, PointActivity::class.java))
                    }
                    is DeeplinkAction.PointsStamps.MyPointsStamps -> {
                        // The global referral is set before the screen starts. The mileage notice
                        // dot is cleared whether or not the screen opens.
                        GlobalReferralValue.VIEW_MY_POINT_STAMP_REF = "deeplink"
                        mainViewModel.removeMileageNoticeDot()
                        startActivity(
                            Intent(
                                this@MainActivityKt,
                                MyMileageActivity::class.java
                            ).apply { putExtra("sort_recent", result.isRecentSort) }
                        )
                        openActivitySlideAnimation()
                    }
                    DeeplinkAction.PassMoneys.Home -> {
                        // Users for whom `getIsFirstVisitPassMoney()` is true see the onboarding
                        // screen. Everyone else goes straight to prepayment.
                        val activityClass =
                            if (mainViewModel.getIsFirstVisitPassMoney()) PrepaymentOnBoardingActivity::class.java else PrepaymentActivity::class.java
                        startActivity(
                            Intent(this@MainActivityKt, activityClass)
                                .apply {
                                    putExtra("referral", EnumPassMoneyReferral.FROM_DEEPLINK.key)
                                }
                        )
                    }
                    DeeplinkAction.PassMoneys.AutoCharge -> {
                        // This branch closes the loading dialog before starting the screen. The
                        // shared dismiss at the end runs as well.
                        dismissLoadingDialog()
                        val activityClass =
                            if (mainViewModel.getIsFirstVisitedPassmoney()) PrepaymentOnBoardingActivity::class.java else PrepaymentActivity::class.java
                        startActivity(
                            Intent(this@MainActivityKt, activityClass)
                                .apply {
                                    putExtra("referral", EnumPassMoneyReferral.FROM_DEEPLINK.key)
                                    putExtra("open_auto_charge", true)
                                }
                        )
                        // The profile tab is selected after the prepayment screen is started, so
                        // it sits behind that screen.
                        mainViewModel.moveTab(BottomBarManager.TabType.PROFILE)
                    }
                    is DeeplinkAction.OrderTogether.Home -> {
                        openOrderTogether(result.orderTogetherId)
                    }
                    is DeeplinkAction.Survey.WebView -> {
                        startActivity(Intent(this@MainActivityKt, SurveyWebActivity::class.java).apply {
                            putExtra("title", result.title)
                            putExtra("url", result.url)
                        })
                    }
                    DeeplinkAction.ReceiptReviewEvent.CallOrderEvent -> {
                        openCallOrderEventActivity()
                    }
                    DeeplinkAction.ReceiptReviewEvent.CallOrderEventCallOrderTab -> {
                        openCallOrderEventActivity("call_order")
                    }
                    is DeeplinkAction.ReceiptReviewEvent.ReceiptReview -> {
                        // This bundles the order and referral from the link for the pre-store
                        // screen.
                        val info: ReceiptReviewDeeplinkInfo =
                            ReceiptReviewDeeplinkInfo(result.orderIdentifier, result.referral)
                        openPreStoreActivity(result.storeIdentifier, receiptReviewDeeplinkInfo = info)
                    }
                    DeeplinkAction.Gift.GiftHome -> {
                        openGiftCardSplashActivity(referral = "deeplink")
                    }
                    DeeplinkAction.Gift.GiftHomeBirthdayFriend ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            targetPosition = EnumGiftCardScrollPosition.GIFT_CARD_TOP
                        )
                    DeeplinkAction.Gift.GiftHomeCaffeineGauge ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            targetPosition = EnumGiftCardScrollPosition.GIFT_CARD_GAUGE
                        )
                    DeeplinkAction.Gift.GiftHomeProductGroup ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            targetPosition = EnumGiftCardScrollPosition.GIFT_CARD_PRODUCT_GROUP
                        )
                    DeeplinkAction.Gift.GiftHomeRecommendFriend ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            targetPosition = EnumGiftCardScrollPosition.GIFT_CARD_RECOMMEND_FRIEND
                        )
                    is DeeplinkAction.Gift.GiftHomeThankCard ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            targetPosition = EnumGiftCardScrollPosition.GIFT_CARD_THANK_YOU,
                            typeIndex = EnumGiftCardType.entries.firstOrNull { it.typeName == result.typeName } ?: EnumGiftCardType.LOVE
                        )
                    is DeeplinkAction.Gift.SelectFriend ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            sendGift = true,
                            friendIdentifier = result.friendIdentifier,
                            friendName = result.friendName,
                            friendPhoneNumber = result.friendPhone,
                            friendProfileImage = result.friendProfileImage
                        )
                    DeeplinkAction.Gift.SendGift ->
                        openGiftCardSplashActivity(referral = "deeplink", autoFindFriend = true)
                    is DeeplinkAction.GiftBox.MyGiftProduct -> {
                        openMyGiftProductActivity(
                            type = Action.Type.SHOW_MY_GIFT_PRODUCT,
                            giftNumber = result.serialNumber,
                            giftOrderIdentifier = result.giftOrderIdentifier,
                            giftOrderProductIdentifier = result.giftOrderProductIdentifier
                        )
                    }
                    is DeeplinkAction.GiftBox.ReceiveGiftProduct -> openMyGiftProductActivity(
                        type = Action.Type.SHOW_RECEIVE_GIFT_PRODUCT,
                        issuedGiftCertificationId = result.issuedGiftCertificationId
                    )
                    is DeeplinkAction.GiftBox.SendGiftProduct -> openMyGiftProductActivity(
                        type = Action.Type.SHOW_SEND_GIFT_PRODUCT,
                        giftOrderIdentifier = result.giftOrderIdentifier,
                        giftOrderProductIdentifier = result.giftOrderProductIdentifier,
                    )
                    is DeeplinkAction.GiftBox.SendGiftProductThanksCard -> openMyGiftProductActivity(
                        type = Action.Type.SHOW_SEND_GIFT_PRODUCT_THANKS_CARD,
                        giftOrderIdentifier = result.giftOrderIdentifier,
                        giftOrderProductIdentifier = result.giftOrderProductIdentifier
                    )
                    // The global referral is set before the bankbook screen opens.
                    DeeplinkAction.PassBank.PassBank_2 -> {
                        GlobalReferralValue.VIEW_PBANK = "deeplink"
                        openPassBankbookActivity()
                    }
                    is DeeplinkAction.CollectingMarket.MileageMarketHome -> {
                        openMileageMarketHomeActivity("deeplink", result)
                    }
                    DeeplinkAction.CollectingMarket.MileageSale -> {
                        openSalesMileageActivity()
                    }
                    DeeplinkAction.CollectingMarket.MileageTradeHistory -> {
                        openMyMileageTradeHistory()
                    }
                    is DeeplinkAction.CollectingMarket.MileageMarketPosts -> {
                        // runCatching drops any failure without a toast. The same holds for the
                        // two branches below.
                        runCatching {
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    MileageMarketHomeActivity::class.java
                                ).apply {
                                    putExtra("sales_post_identifier", result.postIdentifier)
                                    // The action object itself goes into the intent. For this
                                    // putExtra overload to compile, these DeeplinkAction types
                                    // have to stay Parcelable or Serializable.
                                    putExtra("deeplink_destination", result)
                                }
                            )
                        }
                    }
                    is DeeplinkAction.CollectingMarket.KarrotShareGuide -> {
                        runCatching {
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    MileageMarketHomeActivity::class.java
                                ).apply {
                                    putExtra("sales_post_identifier", result.postIdentifier)
                                    putExtra("deeplink_destination", result)
                                }
                            )
                        }
                    }
                    is DeeplinkAction.CollectingMarket.MileageUserStore -> {
                        runCatching {
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    MileageMarketHomeActivity::class.java
                                ).apply {
                                    putExtra("deeplink_user_identifier", result.userIdentifier)
                                    putExtra("deeplink_destination", result)
                                }
                            )
                        }
                    }
                    is DeeplinkAction.CollectTogether.CollectTogetherAndScroll -> {
                        if (collectTogether) {
                            // When `scrollReceived` is set with a non-blank identifier, the
                            // present is received directly and no screen opens. A blank identifier
                            // falls through to the scroll screen.
                            if (result.scrollReceived && result.collectTogetherIdentifier.isNotBlank()) {
                                mainViewModel.postReceivePresent(result.collectTogetherIdentifier)
                            } else {
                                mainViewModel.moveTab(BottomBarManager.TabType.PROFILE)
                                mainViewModel.readNotReceivedPresent()
                                // `scrollSent` takes precedence over `scrollFriend`. With neither
                                // set, the screen scrolls to the received section.
                                val scrollType = when {
                                    result.scrollSent -> Action.Type.SHOW_COLLECT_TOGETHER_AND_SCROLL_SENT
                                    result.scrollFriend -> Action.Type.SHOW_COLLECT_TOGETHER_AND_SCROLL_FRIEND
                                    else -> Action.Type.SHOW_COLLECT_TOGETHER_AND_SCROLL_RECEIVED
                                }
                                startActivity(Intent(binding.root.context, TogetherMileageActivity::class.java).apply {
                                    putExtra("scroll_deeplink", scrollType)
                                })
                            }
                        }
                    }
                    // This opens the together screen with no extras after switching to the profile
                    // tab and reading pending presents.
                    DeeplinkAction.CollectTogether.Home -> {
                        if (collectTogether) {
                            mainViewModel.moveTab(BottomBarManager.TabType.PROFILE)
                            mainViewModel.readNotReceivedPresent()
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    TogetherMileageActivity::class.java
                                )
                            )
                        }
                    }
                    is DeeplinkAction.CollectTogether.SpecificCollectTogether -> {
                        // Unlike the other collect-together branches, this one does not switch the
                        // bottom bar tab.
                        if (collectTogether) {
                            mainViewModel.readNotReceivedPresent()
                            startActivity(Intent(this@MainActivityKt, TogetherMileageActivity::class.java).apply {
                                putExtra("present_identifier", result.collectTogetherIdentifier)
                            })
                        }
                    }
                    Notification.MyPush -> {
                        startActivity(Intent(this@MainActivityKt, MyNotifyActivity::class.java))
                        openActivitySlideAnimation()
                    }
                    // This link opens no screen; it only shows a toast.
                    DeeplinkAction.AccountIntegration.OnBoarding -> {
                        showToast(
                            this@MainActivityKt,
                            "\uacc4\uc815 \ud1b5\ud569 \uac00\ub2a5 \uae30\uac04\uc774 \uc544\ub2d9\ub2c8\ub2e4."
                        )
                    }
                    is DeeplinkAction.Search.SearchListScreen -> {
                        // The list and map search entries differ only in `isOpenMap`.
                        showSearchStore(
                            referral = "deeplink",
                            searchKeyword = result.searchKeyword,
                            isCallStoreActivated = result.isCallStoreActivated,
                            storeFilterSortList = result.storeFilterSortList,
                            isOpenMap = false
                        )
                    }
                    is DeeplinkAction.Search.SearchMapScreen -> {
                        showSearchStore(
                            referral = "deeplink",
                            searchKeyword = result.searchKeyword,
                            isCallStoreActivated = result.isCallStoreActivated,
                            storeFilterSortList = result.storeFilterSortList,
                            isOpenMap = true
                        )
                    }
                    is DeeplinkAction.StoreHostedEvent.CoupnPack -> {
                        openOnlyStore(
                            storeIdentifier = result.storeId,
                            isCoupon = true
                        )
                    }
                    is DeeplinkAction.StoreHostedEvent.StoreNews -> {
                        openOnlyStore(
                            storeIdentifier = result.storeId,
                            isNews = true
                        )
                    }
                    is DeeplinkAction.ImprovedOrderTogether.Home -> {
                        openOrderTogether(result.orderTogetherId)
                    }
                }
                // This runs after whichever branch matched. startActivity returns at once, so the
                // dialog closes while the next screen is still starting.
                dismissLoadingDialog()
            }
        }
    }
}
