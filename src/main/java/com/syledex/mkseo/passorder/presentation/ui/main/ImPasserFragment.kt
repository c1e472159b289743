/*
 * Builds a personal menu screen that binds three activity-scoped view models to its layout,
 * mirrors their flows and LiveData into badges and visibility toggles, and sends each row tap to
 * another screen, usually after an analytics event. All activity result launchers are registered
 * in onCreate, before any click can fire them. Their callbacks refresh view-model state or chain
 * into follow-up screens and dialogs. A recommendation card is driven by
 * passmoneyCardRecommendState: its subtype picks the Lottie playback mode and its fields size the
 * views, and tapping it opens either the transition screen or fingerprint/password verification
 * before card registration. Logout calls the network service and, on success, clears local data
 * and restarts at the splash screen in a fresh task.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.buildenv.Flavor
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyReferral
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionActivity
import com.ralrarix.feature.passmoney.ui.utils.getCardRegisterTwoBtnDialog
import com.ralrarix.feature.passmoney.ui.utils.getCardTransitionTwoBtnDialog
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.CardAddActivity
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.activity.splash.SplashActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.data.PublicVars
import com.syledex.mkseo.passorder.databinding.FragmentImpasserKtBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import com.syledex.mkseo.passorder.network.common.NetService
import com.syledex.mkseo.passorder.network.common.NetworkListener
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.gift.TogetherMileageHistoryAdapter
import com.syledex.mkseo.passorder.presentation.ui.account.ProfileEditActivity
import com.syledex.mkseo.passorder.presentation.ui.configure.push.PushActivity
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventActivity
import com.syledex.mkseo.passorder.presentation.ui.faq.FaqActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel
import com.syledex.mkseo.passorder.presentation.ui.notice.NoticeAndEventActivity
import com.syledex.mkseo.passorder.presentation.ui.order.FingerPrintDialog
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentOnBoardingActivity
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Hilt injects kaKaoLoginModuleV2 into this fragment. The generated Hilt_ base class takes the
 * layout resource and exposes the binding. It also supplies the onCreateViewFromBase, setObserve
 * and setClickEvent hooks that are overridden below.
 */
@AndroidEntryPoint
class ImPasserFragmentKt :
    Hilt_ImPasserFragmentKt<FragmentImpasserKtBinding>(R.layout.fragment_impasser_kt) {

    /**
     * activityViewModels returns the instance scoped to the host activity, so this state is shared
     * with the activity and with any of its other fragments that ask for the same type.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val giftCardFriendViewModel: GiftCardFriendViewModel by activityViewModels()
    /**
     * Internal rather than private, like requestNormalBillingCardResultLauncher and
     * openPassMoneyHome, so code in the same module can reach it. NormalBillingCardRenewalCheck is
     * handed this fragment.
     */
    internal val imPasserViewModel: ImPasserViewModel by activityViewModels()

    /**
     * Used only by logoutBehaviour, which calls logoutKaKao before the server logout request.
     */
    @Inject
    lateinit var kaKaoLoginModuleV2: KaKaoLoginModuleV2

    /**
     * Nullable launchers are guarded at their call sites. openPassMoneyHome does nothing when
     * requestPassMoney is null, and openProfileEditActivity falls back to startActivity when
     * requestProfileChange is null, so that result callback is lost.
     */
    private var requestProfileChange: ActivityResultLauncher<Intent>? = null
    private var requestPassMoney: ActivityResultLauncher<Intent>? = null
    /**
     * The lateinit launchers are all assigned in initActivityResult. Reading one before onCreate
     * has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var requestNormalBillingCardResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestTogetherMileageActivity: ActivityResultLauncher<Intent>
    private lateinit var requestFriendInviteActivity: ActivityResultLauncher<Intent>
    private lateinit var userResearchResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var passMoneyCardTransitionResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestCardAddActivity: ActivityResultLauncher<Intent>
    private lateinit var requestCheckPasswordCardAddActivity: ActivityResultLauncher<Intent>

    /**
     * Holds the coroutine that replays the transition animations. It must be cancelled whenever
     * the register animation takes over, when a new transition loop starts, and in onDestroy,
     * because its scope is not tied to any lifecycle.
     */
    private var passmoneyCardTransitionLottieJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment reaches STARTED, so the
        // launchers are registered here rather than in a click handler or a view callback.
        initActivityResult()
    }

    override fun onCreateViewFromBase() {
        // Setting the lifecycle owner lets LiveData used in layout expressions update the views,
        // and stop doing so when the view lifecycle ends.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.giftCardFriendViewModel = giftCardFriendViewModel
        binding.imPasserViewModel = imPasserViewModel
        binding.viewModel = mainViewModel

        // Only debug builds overwrite the version label, adding the build flavor, e.g.
        // Flavor.Staging gives "버전 정보(Staging)". Other debug flavors get the plain label, and
        // release builds keep the layout's own text.
        if (PassOrderApplication.DEBUG)
            binding.txtSettingVersion.text =
                when (Environments.flavor) {
                    Flavor.Develop -> "버전 정보(Develop)"
                    Flavor.Staging -> "버전 정보(Staging)"
                    else -> "버전 정보"
                }
        initUserResearch()
        displayReceiptReviewTabUi()
    }

    private fun initUserResearch() {
        // UserResearchConfigCallback runs only on a successful fetch. It receives the
        // remote-config key plus this fragment in two parameter positions.
        FirebaseRemoteConfigUtil.getRemoteConfig(
            onSuccess = UserResearchConfigCallback("i_am_passor_user_research_info", this, this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view event is resent and the billing card list is refetched
        // each time the user returns. That refetch feeds normalBillingCardList, which decides
        // whether layoutMyCard is shown.
        mainViewModel.sendEventGAFromBase(binding.root.context, "view_i_am_passor")
        imPasserViewModel.getBillingCardList()
    }

    private fun displayReceiptReviewTabUi() {
        // NAVER_REVIEW_EVENT_ENABLE is read once per view creation. The tab label and the extra
        // badge switch together, so a later change to the flag shows only after the view is
        // rebuilt.
        binding.txtCallOrder.text = if (PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE) "영수증 리뷰 이벤트" else "영수증 인증 이벤트"
        binding.txtReceiptReviewEventAdditional.visibility =
            if (PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE) View.VISIBLE else View.GONE
    }

    override fun setObserve() {
        super.setObserve()

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
        // restarts collection when it comes back. The first four collectors are bound to
        // viewLifecycleOwner.
        mainViewModel.isAbleCollectTogether.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // The two layouts are complements: true shows the together-mileage row and hides its
            // promotion, false does the reverse.
            binding.layoutTogetherMileage.isVisible = it
            binding.layoutTogetherMileagePromotion.isGone = !it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        mainViewModel.freeSaleMileageCountFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.txtFreeSaleMileageCount.run {
                    // Zero hides the badge. Counts are capped in the label: 3 shows "무료나눔 3개",
                    // while 10 and any larger count show "무료나눔 9+개".
                    visibility = if (it != 0) View.VISIBLE else View.GONE
                    text = if (it >= 10) "무료나눔 9+개" else "무료나눔 ${it}개"
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        imPasserViewModel.isPassMoneyAutoChargeState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.imgPassMoneyMember.isVisible = it
                // true shows the member image and hides txtUseAutoPrepayment; false does the
                // reverse.
                binding.txtUseAutoPrepayment.isGone = !it
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        mainViewModel.appAvailableCouponCnt.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // txtAdditional is also hidden by the userInfoLiveData observer when the user is
                // null. Whichever of the two emits last decides its visibility, e.g. a count of 5
                // shows "5개 보유".
                if (it == 0) {
                    binding.txtAdditional.visibility = View.GONE
                } else {
                    binding.txtAdditional.visibility = View.VISIBLE
                    binding.txtAdditional.text = "${it}개 보유"
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        mainViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // With a signed-in user, the FAQ badge shows only while getIsFirstVisitFAQ is
                // true. The FAQ click handler hides it at once and records the visit.
                binding.txtFaqAdditional.isVisible = mainViewModel.getIsFirstVisitFAQ()
            } else {
                binding.txtAdditional.visibility = View.GONE
            }
        }

        giftCardFriendViewModel.birthdayFriendListLiveData.observe(viewLifecycleOwner) {
            binding.txtBirthFriendCount.apply {
                // An empty list hides the badge. Sizes up to 99 are shown as-is, e.g. 42 gives
                // "생일인 친구 42명", while 100 or more gives "99+".
                visibility = if (it.size > 0) View.VISIBLE else View.GONE
                val cnt = if (it.size < 100) it.size.toString() else ("99+")
                text = "생일인 친구 " + cnt + "명"
            }
        }

        // This collector and the three below are bound to the fragment's own lifecycle and
        // lifecycleScope instead of the view's. An empty card list hides layoutMyCard.
        imPasserViewModel.normalBillingCardList.flowWithLifecycle(lifecycle).onEach {
            binding.layoutMyCard.isGone = it.isEmpty()
        }.launchIn(lifecycleScope)

        // A null state hides the recommendation card. Every non-null emission re-runs the full UI
        // update, including the animation, so a changed subtype switches the playback mode.
        imPasserViewModel.passmoneyCardRecommendState.flowWithLifecycle(lifecycle).onEach {
            binding.cardViewPassmoneyCardRecommend.isVisible = it != null
            it?.let {
                updatePassmoneyCardRecommendUi(it)
            }
        }.launchIn(lifecycleScope)

        // A second collector on the same state logs only the first non-null recommendation.
        // take(1) completes this flow after one item, so later emissions re-render the card but
        // are never logged again.
        imPasserViewModel.passmoneyCardRecommendState.flowWithLifecycle(lifecycle)
            .filter { it != null }.take(1).onEach { recommend ->
                recommend?.let { PassmoneyCardRecommendLogger()(it) }
            }.launchIn(lifecycleScope)

        // Toggles the promotion row that startKarrotPromotionLanding opens.
        mainViewModel.isKarrotSharingPromotionOn.flowWithLifecycle(lifecycle).onEach {
            binding.layoutKarrotPromotion.isVisible = it
        }.launchIn(lifecycleScope)
    }

    private fun updatePassmoneyCardRecommendUi(passmoneyCardRecommendState: ImPasserViewModel.PassmoneyCardRecommend) {
        // Starts the animation before the texts and layout are updated. Both big and small
        // animations use the same lottieRes, so the collapsed card shows the same animation as the
        // expanded one.
        setPassmoneyCardRecommendLottieAnimation(passmoneyCardRecommendState)

        binding.txtPassmoneyCardRecommendBigDesc.text = passmoneyCardRecommendState.contentText
        binding.txtPassmoneyCardTransitionSmallDesc.text =
            passmoneyCardRecommendState.contentText
        // The same contentText fills both the big description and the small one. Only the big
        // layout has a button, whose text comes from btnText.
        binding.btnPassmoneyCardRecommendBig.setBtnText(passmoneyCardRecommendState.btnText)

        (binding.lottiePassmoneyCardRecommendBig.layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->
            layoutParams.width = passmoneyCardRecommendState.bigLottieWidth.dp(binding.root.context)
            layoutParams.height =
                passmoneyCardRecommendState.bigLottieHeight.dp(binding.root.context)
            layoutParams.marginEnd =
                passmoneyCardRecommendState.bigLottieMarginEnd.dp(binding.root.context)
            // setMargins rewrites all four margins, so left, right and bottom are passed back
            // unchanged and only the top takes bigLottieMarginTop.
            layoutParams.setMargins(
                layoutParams.leftMargin,
                passmoneyCardRecommendState.bigLottieMarginTop.dp(binding.root.context),
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            binding.lottiePassmoneyCardRecommendBig.layoutParams = layoutParams
        }

        (binding.lottiePassmoneyCardRecommendSmall.layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->
            layoutParams.width =
                passmoneyCardRecommendState.smallLottieWidth.dp(binding.root.context)
            layoutParams.height =
                passmoneyCardRecommendState.smallLottieHeight.dp(binding.root.context)
            layoutParams.marginStart =
                passmoneyCardRecommendState.smallLottieMarginStart.dp(binding.root.context)
            binding.lottiePassmoneyCardRecommendSmall.layoutParams = layoutParams
        }

        (binding.txtPassmoneyCardTransitionSmallDesc.layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->
            layoutParams.marginStart =
                passmoneyCardRecommendState.smallLottieMarginEnd.dp(binding.root.context)
            binding.txtPassmoneyCardTransitionSmallDesc.layoutParams = layoutParams
        }
    }

    private fun setPassmoneyCardRecommendLottieAnimation(passmoneyCardRecommendState: ImPasserViewModel.PassmoneyCardRecommend) {
        // Transition plays on a timed replay loop and Register loops without pause. Any other
        // subtype leaves both animations as they were.
        when (passmoneyCardRecommendState) {
            is ImPasserViewModel.PassmoneyCardRecommend.Transition -> {
                startPassmoneyCardTransitionLottie(passmoneyCardRecommendState.lottieRes)
            }

            is ImPasserViewModel.PassmoneyCardRecommend.Register -> {
                startPassmoneyCardRegisterLottie(passmoneyCardRecommendState.lottieRes)
            }
        }
    }

    /**
     * repeatCount 0 plays the animation once per playAnimation call. The coroutine below therefore
     * supplies the repetition, with both views restarting together on each pass.
     */
    private fun startPassmoneyCardTransitionLottie(lottieRes: Int) {
        binding.lottiePassmoneyCardRecommendBig.run {
            setAnimation(lottieRes)
            repeatMode = LottieDrawable.RESTART
            repeatCount = 0
        }
        binding.lottiePassmoneyCardRecommendSmall.run {
            setAnimation(lottieRes)
            repeatMode = LottieDrawable.RESTART
            repeatCount = 0
        }
        // The previous loop is cancelled first, so repeated Transition emissions never leave two
        // loops calling playAnimation on the same views.
        passmoneyCardTransitionLottieJob?.cancel()
        passmoneyCardTransitionLottieJob = null
        // Replays both animations once every 6 seconds until cancelled
        passmoneyCardTransitionLottieJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                binding.lottiePassmoneyCardRecommendBig.playAnimation()
                binding.lottiePassmoneyCardRecommendSmall.playAnimation()
                delay(6000L)
            }
        }
    }

    private fun startPassmoneyCardRegisterLottie(lottieRes: Int) {
        // The replay loop is cancelled first. Otherwise its next pass would call playAnimation on
        // views that now loop on their own.
        passmoneyCardTransitionLottieJob?.cancel()
        passmoneyCardTransitionLottieJob = null
        binding.lottiePassmoneyCardRecommendBig.run {
            setAnimation(lottieRes)
            repeatMode = LottieDrawable.RESTART
            // LottieDrawable.INFINITE makes each view repeat by itself after one playAnimation
            // call, so no coroutine is needed here.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        binding.lottiePassmoneyCardRecommendSmall.run {
            setAnimation(lottieRes)
            repeatMode = LottieDrawable.RESTART
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnPassmoney.setOnSingleClickListener {
            mainViewModel.sendEventGAParamFromBase("touch_i_am_passor_list_passmoney")
            openPassMoneyHome()
        }

        binding.btnPassBankbook.setOnSingleClickListener {
            mainViewModel.sendEventGAParamFromBase("touch_i_am_passor_passbank_btn")
            // The global referral is set before the cast. When the host is not MainActivityKt, the
            // event is sent and VIEW_PBANK is still changed, but nothing opens.
            GlobalReferralValue.VIEW_PBANK = "i_am_passor"
            (activity as? MainActivityKt)?.openPassBankbookActivity()
        }

        // Unlike the rows around it, this button sends no analytics event before opening.
        binding.btnPresent.setOnSingleClickListener {
            (activity as? MainActivityKt)?.let { activity ->
                activity.openMyGiftProductActivity(
                    beforeReferral = "i_am_passor"
                )
            }
        }

        binding.btnProfileEdit.setOnSingleClickListener {
            openProfileEditActivity()
        }

        binding.layoutMyPage.setOnSingleClickListener {
            mainViewModel.sendEventGA(binding.root.context, "touch_i_am_passor_list_my_story")
            startActivity(
                Intent(
                    binding.root.context,
                    MyStoriesActivity::class.java
                )
            )
            // overridePendingTransition must follow startActivity to apply the slide-in to the
            // screen that was just started. The same pattern repeats below.
            activity?.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.anim_nothing
            )
        }

        binding.layoutMyPointStamp.setOnSingleClickListener {
            mainViewModel.sendEventGA(binding.root.context, "touch_i_am_passor_list_my_pointstamp")
            // VIEW_MY_POINT_STAMP_REF is a process-wide global set just before the screen starts,
            // unlike the coupon row, which passes its referral as an intent extra.
            GlobalReferralValue.VIEW_MY_POINT_STAMP_REF = "i_am_passor"
            startActivity(
                Intent(
                    binding.root.context,
                    MyMileageActivity::class.java
                )
            )
            activity?.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.anim_nothing
            )
        }

        binding.layoutMyCoupon.setOnSingleClickListener {
            mainViewModel.sendEventGA(binding.root.context, "touch_i_am_passor_list_my_coupon")
            val intent = Intent(
                binding.root.context,
                MyCouponActivity::class.java
            )
            intent.putExtra("referral", "i_am_passor")
            startActivity(intent)
            activity?.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.anim_nothing
            )
        }

        binding.layoutTogetherMileage.setOnSingleClickListener {
            mainViewModel.sendEventGAParamFromBase("touch_i_am_passor_list_collect_x2")

            val intent = Intent(
                binding.root.context,
                TogetherMileageActivity::class.java
            )
            intent.putExtra("referral", "impassor")
            // Unread count picks the opening tab: null sends SENT_ITEM, a positive count such as 3
            // sends RECEIVED_ITEM, and 0 or less sends SENT_ITEM. The count is read before
            // readNotReceivedPresent is called, so marking as read does not affect the chosen tab.
            val notReadTogetherMileageCnt = mainViewModel.notReadMileageCountLiveData.value
            intent.putExtra(
                "category",
                if (notReadTogetherMileageCnt == null) TogetherMileageHistoryAdapter.Position.SENT_ITEM
                else if (notReadTogetherMileageCnt > 0) TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM
                else TogetherMileageHistoryAdapter.Position.SENT_ITEM
            )

            mainViewModel.readNotReceivedPresent()
            // Through the launcher, a resultCode of 1 refreshes gift agreement and birthday
            // friends. The startActivity fallback gets no result, so that refresh does not run.
            if (::requestTogetherMileageActivity.isInitialized) {
                requestTogetherMileageActivity.launch(intent)
            } else {
                startActivity(intent)
            }
        }

        binding.layoutMyCard.setOnSingleClickListener {
            mainViewModel.sendEventGA(binding.root.context, "touch_i_am_passor_list_my_card")
            // The card check runs inside a coroutine on the fragment's lifecycle scope.
            lifecycleScope.launch {
                // NormalBillingCardRenewalCheck is called as a function with this fragment. It
                // runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
                NormalBillingCardRenewalCheck(this@ImPasserFragmentKt)()
            }
        }

        binding.layoutSendCoffeeGiftEvent.setOnSingleClickListener {
            mainViewModel.sendEventGAParamFromBase("touch_i_am_passor_list_send_coffee")
            startActivity(
                Intent(
                    binding.root.context,
                    CoffeeGiftEventHomeActivity::class.java
                ).apply {
                    putExtra("referral", "iampassor")
                })
        }

        binding.layoutMileageMarket.setOnSingleClickListener {
            // The current free-share count goes out as the event parameter string, e.g. "3", read
            // from the flow's value at click time.
            mainViewModel.sendEventGAParamFromBase(
                "touch_i_am_passor_list_collecting_market",
                mainViewModel.freeSaleMileageCountFlow.value.toString()
            )
            (activity as? MainActivityKt)?.let { activity ->
                activity.openMileageMarketHomeActivity("i_am_passor")
            }
        }

        binding.layoutTogetherMileagePromotion.setOnSingleClickListener {
            mainViewModel.sendEventGAParamFromBase("touch_i_am_passor_list_collect_x2_event")
            // Opens the landing screen for a fixed notice identifier and adds the collect-together
            // referral under its own extra key.
            startActivity(Intent(binding.root.context, WebLandingActivity::class.java).apply {
                putExtra(
                    "notice",
                    Notice("890c94d5-6519-45ba-902d-fc7bc8a6d32e")
                )
                putExtra("collect_together_referral", "impassor")
            })
        }

        binding.layoutPresent.setOnSingleClickListener {
            mainViewModel.sendEventGAParamFromBase("touch_i_am_passor_list_gift")

            (activity as? MainActivityKt)?.let { activity ->
                activity.openGiftCardSplashActivity(
                    referral = "iampassor_gift",
                )
            }
        }

        binding.layoutCallOrder.setOnSingleClickListener {
            startActivity(
                Intent(
                    binding.root.context,
                    CallOrderEventActivity::class.java
                )
            )
            // Uses the base activity's slide helper instead of calling overridePendingTransition
            // directly. Nothing happens after startActivity if baseActivity is null.
            baseActivity?.openActivitySlideAnimation()
        }

        binding.layoutNoticeEvent.setOnSingleClickListener {
            mainViewModel.sendEventGA(binding.root.context, "touch_i_am_passor_list_notievent")
            startActivity(
                Intent(
                    binding.root.context,
                    NoticeAndEventActivity::class.java
                )
            )
        }

        binding.layoutFaq.setOnSingleClickListener {
            mainViewModel.sendEventGA(binding.root.context, "touch_i_am_passor_list_faq")
            // The visit is recorded and the badge hidden before navigating, so the badge is
            // already gone when the user comes back.
            mainViewModel.setVisitedFAQ()
            binding.txtFaqAdditional.visibility = View.GONE
            val intent = Intent(
                binding.root.context,
                FaqActivity::class.java
            )
            intent.putExtra("referral", "iampassor")
            startActivity(intent)
            activity?.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.anim_nothing
            )
        }

        binding.layoutUserResearch.setOnSingleClickListener {
            sendGAEvent("touch_i_am_passor_user_research")
            userResearchResultLauncher.launch(
                Intent(
                    binding.root.context,
                    UrlWebViewActivity::class.java
                ).apply {
                    // The URL is read from userResearchUrl at click time. The result callback
                    // reads the same value again to store it as the previous research URL.
                    putExtra("url", imPasserViewModel.userResearchUrl.value)
                    putExtra("should_use_super_url_loading", true)
                }
            )
        }

        binding.layoutSettingPush.setOnSingleClickListener {
            mainViewModel.sendEventGA(binding.root.context, "touch_i_am_passor_list_alertsetting")
            startActivity(
                Intent(
                    binding.root.context,
                    PushActivity::class.java
                )
            )
            activity?.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.anim_nothing
            )
        }

        binding.layoutSettingVersion.setOnSingleClickListener {
            // With no attached activity there is no package name, and the handler returns without
            // opening anything.
            val packageName = activity?.packageName ?: return@setOnSingleClickListener
            try {
                // Tries the market: scheme first. If no installed app handles it,
                // ActivityNotFoundException leads to the web store URL for the same package.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (ignored: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        binding.layoutKarrotPromotion.setOnSingleClickListener {
            startKarrotPromotionLanding()
        }

        binding.layoutLogOut.setOnSingleClickListener {
            mainViewModel.sendEventGA(binding.root.context, "touch_i_am_passor_list_logout")

            // Logout is two-step: startLogOut shows a dialog, and only its confirm action runs
            // logoutBehaviour.
            startLogOut()
        }

        // The whole card and its big button share one handler, so both paths behave the same.
        binding.cardViewPassmoneyCardRecommend.setOnSingleClickListener {
            onCardTransitionRecommendUIClick()
        }

        binding.btnPassmoneyCardRecommendBig.setOnSingleClickListener {
            onCardTransitionRecommendUIClick()
        }

        binding.btnPassmoneyCardRecommendShrink.setOnSingleClickListener {
            shrinkPassmoneyCardRecommend()
        }
    }

    private fun startKarrotPromotionLanding() {
        context?.let {
            startActivity(Intent(it, WebLandingActivity::class.java).apply {
                putExtra(
                    "notice", Notice("3ae177f1-76fa-40c1-a570-b563c7cae8f6")
                )
                putExtra("referral", "impassor")
            })
        }
    }

    private fun onCardTransitionRecommendUIClick() {
        // Reads the state's current value at click time; null does nothing. Transition opens the
        // transition screen. Every other subtype goes through fingerprint or password verification
        // before card registration.
        imPasserViewModel.passmoneyCardRecommendState.value?.let {
            when (it) {
                is ImPasserViewModel.PassmoneyCardRecommend.Transition -> {
                    passMoneyCardTransitionResultLauncher.launch(
                        Intent(context, PassmoneyCardTransitionActivity::class.java).apply {
                            putExtra("referral", "impassor")
                        }
                    )
                }

                else -> {
                    showFingerPrintDialogAndOpenCardAddActivity()
                }
            }
        }
    }

    private fun shrinkPassmoneyCardRecommend() {
        // Collapses the card to a fixed height and swaps the big layout for the small one. The
        // height is set on the existing layoutParams object, and nothing runs when the fragment
        // has no context.
        context?.let { context ->
            binding.cardViewPassmoneyCardRecommend.layoutParams.height = 76.dp(context)
            binding.layoutPassmoneyCardRecommendBig.isGone = true
            binding.layoutPassmoneyCardRecommendSmall.isVisible = true
        }
    }

    private fun initActivityResult() {
        requestProfileChange =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only resultCode 1 refreshes user and account info. That value is neither
                // Activity.RESULT_OK (-1) nor RESULT_CANCELED (0), so a standard OK result does
                // nothing here.
                if (it.resultCode == 1) {
                    mainViewModel.refreshUserInfo()
                    mainViewModel.refreshAccountInfo()
                }
            }

        requestPassMoney =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Runs for any result code, including cancel. Auto-charge state is reset before it
                // is queried again, so isPassMoneyAutoChargeState is refreshed after every visit.
                mainViewModel.refreshUserInfo()
                imPasserViewModel.resetIsPassMoneyAutoCharge()
                imPasserViewModel.isPassMoneyAutoCharge()
            }

        requestTogetherMileageActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == 1) {
                    // On resultCode 1, gift agreement is rechecked and the closest birthday friend
                    // is reloaded with the current READ_CONTACTS permission result. requireContext
                    // throws if the fragment has been detached by then.
                    giftCardFriendViewModel.checkGiftAgreement()
                    giftCardFriendViewModel.getClosestBirthdayFriend(
                        checkPermission(
                            requireContext(),
                            Manifest.permission.READ_CONTACTS
                        )
                    )
                }
            }

        requestFriendInviteActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == 1) {
                    // Same handling as requestTogetherMileageActivity: on resultCode 1 it rechecks
                    // agreement and reloads birthday friends.
                    giftCardFriendViewModel.checkGiftAgreement()
                    giftCardFriendViewModel.getClosestBirthdayFriend(
                        checkPermission(
                            requireContext(),
                            Manifest.permission.READ_CONTACTS
                        )
                    )
                }
            }

        userResearchResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Ignores the result code. Any non-empty URL is saved as the previous research URL
                // whenever the web screen returns, even when closed early.
                val url = imPasserViewModel.userResearchUrl.value
                if (url.isNotEmpty())
                    imPasserViewModel.savePrevResearchUrl(url)
            }

        requestNormalBillingCardResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only Activity.RESULT_OK opens the prepayment home through openPassMoneyHome.
                if (it.resultCode == Activity.RESULT_OK) {
                    openPassMoneyHome()
                }
            }

        passMoneyCardTransitionResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // On RESULT_OK the local last payment method is set first. Then a two-button
                // dialog is shown whose action moves to the home tab with nearby stores, using
                // childFragmentManager and an empty tag.
                if (it.resultCode == Activity.RESULT_OK) {
                    imPasserViewModel.setLocalLastMethodOfPaymentToPassmoneyCard()
                    getCardTransitionTwoBtnDialog("impassor", {
                        mainViewModel.moveToHomeTabAndOpenStores(
                            TargetStoreType.NEAR
                        )
                    }).show(childFragmentManager, "")
                }
            }

        requestCardAddActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Uses resultCode 1, not RESULT_OK. The card identifier is stored only when the
                // returned intent carries it; the payment method and dialog are set regardless.
                if (it.resultCode == 1) {
                    imPasserViewModel.setLocalLastMethodOfPaymentToPassmoneyCard()
                    it.data?.getStringExtra("card_identifier")?.let {
                        imPasserViewModel.setLocalLastCardId(it)
                    }
                    getCardRegisterTwoBtnDialog(onShowStoresClick = {
                        mainViewModel.moveToHomeTabAndOpenStores(TargetStoreType.NEAR)
                    }).show(childFragmentManager, "")
                }
            }

        requestCheckPasswordCardAddActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A password check returning 1 leads to the same card-add screen that a successful
                // fingerprint check opens, so both verification paths end in
                // openAddPassmoneyBillingCardActivity.
                if (it.resultCode == 1)
                    openAddPassmoneyBillingCardActivity()
            }
    }

    private fun openAddPassmoneyBillingCardActivity() {
        requestCardAddActivity.launch(
            Intent(context, CardAddActivity::class.java).apply {
                // Priority is the current size of the passmoney billing card list, e.g. 2 existing
                // cards send priority 2, and an empty list sends 0.
                putExtra("priority", imPasserViewModel.passmoneyBillingCardList.value.size)
                putExtra("referral", "impassor")
            }
        )
    }

    private fun showFingerPrintDialogAndOpenCardAddActivity() {
        // Does nothing without an attached activity. Fingerprint success opens card registration,
        // and a request to type the password opens the password check, whose result launcher
        // continues to card registration.
        activity?.let {
            FingerPrintDialog(it, null, object : FingerPrintDialog.OnRequestTypePassword {
                override fun onVerified() {
                    openAddPassmoneyBillingCardActivity()
                }

                override fun onRequestTypePassword() {
                    openCheckPasswordActivity()
                }
            }).showAndReturn()
        }
    }

    /**
     * Public, unlike the other openers. The extras ask for a CHECK entry with the NORMAL UI type,
     * and the launcher reacts only to resultCode 1.
     */
    fun openCheckPasswordActivity() {
        requestCheckPasswordCardAddActivity.launch(
            Intent(context, CheckPayPasswordActivity::class.java)
                .putExtra("entry", CheckPayPasswordEntryType.CHECK)
                .putExtra("uitype", CheckPayPasswordUiType.NORMAL)
                .putExtra("referral", "impassor"),
        )
    }

    private fun startLogOut() {
        // With at least one active order, release builds show an information dialog with no
        // action, which blocks logout. For example, activeOrderCount 1 blocks it, while debug mode
        // skips the check and always offers the confirm dialog.
        if (PublicVars.activeOrderCount > 0 && !Environments.isDebugMode) {
            Utils.showAlertDialog(
                activity,
                Response.SETTINGFRAGMENT_ONVIEWCREATED_LOGOUT_TITLE,
                Response.SETTINGFRAGMENT_ONVIEWCREATED_LOGOUT_IN_ORDERING,
                null
            )
        } else {
            Utils.showAlertDialog(
                activity,
                Response.SETTINGFRAGMENT_ONVIEWCREATED_LOGOUT_TITLE,
                Response.SETTINGFRAGMENT_ONVIEWCREATED_LOGOUT
            ) { logoutBehaviour() }
        }
    }

    private fun logoutBehaviour() {
        (activity as MainActivityKt).showLoadingDialog()
        kaKaoLoginModuleV2.logoutKaKao()
        NetService.logout(object : NetworkListener.EmptyListener {
            // The two bad overloads separate a server error code from a thrown failure and show a
            // different toast for each. Local data is kept in both.
            override fun bad(code: Int) {
                (activity as MainActivityKt?)!!.dismissLoadingDialog()
                binding.root.context.showToast(Response.SETTINGFRAGMENT_LOGOUTBEHAVIOUR_BAD)
            }

            override fun bad(t: Throwable) {
                (activity as MainActivityKt?)!!.dismissLoadingDialog()
                binding.root.context.showToast(Response.SETTINGFRAGMENT_LOGOUTBEHAVIOUR_NONE)
            }

            override fun good() {
                (activity as MainActivityKt?)!!.dismissLoadingDialog()
                // Local data is cleared in the view model and in shared preferences only after the
                // server confirms logout.
                mainViewModel.clearLocalData()
                SharedPrefModule.clearUserInfo()
                val restartIntent =
                    Intent(binding.root.context, SplashActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK.
                // Together they drop every activity in the task, so back cannot return to this
                // screen after logout.
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(restartIntent)
            }
        })
    }

    /**
     * Also called from requestNormalBillingCardResultLauncher on RESULT_OK. The first visit opens
     * the onboarding screen, later visits open the prepayment screen, and the result always
     * refreshes the auto-charge state.
     */
    internal fun openPassMoneyHome() {
        requestPassMoney?.let {
            it.launch(
                Intent(
                    binding.root.context,
                    if (mainViewModel.getIsFirstVisitPassMoney()) PrepaymentOnBoardingActivity::class.java
                    else PrepaymentActivity::class.java
                ).apply {
                    putExtra("referral", EnumPassMoneyReferral.FROM_IM_PASSER.key)
                }
            )
        }
    }

    private fun openProfileEditActivity() {
        mainViewModel.sendEventGA(binding.root.context, "touch_i_am_passor_edit_profile_btn")
        val intent = Intent(binding.root.context, ProfileEditActivity::class.java)
        // Without the launcher the profile screen still opens, but a resultCode of 1 will not
        // refresh user and account info.
        requestProfileChange?.let {
            it.launch(intent)
        } ?: run {
            startActivity(intent)
        }
        activity?.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.anim_nothing
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The replay loop runs in its own Main-dispatcher scope, so it would keep calling
        // playAnimation after destruction unless it is cancelled here.
        passmoneyCardTransitionLottieJob?.cancel()
        passmoneyCardTransitionLottieJob = null
    }
}
