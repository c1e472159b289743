/*
 * Shows a notice's HTML in a WebView and turns the page's bridge calls and link taps into native
 * screens, share sheets and analytics events. onCreate sets up the toolbar and WebView, then
 * getLandingInfoFromIntent either hands a full Notice to WebLandingViewModel or asks it to load
 * one by identifier. setObserve collects webLandingUiState; on ShowLanding it loads the HTML and,
 * a second later, calls page functions with app data. Three WebJavaScriptBridge instances send
 * BridgeData to handleJavaScriptCode and share requests to shareWebView, while the WebViewClient
 * routes dynamic links, app deep links and store pages out of the WebView.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.landing

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.kakao.sdk.share.model.SharingResult
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.listener.KakaoShareListener
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.web.BridgeData
import com.ralrarix.domain.model.web.WebShareLink
import com.ralrarix.feature.search.StoreSearchActivity
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.util.NotificationHelper
import com.syledex.mkseo.passorder.data.location.LocationInfo
import com.syledex.mkseo.passorder.databinding.ActivityWebLandingBinding
import com.syledex.mkseo.passorder.network.common.NetworkListener
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.handler.web.WebGaEventBridge
import com.syledex.mkseo.passorder.presentation.handler.web.WebJavaScriptBridge
import com.syledex.mkseo.passorder.presentation.ui.configure.push.PushActivity
import com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentOnBoardingActivity
import com.syledex.mkseo.passorder.presentation.ui.store.AllStoreActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The layout passed to the base class is activity_web_landing; its binding provides the
 * layoutToolbar and webMain views used throughout.
 */
@AndroidEntryPoint
class WebLandingActivity : Hilt_WebLandingActivity<ActivityWebLandingBinding>(R.layout.activity_web_landing) {
    //웹랜딩 페이지 뷰모델
    private val webLandingViewModel: WebLandingViewModel by viewModels()

    /**
     * Read only in branch (2) of getLandingInfoFromIntent, when no Serializable "notice" extra is
     * present; if this extra is also missing, an empty string is sent to the view model and the GA
     * lookup.
     */
    companion object {
        //WebLanding 정보가 없는 경우, 아이디를 통해 데이터를 가져오기 위한 키
        const val KEY_NOTICE_IDENTIFIER = "notice_identifier"
    }

    //매출 적립 화면에서 반환된 매출 게시글 아이디로 마일리지마켓 홈을 여는 런처
    private val salesMileageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Runs only when the launched screen returns RESULT_OK. A missing
                // "sales_post_identifier" extra becomes an empty string rather than null, and true
                // is passed as the navigator's second argument.
                startActivity(
                    activityNavigator.navigateToMileageMarketHomeActivity(
                        result.data?.getStringExtra("sales_post_identifier") ?: "",
                        true
                    )
                )
                // Closes the landing so that going back from the mileage market does not return to
                // it.
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Cancel toolbar action simply finishes the activity; it does not navigate back inside
        // the WebView's history.
        binding.layoutToolbar.initAsBaseToolbar(ToolbarMode.Cancel) {
            finish()
        }
        // Runs before getLandingInfoFromIntent so the settings, bridges and client are in place
        // before any ShowLanding state loads HTML; a WebView only exposes interfaces added after a
        // load once the page loads again.
        initWebViewSetting()
        getLandingInfoFromIntent()
    }

    override fun setObserve() {
        super.setObserve()
        // flowWithLifecycle pauses collection below STARTED and resubscribes on return. Because
        // distinctUntilChanged sits after it, a state equal to the last one seen is dropped, so
        // returning to the screen does not reload the page.
        webLandingViewModel
            .webLandingUiState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach {
                when (it) {
                    // Nothing is loaded, so the WebView stays blank until another state arrives.
                    WebLandingUiState.Empty -> {}

                    is WebLandingUiState.Error -> {
                        // The toast shows the view model's error message; the WebView keeps
                        // whatever it showed before.
                        showBlackToast(it.message)
                    }

                    is WebLandingUiState.ShowLanding -> {
                        // With no base URL, relative links and resources in the HTML have no site
                        // to resolve against, so the notice contents must use absolute URLs.
                        binding.webMain.loadDataWithBaseURL(
                            null, //baseUrl 없음
                            it.notice.contents, //html code
                            "text/html",
                            "utf-8",
                            null
                        )
                        // Schedules the app-data calls for the freshly loaded HTML;
                        // doUpdateVisitedHistory schedules them again on later navigations.
                        sendCallNativeApp()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun initWebViewSetting() {
        binding.webMain.apply {
            // JavaScript is needed both for the page's own scripts and for the interfaces added
            // below; DOM storage lets those scripts use localStorage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Together with loadWithOverviewMode, the page is laid out at its viewport width and
            // zoomed out to fit the screen width.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            //브릿지 연결
            addJavascriptInterface(
                WebJavaScriptBridge(
                    { handleJavaScriptCode(it) },
                    { shareWebView(it) }
                ),
                "shareLink"
            )
            // The same bridge type is exposed under three names so the page can call it as
            // shareLink, completeHandler or navigateHandler; every instance forwards to the same
            // two handlers in this activity.
            addJavascriptInterface(
                WebJavaScriptBridge(
                    { handleJavaScriptCode(it) },
                    { shareWebView(it) }
                ),
                "completeHandler"
            )
            addJavascriptInterface(
                WebJavaScriptBridge(
                    { handleJavaScriptCode(it) },
                    { shareWebView(it) }
                ),
                "navigateHandler"
            )
            // Analytics calls from the page go to WebGaEventBridge, which is built with no
            // callbacks into this activity.
            addJavascriptInterface(
                WebGaEventBridge(),
                "gaEventHandler"
            )

            webViewClient = object : WebViewClient() {
                // Called for each navigation, including in-page history changes, so each page
                // change schedules its own delayed sendCallNativeApp.
                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean
                ) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    sendCallNativeApp()
                }

                // Every branch for a non-null request returns true, so the WebView never loads a
                // URL by itself; even ordinary pages are loaded explicitly in the else branch.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A missing request or URL falls back to the default behaviour.
                    if (request == null) return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
                    val url = request.url ?: return super.shouldOverrideUrlLoading(view, request)
                    when {
                        // The dynamic link is resolved asynchronously; on success its target link
                        // goes to the main screen as a deep link, and on failure it is only logged
                        // and the landing stays open.
                        url.toString().contains("https://applinks.shop.example/") -> {
                            FirebaseDynamicLinks.getInstance().getDynamicLink(url)
                                .addOnSuccessListener { link ->
                                    link?.link?.let { openMainActivityNewIntent(it.toString()) }
                                }
                                .addOnFailureListener { Dlog.i("다이나믹 링크 실패 : ${it.message ?: it.toString()}") }

                            // Returns at once, before resolution finishes, so the WebView never
                            // opens the short link itself.
                            return true
                        }

                        // App deep links, whether from the configured pass prefix or the custom
                        // scheme, are handed to the main screen, which also finishes this
                        // activity.
                        url.toString()
                            .contains(PassOrderApplication.PASS_LINK_PREFIX_CONFIG) || url.toString()
                            .contains("applinksshop://") -> {
                            openMainActivityNewIntent(url.toString())
                            return true
                        }

                        url.toString().contains("play.google.com/store/apps/details") -> {
                            url.getQueryParameter("id")?.let {
                                if (it.isNotBlank()) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=$it")
                                        )
                                    )
                                }
                            }

                            return true
                        }

                        else -> {
                            // Any other URL is loaded into the same WebView; an exception from
                            // loadUrl shows a support toast instead of crashing.
                            runCatching {
                                binding.webMain.loadUrl(url.toString())
                            }.onFailure {
                                showBlackToast("정보를 불러오는데 문제가 생겼어요. 파트너지원팀으로 문의 부탁드립니다.")
                            }
                            return true
                        }
                    }
                }
            }
        }
    }

    private fun getLandingInfoFromIntent() {
        //인텐트로 전달받은 공지사항 정보가 있다면 해당 정보를 사용하고, 아니라면 API를 통해 가져온다.
        val notice: Notice? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used; older versions cast with as?, so an
                // extra of another type counts as no notice.
                intent.getSerializableExtra("notice", Notice::class.java)
            } else {
                intent.getSerializableExtra("notice") as? Notice
            }

        // In both branches the GA event is sent before the content is set or requested, so it
        // records the entry even if loading later fails.
        if (notice != null) {
            //(1) 공지사항을 갖고 있는 경우
            sendWebLandingGaEvent(notice.identifier)
            if (notice.contents != null) { //상세 html을 갖고 있는 경우
                //API를 호출하지 않도록 전달받은 정보를 세팅한다.
                webLandingViewModel.setWebLandingPage(notice)
            } else { //상세 html이 없는 경우
                //identifier를 갖고 있는 경우, API를 사용해서 정보를 불러온다.
                webLandingViewModel.getWebLandingInfo(notice.identifier)
            }

        } else {
            //(2) notice 인스턴스를 갖고 있지 않은 경우, identifier만을 갖고 있을 수 있으니, 해당 정보를 활용한다.
            val noticeIdentifier = intent.getStringExtra(KEY_NOTICE_IDENTIFIER) ?: ""
            // Logs against the identifier string, which may be empty when neither extra was
            // passed.
            sendWebLandingGaEvent(noticeIdentifier)
            //identifier를 갖고 있는 경우, API를 사용해서 정보를 불러온다.
            webLandingViewModel.getWebLandingInfo(noticeIdentifier)
        }
    }

    /**
     * 웹 화면에서 실행해야 하는 JavaScript 함수를 호출하는 메소드
     */
    private fun sendCallNativeApp() {
        // Runs in lifecycleScope, so a pending call is cancelled if the activity is destroyed
        // during the delay.
        lifecycleScope.launch {
            //1초 딜레이 후 호출한다.
            delay(1000)
            // The three scripts run one second after the load or navigation, not when the page
            // signals it is ready, so a page whose functions are not yet defined by then does not
            // receive them.
            runCatching {
                //호출 중 발생하는 예외는 무시한다.
                binding.webMain.loadUrl("javascript:isLaunchedFromNativeApp()")
                binding.webMain.loadUrl("javascript:checkAppVersion('2.92.1')")
                // The user identifier from the view model is placed inside single quotes in the
                // script text.
                binding.webMain.loadUrl("javascript:getUserIdentifier('${webLandingViewModel.userIdentifier}')")
            }
        }
    }

    /**
     * Only the four listed notice identifiers record anything; any other identifier, including an
     * empty one, sends no event.
     */
    private fun sendWebLandingGaEvent(noticeIdentifier: String) {
        when (noticeIdentifier) {
            "3ae177f1-76fa-40c1-a570-b563c7cae8f6" -> { //당근 적립 나눔 프로모션 페이지 진입 로그
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.VIEW,
                    actionName = "당근 적립 나눔 프로모션 페이지 진입",
                    currentPage = "당근 적립 나눔 프로모션 페이지"
                )
            }

            "acd1e69d-bc8a-41dc-aa01-8634314e0484" -> {
                //네이버 리뷰 랜딩 진입 시 로그 전송
                webLandingViewModel.sendEventGAParamFromBase(
                    title = "view_naver_review_landing"
                )
            }

            "890c94d5-6519-45ba-902d-fc7bc8a6d32e" -> {
                // This event and the one below are sent only when the launching intent carries a
                // non-blank referral extra, which is passed as the event's second argument.
                intent.getStringExtra("collect_together_referral")
                    ?.let { if (it.isNotBlank()) webLandingViewModel.sendEventGAParamFromBase("view_collect_x2_event", it) }
            }

            "cff9a680-c556-4b62-b8a9-3cb0745334f0" -> {
                intent.getStringExtra("send_coffee_landing_referral")
                    ?.let { if (it.isNotBlank()) webLandingViewModel.sendEventGAParamFromBase("view_send_coffee_notice", it) }
            }
        }
    }

    private fun openMainActivityNewIntent(deeplink: String) {
        // The deep link is passed as the "external_link" extra for the main screen to handle.
        startActivity(Intent(this, MainActivityKt::class.java).apply {
            putExtra("external_link", deeplink)
            // Assigning flags replaces any others; CLEAR_TOP clears the activities above an
            // existing main screen in the task.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        finish()
    }

    private fun shareWebView(shareLink: WebShareLink) {
        // Only the notice whose identifier matches the referral event above records a share-button
        // touch.
        if (webLandingViewModel.noticeInfo?.identifier == "890c94d5-6519-45ba-902d-fc7bc8a6d32e") {
            webLandingViewModel.sendEventGAParamFromBase("touch_collect_x2_event_share_btn")
        }
        runCatching {
            // With both fields blank there is nothing to share, so an error toast appears instead
            // of an empty share sheet.
            if (shareLink.message.isNullOrBlank() && shareLink.url.isNullOrBlank()) {
                showBlackToast("공유하기 내역을 불러오는데 실패했습니다.")
            } else {
                // The text is the message, a blank line, then the URL, e.g. "Hi" and "u" give
                // "Hi\n\nu"; a missing message gives just "u", and a missing URL leaves "Hi" with
                // a trailing blank line.
                val sharedContent = StringBuilder()
                if (shareLink.message.isNullOrBlank().not()) {
                    sharedContent.append(shareLink.message)
                    sharedContent.append("\n\n")
                }
                if (shareLink.url.isNullOrBlank().not()) {
                    sharedContent.append(shareLink.url)
                }

                if (sharedContent.isNotBlank()) {
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, sharedContent.toString())
                    }
                    // The chooser asks the user to pick a target app each time rather than using a
                    // default.
                    startActivity(Intent.createChooser(sendIntent, "링크 공유하기"))
                } else {
                    showBlackToast("공유하기 내역을 불러오는데 실패했습니다.")
                }
            }
        }.onFailure {
            // Exceptions thrown while building or starting the share end with the same toast as an
            // empty share.
            showBlackToast("공유하기 내역을 불러오는데 실패했습니다.")
        }
    }

    private fun handleJavaScriptCode(bridgeData: BridgeData) {
        // Codes are matched exactly; an unknown code does nothing.
        when (bridgeData.code) {
            //카카오톡 공유 코드
            "shareKakaotalk" -> {
                // The KakaoTalk link is sent through NotificationHelper with this activity as
                // context.
                NotificationHelper.instance.sendKakaoLink(
                    this,
                    object : NetworkListener.RefreshListener {
                        override fun good() {
                        }

                        override fun bad(data: Any?) {

                        }
                    })
            }
            //알림 설정으로 이동하는 코드
            "goToNotificationConfig" -> {
                startActivity(Intent(this, PushActivity::class.java))
                openActivitySlideAnimation()
            }
            //네이버 리뷰 랜딩에서 CTA 클릭시
            "goToReceiptReviewEventStores" -> {
                // The CTA touch is logged only when the loaded notice is the matching landing;
                // navigation happens for any notice.
                if (webLandingViewModel.noticeInfo?.identifier == "acd1e69d-bc8a-41dc-aa01-8634314e0484") {
                    //네이버 리뷰 랜딩 CTA 버튼 터치 로그
                    webLandingViewModel.sendEventGAParamFromBase(
                        title = "touch_naver_review_landing_cta_btn"
                    )
                }
                // The local intent shadows the activity's intent property, which is why
                // getIntent() is used where the launching intent is needed in these branches.
                val intent =
                    Intent(this, ReceiptEventStoresActivity::class.java)
                intent.putExtra("referral", "naver_review_landing")
                startActivity(intent)
                // This landing is closed, so going back from the store list skips it.
                finish()
            }
            //100원 브랜드 딜 행사 중인 매장 리스트로 이동
            "goToBrand100wonDealEventStoreList" -> {
                val intent = Intent(this, AllEventStoresActivity::class.java)
                intent.putExtra("show_event_stores", EnumEventStore.BRAND100_EVENT)
                // The list is cast to ArrayList because putStringArrayListExtra takes that type.
                val franchiseIdentifiers = bridgeData.franchiseIdentifiers as ArrayList<String>
                intent.putStringArrayListExtra("franchise_identifiers", franchiseIdentifiers)
                // Forwards the launching intent's "referral" extra, which may be null.
                intent.putExtra("brand100event_stores_referral", getIntent().getStringExtra("referral"))
                startActivity(intent)
            }
            //커피 선물하기 이벤트로 이동
            "goToSendCoffeeEvent" -> {
                //커피 기프티콘이벤트 화면으로 이동
                val intent = Intent(this, CoffeeGiftEventHomeActivity::class.java)
                intent.putExtra("open_mission_activity", true)
                intent.putExtra("referral", "notice_and_event")
                startActivity(intent)
            }
            //지정된 쿼리 문장으로 매장 검색화면으로 이동하는 코드
            "goToSearchStore" -> {
                // lifecycleScope runs on the main thread; nothing here suspends, so the search
                // screen opens straight away with the page's query, which may be null.
                lifecycleScope.launch {
                    val intent = Intent(
                        this@WebLandingActivity,
                        StoreSearchActivity::class.java
                    )
                    intent.putExtra("query", bridgeData.query)
                    startActivity(intent)
                }
            }
            //매장에서 등록된 이벤트 중인 매장을 조회하여 필터로 적용한 매장 조회 화면으로 이동하는 코드
            "goToAllStoreWithStoreHostedEventFilter" -> {
                //전체매장 화면으로 이동
                val location = webLandingViewModel.location //저장된 위치 좌표
                startActivity(
                    Intent(
                        this,
                        AllStoreActivity::class.java
                    ).apply {
                        // Passes a serializable map from filter keys to value lists: the sort key
                        // maps to the NEAREST key, and the store-event quick filter key maps to
                        // "true".
                        putExtra("storeFilterSortList", hashMapOf(
                            StoreFilterAndSort.StoreSort(StoreFilterAndSort.StoreSort.SortKind.NEAREST).transferQueryKey to listOf(StoreFilterAndSort.StoreSort.SortKind.NEAREST.transferQueryKey),
                            StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent().transferQueryKey to listOf("true")
                        ))
                        // Only the view model's saved x and y are taken from the stored location;
                        // the other arguments are fixed.
                        putExtra("locationInfo", LocationInfo(location.x, location.y, 0.0, 0.0, null))
                        putExtra("position", Config.Sort.near.ordinal)
                        putExtra("pre_store_filter", true)
                    }
                )
            }
            //작성 가능한 적립나눔콘 글을 보여주는 코드
            "showAvailableWriteStory" -> {
                //메인 화면의 홈 탭으로 이동한다.
                val intent = Intent(this, MainActivityKt::class.java)
                intent.putExtra("open_home_tab", true)
                // CLEAR_TOP returns to an existing main screen, and finish removes this landing as
                // well.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
            //콜오더 이벤트 탭
            "goToCallOrderEvent" -> {
                val intent = Intent(this, CallOrderEventActivity::class.java)
                intent.putExtra(
                    "call_order_tab_shift",
                    CallOrderEventActivity.ShiftType.CALL_ORDER.value
                )
                startActivity(intent)
                openActivitySlideAnimation()
            }
            "goToO2OCouponEventStoreList" -> {

            }
            "goToSpreadHundredEvent" -> {
                shareKakao100Event()
            }
            "goToPassmoneyHome" -> {
                // The view model decides whether this is the first visit; first-time users get
                // onboarding, others the prepayment screen. Both receive the launching intent's
                // referral.
                if (webLandingViewModel.getIsFirstVisitPassMoneyHome()) {
                    val intent =
                        Intent(this, PrepaymentOnBoardingActivity::class.java)
                    intent.putExtra("referral", getIntent().getStringExtra("referral"))
                    startActivity(intent)
                } else {
                    val intent = Intent(this, PrepaymentActivity::class.java)
                    intent.putExtra("referral", getIntent().getStringExtra("referral"))
                    // addFlags keeps any existing flags while adding CLEAR_TOP.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }
            //영수증 리뷰 이벤트로 이동
            "goToReceiptReviewEvent" -> {
                //네이버 리뷰 가이드에서 진입한 경우 화면을 닫고, 아니라면 콜오더 이벤트 화면으로 이동
                if (intent.getBooleanExtra("is_from_naver_review_guide", false)) {
                    // The check above reads the activity's launching intent, since the local
                    // intent exists only in the else branch.
                    finish()
                } else {
                    val intent = Intent(this, CallOrderEventActivity::class.java)
                    startActivity(intent)
                    openActivitySlideAnimation()
                }
            }
            "goToSpreadHundredFloating" -> {
                // Shares the same KakaoTalk event as "goToSpreadHundredEvent".
                shareKakao100Event()
            }
            //매출 등록 & 나눔 & 적립받기 화면으로 이동
            "goToPostCollectingSales" -> {
                //매출화면으로 이동
                val intent = Intent(this, SalesMileageActivity::class.java)
                intent.putExtra("show_bulk_mode_switch_when_select_item", false)
                intent.putExtra("show_sharing_guide_when_select_item", true)
                intent.putExtra("is_from_karrot_promotion_web_landing", true)

                //[안쓰는 적립,나눔하고 500원 받기] 버튼 터치
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "[안쓰는 적립,나눔하고 500원 받기] 버튼 터치",
                    currentPage = "당근 적립 나눔 프로모션 페이지",
                    referral = webLandingViewModel.referral
                )
                // Launched for a result so that a RESULT_OK return goes through
                // salesMileageLauncher, which opens the mileage market home and closes this
                // landing.
                salesMileageLauncher.launch(intent) //적립나눔콘 페이지로 넘어가서 끝나면 반응을 받기위해서 런쳐로 작성함
            }
        }
    }

    /**
     * 100원 이벤트 카카오톡 공유하기
     */
    private fun shareKakao100Event() {
        // The view model runs the share and reports back through the listener's three callbacks.
        webLandingViewModel.shareKakao100Event(object : KakaoShareListener {
            // On success, the intent from the sharing result is started to move to KakaoTalk.
            override fun onSuccess(sharingResult: SharingResult?) {
                //카카오톡 공유하기 이동
                startActivity(sharingResult!!.intent)
            }

            override fun onError(error: Throwable?) {
                // Share errors show a dialog asking the user to report the problem with a
                // screenshot through the FAQ.
                showErrorDialog(
                    "카카오톡 공유에 실패했어요",
                    "화면을 스크린샷하여 [FAQ > 문의하기]를 통해 남겨주시면 빠르게 처리해드리겠습니다.", "확인"
                )
            }

            override fun disableSharingKakao() {
                // When sharing to KakaoTalk is unavailable, the dialog asks the user to install
                // the app and try again.
                showErrorDialog(
                    "앱이 설치되어 있지 않아요",
                    "앱 설치 후 다시 시도해 주세요", "확인"
                )
            }
        })
    }
}
