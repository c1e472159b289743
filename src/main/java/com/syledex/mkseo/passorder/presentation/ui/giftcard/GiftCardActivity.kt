/*
 * Drives the gift home screen: a friend selector that shrinks and docks under the toolbar as the
 * page scrolls, category tabs feeding a card carousel, a paged product grid, a recommended-friend
 * pager and a drag-to-fill coffee gauge. Data comes from GiftCardViewModel through the LiveData
 * and flows observed in setObserve, and user actions go back as view model calls. The product
 * grid, card carousel, recommendation pager, gift button and a deep-link flag each launch
 * SendGiftActivity with product group, gift card, referral and selected friends as extras. Contact
 * permission and personal-information agreement gate the recommendation area, and several entry
 * points re-query them and may move the embedded nav host to its birthday fragment.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CenterScrollListener
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.rcv.layoutmanager.CarouselPostLayoutListener
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.data.entity.response.giftcard.friend.toGiftFriendData
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setFadeInTooltipAnimation
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardGauge
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardScrollPosition
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.listener.ContactPermissionListener
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.serialized.giftcard.GiftCardSeasonCategoryRemoteConfig
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityGiftcardBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.bindingGlide
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.GiftCardAdapter
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.GiftCardRecommendSummationAdapter
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.GiftProductAdapter
import com.syledex.mkseo.passorder.presentation.custom.BaseGridRcvItemDeco
import com.syledex.mkseo.passorder.presentation.custom.dialog.ContactPermissionDialog
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardViewModel.BottomSheetState
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardViewModel.FriendSelectTextTemplate
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSettingActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftActivity
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The activity holds no screen data beyond launchers, adapters and fixed geometry. What it renders
 * comes from the view model's LiveData and flows, and several methods below recompute the same
 * scroll limits from the selector container's y position.
 */
@AndroidEntryPoint
class GiftCardActivity : Hilt_GiftCardActivity<ActivityGiftcardBinding>(R.layout.activity_giftcard) {
    /**
     * Activity-scoped view model from Hilt. It outlives configuration changes, so state such as
     * goToOSSetting and the selected friends survives a rotation.
     */
    val viewModel: GiftCardViewModel by viewModels()

    /**
     * These launchers are assigned in setOnActivityResultFromBase, not at construction. Every use
     * below is therefore guarded with isInitialized and does nothing while the launcher is
     * unassigned.
     */
    private lateinit var sendGiftActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var friendSearchActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var giftAgreePopUpActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionGrant: ActivityResultLauncher<String>
    /**
     * Both adapters are created in initView before the first list request. The observers in
     * setObserve write into them, and a lateinit read before assignment would throw.
     */
    private lateinit var giftProductAdapter: GiftProductAdapter
    private lateinit var giftCardAdapter: GiftCardAdapter
    /**
     * Feeds the recommended-friend pager. Its clicks open SendGiftActivity with exactly one
     * friend.
     */
    lateinit var giftCardRecommendSummationAdapter: GiftCardRecommendSummationAdapter

    /**
     * Horizontal inset of the friend selector while it sits inline. It shrinks linearly to 0 as
     * the selector docks. It is a plain float, passed unconverted to margin() and to the docked
     * ConstraintSet, while the inline ConstraintSet converts it with the dp helper.
     */
    val originalHorizontalMargin = 16f
    /**
     * Selector geometry: top margin 20, full height 92 and docked height 60, each through the dp
     * helper. Getters re-evaluate on every access, so no conversion runs while the activity is
     * being constructed. Every changeEndY below is the top margin plus the full height minus the
     * docked height.
     */
    private val originalLayoutUserSelectTopMargin get() = 20.dp(this)
    private val originalFriendSelectViewHeight get() = 92.dp(this)
    private val targetFriendSelectViewHeight get() = 60.dp(this)

    /**
     * Registered in a field initializer, which meets the rule that result launchers be registered
     * before the activity is STARTED. Only RESULT_OK from the friend settings screen reloads the
     * birthday friend list; any other result is ignored.
     */
    private val friendsListSettingActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == RESULT_OK) {
                viewModel.getBirthdayFriend()
            }
        }

    /**
     * checkPermission() is called here with fromTouchButton false. From onCreate, a missing
     * contacts permission therefore always goes to the system request, never to the settings
     * dialog. initView runs before it, so the loading dialog and adapters exist by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getPersonalInfoAgree(BottomSheetState.INIT)
        initView()
        checkPermission()
        // Back presses are consumed by this callback, and the toolbar's cancel action takes the
        // same route. In this class the screen only finishes through the CloseActivity event or
        // after starting the coffee event pop-up.
        onBackPressedDispatcher.addCallback {
            viewModel.checkShowCoffeeGiftEventPopup()
        }

        binding.toolbar.initAsBaseToolbar(toolbarMode = ToolbarMode.Cancel) {
            viewModel.checkShowCoffeeGiftEventPopup()
        }
    }

    /**
     * Runs again after returning from the OS settings screen. goToOSSetting is set only by the
     * permission dialog's settings button, so the refresh block fires once, when the user comes
     * back with contacts granted. The flag is cleared last so later resumes skip it.
     * moveNavigation runs on every resume with the permission and only acts while the banner
     * fragment is current.
     */
    override fun onResume() {
        super.onResume()
        if (checkPermission(Manifest.permission.READ_CONTACTS)) {
            if (viewModel.goToOSSetting) {
                binding.nestedScrollView.smoothScrollTo(0, 0) // 연락처 권한을 애플리케이션 설정에서 다시 획득한 경우에 대한 코드
                viewModel.updateAutoFriendRefresh()
                viewModel.updateFriendContact(true)
                viewModel.updateContactAgreeState(true)
                viewModel.goToOSSetting = false
            }

            moveNavigation()
        }
    }

    /**
     * Each extra is read inside runCatching, so a read that throws is dropped and the screen opens
     * without preselection or deep-link scroll. API 33 and above use the typed getters; older
     * versions use the untyped ones.
     */
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "gift_friend_data",
                    GiftFriendData::class.java
                )
            } else {
                intent.getParcelableExtra<GiftFriendData>("gift_friend_data")
            }
        }.onSuccess {
            // A friend passed by the caller becomes the preselected friend. is_birthday defaults
            // to false when absent.
            it?.let {
                viewModel.setIntentBirthdayFriend(it, intent.getBooleanExtra("is_birthday", false))
            }
        }

        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "gift_card_scroll_location",
                    EnumGiftCardScrollPosition::class.java,
                )
            } else {
                intent.getSerializableExtra("gift_card_scroll_location") as? EnumGiftCardScrollPosition
            }
        }.onSuccess {
            // The location is stored first because deepLinkScrollLocation reads it back from the
            // view model after its 1 s delay.
            it?.let {
                viewModel.setDeepLinkLocation(it)
                deepLinkScrollLocation()
            }
        }
    }

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // Result of the system contacts dialog. When granted, the friend refresh and scroll to top
        // run only if personal-information agreement is already true, but moveNavigation runs
        // either way. Both outcomes are logged under the same event name with granted or denied.
        requestPermissionGrant = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.sendEventGAParamFromBase("request_contacts_permission", "gift", "granted")
                if (viewModel.isPersonalInfoAgree.value == true) {
                    viewModel.updateAutoFriendRefresh()
                    viewModel.updateFriendContact(true)
                    viewModel.updateContactAgreeState(true)
                    binding.nestedScrollView.smoothScrollTo(0, 0) // 연락처 권한을 애플리케이션 설정에서 다시 획득한 경우에 대한 코드
                }

                moveNavigation()
            } else {
                viewModel.sendEventGAParamFromBase("request_contacts_permission", "gift", "denied")
            }
        }

        friendSearchActivityLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) {
                // RESUME is passed so the isPersonalInfoAgree observer does not relaunch the
                // agreement pop-up after returning from search. The friend extra has to hold a
                // list of GiftFriendData; the cast is unchecked, and the list replaces the current
                // selection.
                if (it.resultCode == RESULT_OK) {
                    viewModel.getPersonalInfoAgree(BottomSheetState.RESUME)
                    it.data?.let {
                        @Suppress("DEPRECATION") val newSelectFriend =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "friend",
                                    Serializable::class.java,
                                )
                            } else {
                                it.getSerializableExtra("friend")
                            }
                        @Suppress("UNCHECKED_CAST")
                        viewModel.setSelectFriend(newSelectFriend as List<GiftFriendData>)
                    }
                }
            }

        // The result is ignored. This launcher only serves to open SendGiftActivity from the click
        // handlers and the deep-link observer.
        sendGiftActivityLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) {
            }

        // The deep-link scroll is retried on every pop-up result, whatever the code. Code 1
        // refreshes friends, re-queries agreement with SEARCH_BUTTON and reloads birthday friends.
        // Code 3 only re-queries agreement. Any other code, including RESULT_OK (-1) and
        // RESULT_CANCELED (0), does nothing further.
        giftAgreePopUpActivityLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) {
                deepLinkScrollLocation()
                when (it.resultCode) {
                    1 -> {
                        viewModel.updateAutoFriendRefresh()
                        viewModel.getPersonalInfoAgree(BottomSheetState.SEARCH_BUTTON)
                        viewModel.getBirthdayFriend()
                    }
                    3 -> viewModel.getPersonalInfoAgree(BottomSheetState.SEARCH_BUTTON)
                }
            }
    }

    /**
     * Every observer uses this activity as lifecycle owner. LiveData callbacks stop when it is
     * destroyed, and the flowWithLifecycle collectors are paused while it is below STARTED.
     */
    override fun setObserve() {
        viewModel.uiEvent.flowWithLifecycle(lifecycle).onEach { event ->
            when (event) {
                GiftCardActivityUIEvent.ShowCoffeeGiftEventPopup -> showCoffeeGiftEventPopup()
                GiftCardActivityUIEvent.CloseActivity -> finish()
            }
        }.launchIn(lifecycleScope)

        // Any message from the view model also ends both loading dialogs, so a failed request does
        // not leave a spinner up. A null message only dismisses them.
        viewModel.toastMsg.observe(this) {
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()
            it?.let { showToastMsg(it) }
        }

        // Redraws the selector for the current list. At most two profile images are loaded: a
        // blank profileImage falls back to the default profile, otherwise the path is appended to
        // S3ImageBaseUrl. The text template chosen here is rendered by the
        // friendSelectTextTemplate collector.
        viewModel.selectBirthdayFriend.observe(this) {
            if (!it.isNullOrEmpty()) {
                clearAnimationAndHideTooltip()
            }
            // Visibility by count: one friend shows the first image only, two show two, three or
            // more also show the third container with its badge.
            binding.ivProfileSecond.isVisible = it.size > 1
            binding.clProfileThird.isVisible = it.size > 2

            // The background style depends on whether any friend is selected, so it is redrawn
            // here at the current scroll position, not only when the page scrolls.
            setFriendSelectBackgroundByScrollY(binding.nestedScrollView.scrollY, it.size > 0)
            // An empty list shows the add-friend icon and the empty text template.
            if (it.isEmpty()) {
                Glide.with(this)
                    .load(R.drawable.ic_friend_add)
                    .into(binding.ivProfileFirst)
                zeroFriendText()
            } else if (it.size == 1) {
                Glide.with(this)
                    .load(
                        if (it[0].profileImage.isNotBlank()) {
                            "$S3ImageBaseUrl${it[0].profileImage}"
                        } else {
                            S3ImageBaseUrl.defaultProfile
                        },
                    )
                    .circleCrop()
                    .into(binding.ivProfileFirst)

                // A single friend gets the birthday template only when isBirthdayAccess is true.
                if (viewModel.isBirthdayAccess) {
                    viewModel.updateFriendSelectTextTemplate(
                        template =
                            FriendSelectTextTemplate.SingleBirthdaySelection(it),
                    )
                } else {
                    viewModel.updateFriendSelectTextTemplate(
                        template = FriendSelectTextTemplate.SingleSelection(it),
                    )
                }
            } else if (it.size == 2) {
                Glide.with(this)
                    .load(
                        if (it[0].profileImage.isNotBlank()) {
                            "$S3ImageBaseUrl${it[0].profileImage}"
                        } else {
                            S3ImageBaseUrl.defaultProfile
                        },
                    )
                    .circleCrop()
                    .into(binding.ivProfileFirst)
                Glide.with(this)
                    .load(
                        if (it[1].profileImage.isNotBlank()) {
                            "$S3ImageBaseUrl${it[1].profileImage}"
                        } else {
                            S3ImageBaseUrl.defaultProfile
                        },
                    )
                    .circleCrop()
                    .into(binding.ivProfileSecond)

                viewModel.updateFriendSelectTextTemplate(FriendSelectTextTemplate.TwoSelection(it))
            } else if (it.size >= 3) {
                // The badge counts friends beyond the two pictured: 5 selected friends give +3.
                binding.tvProfileRemainNumber.text = "+${it.size - 2}"
                Glide.with(this)
                    .load(
                        if (it[0].profileImage.isNotBlank()) {
                            "$S3ImageBaseUrl${it[0].profileImage}"
                        } else {
                            S3ImageBaseUrl.defaultProfile
                        },
                    )
                    .circleCrop()
                    .into(binding.ivProfileFirst)
                Glide.with(this)
                    .load(
                        if (it[1].profileImage.isNotBlank()) {
                            "$S3ImageBaseUrl${it[1].profileImage}"
                        } else {
                            S3ImageBaseUrl.defaultProfile
                        },
                    )
                    .circleCrop()
                    .into(binding.ivProfileSecond)

                viewModel.updateFriendSelectTextTemplate(
                    FriendSelectTextTemplate.MoreThanThreeSelection(it),
                )
            }
        }

        // Each emission is appended through addItems rather than replacing the list. The more
        // button stays visible until isPageFinish becomes true.
        viewModel.giftProductGroupList.observe(this) {
            giftProductAdapter.addItems(it)
            binding.btnMoreProduct.isVisible = !viewModel.isPageFinish
        }

        viewModel.giftCardList.observe(this) {
            // Posted so it runs after layout. The safe cast yields null while the carousel manager
            // is not yet attached, since initGiftCardAdapter attaches it in its own post, and the
            // circle setting is then left as it was. If maxVisibleItems were 3, a two-card list
            // gets circle layout off and a three-card list keeps it on.
            binding.rvCardList.post {
                (binding.rvCardList.layoutManager as? CarouselLayoutManager)?.let { layoutManager ->
                    if (it.size < layoutManager.maxVisibleItems) layoutManager.setCircleLayout(false) else layoutManager.setCircleLayout(true)
                }
            }
            giftCardAdapter.submitList(it)
        }

        // Only true reacts: the page scrolls to the top, the floating agreement card is hidden and
        // agreement is re-queried with SEARCH_BUTTON.
        viewModel.agreeInfoData.observe(this) {
            if (it) {
                binding.nestedScrollView.smoothScrollTo(0, 0) // 현재 스크롤 위치를 최상단으로 보냄
                binding.cardFloating.visibility = View.GONE
                viewModel.getPersonalInfoAgree(BottomSheetState.SEARCH_BUTTON)
            }
        }

        // 선물하기 최초 진입시(친구 추천 권한이 없는 유저) 개인 정보 제 3자 제공 동의 여부 확인 및 친구 추천 탭 처리방식 설정
        viewModel.isPersonalInfoAgree.observe(this) { isPersonalInfoAgree ->
            binding.cardFloating.isVisible = !isPersonalInfoAgree
            // The view_gift event is sent only in the INIT state and only when the caller passed a
            // referral extra. It records agreement as granted or undefined, plus the current
            // contacts permission.
            if (viewModel.isPersonalAgree == BottomSheetState.INIT) {
                intent.getStringExtra("referral")?.let {
                    viewModel.sendEventGAParamFromBase(
                        "view_gift",
                        it,
                        if (isPersonalInfoAgree) "granted" else "undefined",
                        if (checkPermission(Manifest.permission.READ_CONTACTS)) "granted" else "denied",
                    )
                }
            }

            // There are three cases. Not agreed, unless the state is RESUME, opens the agreement
            // pop-up and shows the request views with the contact view hidden. Agreed without
            // contacts permission goes through checkPermission(true), which may show the settings
            // dialog. Agreed with the permission shows the summary and fetches recommended
            // friends. The String overload is a permission query; the Boolean one is this
            // activity's request flow.
            if (!isPersonalInfoAgree && viewModel.isPersonalAgree != BottomSheetState.RESUME) {
                viewModel.personalInfoTerms()
                if (::giftAgreePopUpActivityLauncher.isInitialized) {
                    giftAgreePopUpActivityLauncher.apply {
                        val intent = Intent(this@GiftCardActivity, GiftAgreePopUpActivity::class.java)
                        intent.putExtra("referral", "gift")
                        launch(intent)
                    }
                }
                binding.clNotRequest.visibility = View.VISIBLE
                binding.tvFriendRecommend.visibility = View.VISIBLE
                binding.clSearchFriend.visibility = View.VISIBLE
                binding.clFriendContact.visibility = View.GONE
            } else if (isPersonalInfoAgree &&
                !checkPermission(
                    Manifest.permission.READ_CONTACTS,
                )
            ) {
                checkPermission(true)
            } else if (isPersonalInfoAgree &&
                checkPermission(
                    Manifest.permission.READ_CONTACTS,
                )
            ) {
                binding.layoutGiftRecommendSummary.visibility = View.VISIBLE
                viewModel.getRecommendedFriend()
            }
        }

        // Opens the send screen with the deep-link identifiers when the caller set
        // go_to_send_gift_view. The extra is read from the activity's intent on each emission, and
        // nothing launches while the launcher is unassigned.
        viewModel.giftCardRemoteConfigData.observe(this) { config ->
            if (intent.getBooleanExtra("go_to_send_gift_view", false) && ::sendGiftActivityLauncher.isInitialized) {
                // This local shadows the activity's intent for the rest of the block.
                val intent = Intent(this@GiftCardActivity, SendGiftActivity::class.java)
                intent.putExtra(
                    "product_group_identifier",
                    config.deepLink.productGroupIdentifier,
                )
                intent.putExtra("gift_card_identifier", config.deepLink.giftCardIdentifier)
                intent.putExtra("referral", "gift_recommend")

                sendGiftActivityLauncher.launch(intent)
                openActivitySlideAnimation()
            }
        }

        // Ends the loading dialog shown at the start of initView once processing reports
        // completion. false is ignored.
        viewModel._isProcessComplete.observe(this) {
            if (it) {
                dismissLoadingDialog()
            }
        }

        // Init resets the display to a count of 3 with the 잔 suffix and the default tooltip. Each
        // GetCoffeeCount step vibrates once and shows that step's count text and title.
        viewModel.coffeeNumber.flowWithLifecycle(lifecycle).onEach { event ->
            when (event) {
                is GiftCardViewModel.CoffeeCountEvent.Init -> {
                    binding.tvCoffeeCount.text = "3잔"
                    binding.tvTooltip.text = "게이지를 올려주세요"
                }
                is GiftCardViewModel.CoffeeCountEvent.GetCoffeeCount -> {
                    startVibration()
                    binding.tvCoffeeCount.text = "${event.gaugeValue.countText}잔"
                    binding.tvTooltip.text = event.gaugeValue.title
                }
            }
        }.launchIn(lifecycleScope)

        // 동의 이후 연락처 리스트를 post 이후에 성공했는지 체크
        viewModel.postContactResult.observe(this) {
            // true reloads birthday friends and re-queries agreement with SEARCH_BUTTON. false
            // shows a refresh-failed toast.
            if (it) {
                viewModel.getBirthdayFriend()
                viewModel.getPersonalInfoAgree(BottomSheetState.SEARCH_BUTTON)
            } else {
                showToast("친구 목록 새로고침에 실패했습니다.")
            }
        }

        // 친구 추천 리스트 업데이트
        viewModel.recommendFriendList.observe(this) {
            // The update runs in a coroutine after 100 ms. An empty list hides both the summary
            // and its divider; a non-empty one shows both.
            lifecycleScope.launch {
                delay(100)
                if (it.isEmpty()) {
                    binding.layoutGiftRecommendSummary.visibility = View.GONE
                    binding.dividerGiftRecommendSummation.visibility = View.GONE
                } else {
                    binding.layoutGiftRecommendSummary.visibility = View.VISIBLE
                    binding.dividerGiftRecommendSummation.visibility = View.VISIBLE
                }
                // Also links the page indicator to the pager, which nothing else does.
                updateRecommendSummary(it)
            }
        }

        // Renders each new template at the current scroll position, so the long or short form
        // matches whether the selector is docked.
        viewModel.friendSelectTextTemplate.flowWithLifecycle(lifecycle)
            .onEach { friendSelectText ->
                setFriendSelectTextByScrollY(binding.nestedScrollView.scrollY, friendSelectText)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Clicks go through setOnSingleClickListener. The settings screen's result is handled by
     * friendsListSettingActivityLauncher.
     */
    override fun setClickEvent() {
        binding.btnGiftSetting.setOnSingleClickListener {
            sendGAEvent("view_gift_friends_setting")
            friendsListSettingActivityLauncher.launch(
                Intent(
                    this,
                    FriendSettingActivity::class.java,
                ),
            )
            openActivitySlideAnimation()
        }
        binding.ivGift.setOnSingleClickListener {
            startActivity(
                Intent(this, MyGiftCardActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                },
            )
            openActivitySlideAnimation()
        }
        binding.clUserSelect.setOnSingleClickListener {
            // Logs whether any friend was already selected as the string true or false. A null
            // value counts as false.
            viewModel.sendEventGAParamFromBase(
                "touch_gift_choose_friend",
                (viewModel.selectBirthdayFriend.value?.isNotEmpty() ?: false).toString(),
            )
            if (::friendSearchActivityLauncher.isInitialized) {
                friendSearchActivityLauncher.apply {
                    val friendSearchIntent = Intent(this@GiftCardActivity, FriendSearchActivity::class.java)

                    // The current selection and the referral are attached only when the selection
                    // LiveData holds a value, even an empty list.
                    viewModel.selectBirthdayFriend.value?.let {
                        friendSearchIntent.putExtra("selectFriend", ArrayList(it))
                        friendSearchIntent.putExtra("referral", "gift")
                    }

                    launch(friendSearchIntent)
                }
            }
        }
        // Requests the next product page. The results arrive through giftProductGroupList and are
        // appended.
        binding.btnMoreProduct.setOnSingleClickListener { viewModel.getGiftProductList() }

        // Each category tab marks itself as the only selected tab, logs its visible label and
        // loads cards of its type. Results reach the carousel through giftCardList. The
        // performClick calls in initSeasonCategoryAndSelect and selectThanksCard reuse these
        // handlers to pick a tab.
        binding.tvCardSeason.setOnSingleClickListener {
            if (it != null) {
                setButtonBackground(it.id)
                viewModel.sendEventGAParamFromBase("touch_gift_giftcard_tab_btn", binding.tvCardSeason.text.toString())
                viewModel.getGiftCardList(EnumGiftCardType.SEASON.type)
            }
        }

        binding.tvCardLove.setOnSingleClickListener {
            if (it != null) {
                setButtonBackground(it.id)
                viewModel.sendEventGAParamFromBase("touch_gift_giftcard_tab_btn", binding.tvCardLove.text.toString())
                viewModel.getGiftCardList(EnumGiftCardType.LOVE.type)
            }
        }

        binding.tvCardCelebration.setOnSingleClickListener {
            if (it != null) {
                setButtonBackground(it.id)
                viewModel.sendEventGAParamFromBase("touch_gift_giftcard_tab_btn", binding.tvCardCelebration.text.toString())
                viewModel.getGiftCardList(EnumGiftCardType.CELEBRATION.type)
            }
        }

        binding.tvCardCheering.setOnSingleClickListener {
            if (it != null) {
                setButtonBackground(it.id)
                viewModel.sendEventGAParamFromBase("touch_gift_giftcard_tab_btn", binding.tvCardCheering.text.toString())
                viewModel.getGiftCardList(EnumGiftCardType.CHEER.type)
            }
        }

        binding.tvCardThanks.setOnSingleClickListener {
            if (it != null) {
                setButtonBackground(it.id)
                viewModel.sendEventGAParamFromBase("touch_gift_giftcard_tab_btn", binding.tvCardThanks.text.toString())
                viewModel.getGiftCardList(EnumGiftCardType.THANKS.type)
            }
        }

        // The moving tab loads the IMPRESSION type, and selectThanksCard maps IMPRESSION back to
        // this view.
        binding.tvCardMoving.setOnSingleClickListener {
            if (it != null) {
                setButtonBackground(it.id)
                viewModel.sendEventGAParamFromBase("touch_gift_giftcard_tab_btn", binding.tvCardMoving.text.toString())
                viewModel.getGiftCardList(EnumGiftCardType.IMPRESSION.type)
            }
        }

        // Gauge purchase: the card and product group come from the remote config's gauge entry,
        // together with the current gauge index. Without a loaded config, only the friends are
        // attached, if there are any. A non-empty selection is wrapped in an ArrayList so it goes
        // into the intent as Serializable.
        binding.btnGift.setOnSingleClickListener {
            if (::sendGiftActivityLauncher.isInitialized) {
                sendGiftActivityLauncher.apply {
                    val intent = Intent(this@GiftCardActivity, SendGiftActivity::class.java)

                    viewModel.giftCardRemoteConfig?.let {
                        intent.putExtra(
                            "product_group_identifier",
                            it.selectCaffeineGuage.productGroupIdentifier,
                        )
                        intent.putExtra("gift_card_identifier", it.selectCaffeineGuage.giftCardIdentifier)
                        intent.putExtra("referral", "gift_caffeine_gauge")
                        intent.putExtra("coffee_gauge_index", viewModel.coffeeGaugeIndex)
                    }

                    viewModel.selectBirthdayFriend.value?.takeIf { it.isNotEmpty() }?.let {
                        intent.putExtra("friend", ArrayList(it))
                    }

                    launch(intent)
                    openActivitySlideAnimation()
                }
            }
        }

        // Every progress change of the gauge transition updates the view model's coffee number and
        // redraws height, colour and tooltip. The other callbacks do nothing.
        binding.motion.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {
                viewModel.setCoffeeNumber(progress)
                animationMotionLayout(progress)
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {}

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) {
            }
        })

        // While dragging, the nested scroll view stops intercepting, so a vertical drag moves the
        // gauge rather than the page, and the tooltip hides. On release or cancel the tooltip
        // returns and increaseBackgroundHeight runs with isActionUp to snap to a preset. Returning
        // false leaves MotionLayout's own touch handling in place.
        binding.motion.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_MOVE -> {
                    binding.nestedScrollView.requestDisallowInterceptTouchEvent(true)
                    binding.tvTooltip.visibility = View.GONE
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.tvTooltip.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        increaseBackgroundHeight(binding.motion.progress, isActionUp = true)
                    }
                    return@setOnTouchListener false
                }
            }
            return@setOnTouchListener false
        }

        // Opens the view model's onboarding URL in the in-app web view.
        binding.clGiftExplanation.setOnSingleClickListener { openWebView(viewModel.onBoardingUrl) }

        // Opens the same agreement pop-up as the isPersonalInfoAgree observer, but with referral
        // gift_snackbar. Its result comes back through giftAgreePopUpActivityLauncher.
        binding.cardFloating.setOnSingleClickListener {
            if (::giftAgreePopUpActivityLauncher.isInitialized) {
                giftAgreePopUpActivityLauncher.apply {
                    val intent = Intent(this@GiftCardActivity, GiftAgreePopUpActivity::class.java)
                    intent.putExtra("referral", "gift_snackbar")
                    launch(intent)
                }
            }
        }

        // Only hides the card. The observer shows it again whenever isPersonalInfoAgree emits
        // false.
        binding.btnCloseFloatingSnackbar.setOnSingleClickListener {
            binding.cardFloating.visibility = View.GONE
        }

        // 개인 정보 제공 동의 버튼 클릭 이벤트
        binding.btnPersonalInfoAgree.setOnSingleClickListener {
            viewModel.agreePersonalInfo(true)
        }

        // 연락처 권한 동의 버튼 클릭 이벤트
        binding.btnContactAgree.setOnSingleClickListener {
            // A button press passes true, which lets checkPermission show the settings dialog when
            // the system reports no rationale to show.
            checkPermission(true)
        }

        // 하단에 [이용약관] 텍스트 클릭 이벤트
        binding.tvSearchLink.setOnSingleClickListener {
            // When agreementV4 is null, a toast is shown instead. Otherwise TermActivity opens in
            // SINGLE mode with that agreement.
            if (viewModel.agreementV4 != null) {
                val intent = Intent(this@GiftCardActivity, TermActivity::class.java)
                intent.putExtra("agreement", viewModel.agreementV4)
                intent.putExtra("type", TermActivity.Type.SINGLE)
                startActivity(intent)
            } else {
                showToast("이용약관을 서버에서 불러오는데 실패하였습니다.")
            }
        }
    }

    /**
     * Shows the loading dialog first, then seeds the contact state from the current permission and
     * sets the empty-friend text. Adapters are built before the first product request. The season
     * tab choice runs in a coroutine because it waits on Remote Config. The gauge setup is posted
     * so it runs after the MotionLayout has been measured.
     */
    private fun initView() {
        showLoadingDialog()
        viewModel.updateContactAgreeState(checkPermission(Manifest.permission.READ_CONTACTS))

        bindingGlide(binding.ivFriendRecommend, "gift/app-static/gift-recommendation-friends-blur.png")

        zeroFriendText()

        initGiftProductAdapter()
        initGiftCardAdapter()
        initGiftCardRecommendSummationAdapter()
        viewModel.getGiftProductList()

        lifecycleScope.launch {
            initSeasonCategoryAndSelect()
        }

        binding.tvCoffeeCount.text = "${viewModel.coffeeNumber.value}잔"

        // Starts the gauge at the THREE preset and redraws to match. The tooltip is positioned
        // after its own layout pass.
        binding.motion.post {
            binding.motion.progress =
                viewModel.getProgressByCoffeeGaugeIndex(EnumGiftCardGauge.THREE.ordinal)
            animationMotionLayout(viewModel.getProgressByCoffeeGaugeIndex(EnumGiftCardGauge.THREE.ordinal))
            binding.tvTooltip.post {
                moveTooltipLocation()
            }
            setFriendRecommendTooltipAction()
        }
        initScrollListener()
        initTitles()
    }

    /**
     * Sets the fixed section titles, each ending in an emoji written as a surrogate pair.
     */
    private fun initTitles() {
        binding.txtGiftRecommendSummaryTitle.text = "고마운 마음을 전해보세요 \uD83D\uDC9D"
        binding.txtGiftCardTitle.text = "이런 선물은 어때요? \uD83C\uDF81"
        binding.txtTitleCoffeeGaugeTitle.text = "커피와 함께 응원 메시지 보내기 \uD83D\uDC8C"
    }

    /**
     * 서버에서 선물하기 카드 시즌 카테고리를 동기 방식으로 요청하여 화면에 표시하고
     * 조건에 맞게 필터링 메소드를 호출합니다.
     */
    private suspend fun initSeasonCategoryAndSelect() {
        // Suspends until the continuation is resumed. Both callback objects receive the
        // continuation, and the success callback also receives the config key; the isStopped flag
        // is shared with them. The cancellation handler sets that flag when the coroutine is
        // cancelled. The result may be null.
        val seasonCategoryInfo: GiftCardSeasonCategoryRemoteConfig? = suspendCancellableCoroutine { continuation ->
            val isStopped = AtomicBoolean(false)
            FirebaseRemoteConfigUtil.getRemoteConfig(
                onFailure = InitSeasonCategoryRemoteConfigFailureCallback(isStopped, continuation as CancellableContinuation<Any?>),
                onSuccess = InitSeasonCategoryRemoteConfigCallback(
                    "gift_card_season_category_info",
                    continuation,
                    isStopped,
                    continuation as CancellableContinuation<Any?>,
                    isStopped,
                ),
            )

            continuation.invokeOnCancellation {
                isStopped.set(true)
            }
        }

        // A non-blank title renames the season tab, sets or clears its icon and selects it. A
        // blank title or a null config hides the season tab and selects love instead, so a tab is
        // selected once this method completes.
        seasonCategoryInfo?.let { giftCardSeasonCategoryInfo ->
            if (giftCardSeasonCategoryInfo.title.isNotBlank()) {
                binding.tvCardSeason.text = giftCardSeasonCategoryInfo.title // 선물하기 시즌 탭 이름 지정
                giftCardSeasonCategoryInfo.iconImagePath.takeIf { it.isNotBlank() }
                    ?.let { seasonIconImageUrl ->
                        Glide.with(this@GiftCardActivity)
                            .load("$S3ImageBaseUrl$seasonIconImageUrl")
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    // setCompoundDrawables draws with the drawable's existing
                                    // bounds, so they are set here to a square 18.5 units wide
                                    // through the dp helper.
                                    val iconImageSize = 18.5f.dp(this@GiftCardActivity)
                                    resource.setBounds(0, 0, iconImageSize.toInt(), iconImageSize.toInt())
                                    binding.tvCardSeason.setCompoundDrawables(resource, null, null, null)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    // no-op
                                }
                            })
                    } ?: run {
                    // Without an icon path, any compound drawable left on the tab is cleared.
                    binding.tvCardSeason.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                binding.tvCardSeason.performClick()
            } else {
                binding.tvCardSeason.visibility = View.GONE
                binding.tvCardLove.performClick()
            }
        } ?: run {
            binding.tvCardSeason.visibility = View.GONE
            binding.tvCardLove.performClick()
        }
    }

    private fun setFriendRecommendTooltipAction() {
        binding.tooltipRecommendFriendSelect.setFadeInTooltipAnimation()
    }

    /**
     * Every scroll event hides the recommend tooltip and recomputes the selector's size, text and
     * background from the same y limits.
     */
    private fun initScrollListener() {
        binding.nestedScrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, yScrollPosition, _, _ ->
                clearAnimationAndHideTooltip()
                changeFriendSelectView(yScrollPosition)
                setFriendSelectTextByScrollY(yScrollPosition, viewModel.friendSelectTextTemplate.value)
                setFriendSelectBackgroundByScrollY(
                    yScrollPosition,
                    !viewModel.selectBirthdayFriend.value.isNullOrEmpty(),
                )
            },
        )
    }

    /**
     * @return 0..1 사이의 값
     */
    private fun getScrollYRatio(currentScrollY: Int): Float {
        // Start is the container's y plus the top margin, and end adds the full height minus the
        // docked height. Example at a scale of 2: y 500 gives start 540 and end 540 + 184 - 120 =
        // 604, so scrollY 572 maps to 32 / 64 = 0.5.
        val friendSelectOriginalTopY = binding.layoutUserSelectOuter.y
        val changeStartY =
            friendSelectOriginalTopY + originalLayoutUserSelectTopMargin
        val changeEndY =
            (friendSelectOriginalTopY + originalLayoutUserSelectTopMargin + originalFriendSelectViewHeight - targetFriendSelectViewHeight)
        return when {
            currentScrollY < changeStartY -> 0f
            currentScrollY > changeEndY -> 1f
            else -> (currentScrollY - changeStartY) / (changeEndY - changeStartY)
        }
    }

    /**
     * Shrinks the selector linearly from the full to the docked height, and its side margin from
     * 16 to 0, across the start to end range, then reparents it. With the numbers above, scrollY
     * 572 gives height 184 - 64 * 0.5 = 152 and margin 8. The range test is inclusive, so scrollY
     * exactly at start or end takes the interpolated branch with ratio 0 or 1, which matches the
     * outer branches.
     */
    private fun changeFriendSelectView(currentScrollY: Int) {
        val friendSelectOriginalTopY = binding.layoutUserSelectOuter.y
        val changeStartY =
            friendSelectOriginalTopY + originalLayoutUserSelectTopMargin
        val changeEndY =
            (friendSelectOriginalTopY + originalLayoutUserSelectTopMargin + originalFriendSelectViewHeight - targetFriendSelectViewHeight)

        val friendSelectViewTargetHeight: Float
        val userSelectViewHorizontalMargin: Float

        if (currentScrollY.toFloat() in changeStartY..changeEndY) { //뷰가 변경되는 구간
            val scrollPercentage = (currentScrollY - changeStartY) / (changeEndY - changeStartY)
            friendSelectViewTargetHeight = originalFriendSelectViewHeight -
                    ((originalFriendSelectViewHeight - targetFriendSelectViewHeight) * scrollPercentage)
            userSelectViewHorizontalMargin =
                (originalHorizontalMargin * (1 - scrollPercentage))
        } else if (currentScrollY < changeStartY) {
            friendSelectViewTargetHeight = originalFriendSelectViewHeight.toFloat()
            userSelectViewHorizontalMargin = originalHorizontalMargin
        } else if (currentScrollY > changeEndY) {
            friendSelectViewTargetHeight = targetFriendSelectViewHeight.toFloat()
            userSelectViewHorizontalMargin = 0f
        } else {
            friendSelectViewTargetHeight = 0f
            userSelectViewHorizontalMargin = 0f
        }

        // The params object is changed in place, and the view keeps it when moveFriendSelectView
        // re-adds it with addView.
        binding.clUserSelect.layoutParams.height = friendSelectViewTargetHeight.toInt()
        binding.clUserSelect.margin(left = userSelectViewHorizontalMargin, right = userSelectViewHorizontalMargin)

        moveFriendSelectView(
            currentScrollY = currentScrollY,
            changeEndY = changeEndY,
            userSelectViewHorizontalMargin = userSelectViewHorizontalMargin.toInt(),
        )
    }

    /**
     * Reparents the selector on each scroll event. At or past changeEndY it moves into
     * layoutOuter, pinned to the toolbar's bottom, with the divider shown. Below that it returns
     * to layoutUserSelectOuter, attached top and bottom with vertical bias 1, and the divider is
     * hidden. The work is posted to the root view, so it runs after the current scroll callback.
     */
    private fun moveFriendSelectView(
        currentScrollY: Int,
        changeEndY: Float,
        userSelectViewHorizontalMargin: Int,
    ) {
        try {
            binding.root.post {
                (binding.clUserSelect.parent as? ViewGroup)?.removeView(binding.clUserSelect)
                if (currentScrollY >= changeEndY) {
                    binding.layoutOuter.addView(binding.clUserSelect)
                    // The set is cloned after addView, so the re-added child's id is in it before
                    // the margins and constraint are applied.
                    ConstraintSet().apply {
                        clone(binding.layoutOuter)
                        setMargin(
                            binding.clUserSelect.id,
                            ConstraintSet.START,
                            userSelectViewHorizontalMargin,
                        )
                        setMargin(
                            binding.clUserSelect.id,
                            ConstraintSet.END,
                            userSelectViewHorizontalMargin,
                        )
                        connect(
                            binding.clUserSelect.id,
                            ConstraintSet.TOP,
                            binding.toolbar.id,
                            ConstraintSet.BOTTOM,
                            0,
                        )
                        binding.dividerUserSelect.visibility = View.VISIBLE
                    }.applyTo(binding.layoutOuter)
                } else {
                    // The inline branch converts the margin with the dp helper, while the docked
                    // branch above passes it as is.
                    binding.layoutUserSelectOuter.addView(binding.clUserSelect)
                    ConstraintSet().apply {
                        clone(binding.layoutUserSelectOuter)
                        connect(
                            binding.clUserSelect.id,
                            ConstraintSet.TOP,
                            binding.layoutUserSelectOuter.id,
                            ConstraintSet.TOP,
                        )
                        connect(
                            binding.clUserSelect.id,
                            ConstraintSet.BOTTOM,
                            binding.layoutUserSelectOuter.id,
                            ConstraintSet.BOTTOM,
                        )
                        setMargin(
                            binding.clUserSelect.id,
                            ConstraintSet.START,
                            userSelectViewHorizontalMargin.dp(this@GiftCardActivity),
                        )
                        setMargin(
                            binding.clUserSelect.id,
                            ConstraintSet.END,
                            userSelectViewHorizontalMargin.dp(this@GiftCardActivity),
                        )
                        setVerticalBias(binding.clUserSelect.id, 1.0f)
                        binding.dividerUserSelect.visibility = View.GONE
                    }.applyTo(binding.layoutUserSelectOuter)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * At or past changeEndY the short text is shown and highlighted in full. Before that, the full
     * text is shown with only its highlight part bold. The short branch uses the passed template,
     * while the long branch reads the view model's current template. Both need a non-null template
     * at this point.
     */
    private fun setFriendSelectTextByScrollY(
        currentScrollY: Int,
        friendSelectTextTemplate: FriendSelectTextTemplate?,
    ) {
        val friendSelectOriginalTopY = binding.layoutUserSelectOuter.y
        val changeEndY = // 해당 y에 도달하였을때 selectFriendView의 높이가 60dp 로 변경됨
            (friendSelectOriginalTopY + originalLayoutUserSelectTopMargin + originalFriendSelectViewHeight - targetFriendSelectViewHeight)
        if (currentScrollY >= changeEndY) { // 선물하기 탭에서 키워드를 줄여서 보여줄 지 아닐지 관여하는 변수
            binding.tvNickname.setMultipleHighlightedText(
                fullText = friendSelectTextTemplate!!.shortenText,
                textsToHighlight = arrayOf(friendSelectTextTemplate.shortenText),
                isBold = true,
            )
        } else {
            binding.tvNickname.setMultipleHighlightedText(
                fullText = viewModel.friendSelectTextTemplate.value!!.fullText,
                textsToHighlight = arrayOf(viewModel.friendSelectTextTemplate.value!!.textToHighlightWhenFullText),
                isBold = true,
            )
        }
    }

    /**
     * The colour pair depends only on selection: white with grey400 when friends are selected,
     * grey300 with grey500 otherwise. Above the start the box has radius 16 and a stroke, solid if
     * selected and dashed if not. Past the end it has radius 0 and no stroke. In between the
     * radius shrinks linearly; ratio 0.5 gives 16 * 0.5 = 8, truncated by toInt.
     */
    private fun setFriendSelectBackgroundByScrollY(
        currentScrollY: Int,
        isSelectedFriendExist: Boolean,
    ) {
        val friendSelectOriginalTopY = binding.layoutUserSelectOuter.y
        val changeStartY =
            (friendSelectOriginalTopY + originalLayoutUserSelectTopMargin)
        val changeEndY =
            (friendSelectOriginalTopY + originalLayoutUserSelectTopMargin + originalFriendSelectViewHeight - targetFriendSelectViewHeight)

        val friendSelectViewBgColor =
            if (isSelectedFriendExist) R.color.white else R.color.grey300
        val friendSelectViewStrokeColor =
            if (isSelectedFriendExist) R.color.grey400 else R.color.grey500

        when {
            currentScrollY < changeStartY -> {
                if (isSelectedFriendExist) {
                    binding.clUserSelect.background = createFriendSelectedBackground(
                        bgColor = friendSelectViewBgColor,
                        strokeColor = friendSelectViewStrokeColor,
                        radius = 16,
                        isStrokeDashed = false,
                        isStrokeExist = true,
                    )
                } else {
                    binding.clUserSelect.background = createFriendSelectedBackground(
                        bgColor = friendSelectViewBgColor,
                        strokeColor = friendSelectViewStrokeColor,
                        radius = 16,
                        isStrokeDashed = true,
                        isStrokeExist = true,
                    )
                }
            }

            currentScrollY > changeEndY -> {
                binding.clUserSelect.background = createFriendSelectedBackground(
                    bgColor = friendSelectViewBgColor,
                    strokeColor = friendSelectViewStrokeColor,
                    radius = 0,
                    isStrokeExist = false,
                )
            }

            else -> {
                val ratio = (currentScrollY - changeStartY) / (changeEndY - changeStartY)
                val radius = (16 * (1 - ratio))
                if (isSelectedFriendExist) {
                    binding.clUserSelect.background = createFriendSelectedBackground(
                        bgColor = friendSelectViewBgColor,
                        strokeColor = friendSelectViewStrokeColor,
                        radius = radius.toInt(),
                        isStrokeDashed = false,
                        isStrokeExist = true,
                    )
                } else {
                    binding.clUserSelect.background = createFriendSelectedBackground(
                        bgColor = friendSelectViewBgColor,
                        strokeColor = friendSelectViewStrokeColor,
                        radius = radius.toInt(),
                        isStrokeDashed = true,
                        isStrokeExist = true,
                    )
                }
            }
        }
    }

    /**
     * Builds a new rectangle on each call, with the radius given in dp units and converted here.
     * The stroke is 1 dp wide. Dashed strokes use 2 dp dashes with 2 dp gaps, and a dash width of
     * 0 draws a solid line. isStrokeExist false leaves no stroke at all.
     */
    private fun createFriendSelectedBackground(
        @ColorRes bgColor: Int,
        @ColorRes strokeColor: Int,
        radius: Int = 16,
        isStrokeDashed: Boolean = false,
        isStrokeExist: Boolean,
    ): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius.dp(this@GiftCardActivity).toFloat()
            setColor(ContextCompat.getColor(this@GiftCardActivity, bgColor))
            if (isStrokeExist) {
                setStroke(
                    1.dp(this@GiftCardActivity),
                    ContextCompat.getColor(this@GiftCardActivity, strokeColor),
                    if (isStrokeDashed) 2.dp(this@GiftCardActivity).toFloat() else 0f,
                    if (isStrokeDashed) 2.dp(this@GiftCardActivity).toFloat() else 0f,
                )
            }
        }
    }

    /**
     * Stops the fade-in started in setFriendRecommendTooltipAction and hides the tooltip. It runs
     * on every scroll and whenever a non-empty selection arrives.
     */
    private fun clearAnimationAndHideTooltip() {
        binding.tooltipRecommendFriendSelect.clearAnimation()
        binding.tooltipRecommendFriendSelect.visibility = View.GONE
    }

    /**
     * A product tap opens the send screen with the product's identifier. With the config loaded,
     * birthday access picks the birthday card and referral; otherwise the product-group card and
     * gift_item are used. Without a config, neither card nor referral is set. setHasStableIds is
     * called before the adapter is attached, as RecyclerView requires.
     */
    private fun initGiftProductAdapter() {
        giftProductAdapter = GiftProductAdapter(
            itemClick = {
                if (::sendGiftActivityLauncher.isInitialized) {
                    sendGiftActivityLauncher.apply {
                        val intent = Intent(this@GiftCardActivity, SendGiftActivity::class.java)
                        intent.putExtra(
                            "product_group_identifier",
                            it.identifier,
                        )

                        viewModel.giftCardRemoteConfig?.let {
                            if (viewModel.isBirthdayAccess) {
                                intent.putExtra(
                                    "gift_card_identifier",
                                    it.selectBirthdayFriend.giftCardIdentifier,
                                )
                                intent.putExtra(
                                    "referral",
                                    "gift_item_birthday_gift",
                                )
                            } else {
                                intent.putExtra(
                                    "gift_card_identifier",
                                    it.selectProductGroup.giftCardIdentifier,
                                )
                                intent.putExtra("referral", "gift_item")
                            }
                        }

                        viewModel.selectBirthdayFriend.value?.takeIf { it.isNotEmpty() }?.let {
                            intent.putExtra("friend", ArrayList(it))
                        }

                        launch(intent)
                        openActivitySlideAnimation()
                    }
                }
            },
        ).apply { setHasStableIds(true) }

        binding.rvGiftCard.addItemDecoration(BaseGridRcvItemDeco(12, 20, 2))
        binding.rvGiftCard.adapter = giftProductAdapter
    }

    /**
     * A card tap sends the tapped card's identifier with the product group from the remote config.
     * Without a config only the friends are attached. The carousel is horizontal with circle
     * layout on at creation, and the giftCardList observer may later turn it off for short lists.
     */
    private fun initGiftCardAdapter() {
        giftCardAdapter = GiftCardAdapter(
            itemClick = {
                if (::sendGiftActivityLauncher.isInitialized) {
                    sendGiftActivityLauncher.apply {
                        val intent = Intent(this@GiftCardActivity, SendGiftActivity::class.java)

                        viewModel.giftCardRemoteConfig?.let { config ->
                            intent.putExtra(
                                "product_group_identifier",
                                config.selectGiftCard.productGroupIdentifier,
                            )
                            intent.putExtra(
                                "gift_card_identifier",
                                it.identifier,
                            )
                            intent.putExtra("referral", "gift_giftcard")
                        }

                        viewModel.selectBirthdayFriend.value?.takeIf { it.isNotEmpty() }?.let {
                            intent.putExtra("friend", ArrayList(it))
                        }

                        launch(intent)
                        openActivitySlideAnimation()
                    }
                }
            },
        ).apply { setHasStableIds(true) }

        binding.rvCardList.adapter = giftCardAdapter
        val carousel = CarouselLayoutManager(RecyclerView.HORIZONTAL, true)
        binding.rvCardList.addOnScrollListener(CenterScrollListener())
        // Sends the explore event on the first drag only. The listener removes itself, so later
        // drags are not logged.
        binding.rvCardList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    sendGAEvent("explore_gift_giftcard_recommend")
                    binding.rvCardList.removeOnScrollListener(this)
                }
            }
        })

        // PagerSnapHelper settles each fling on a single card.
        val postSnapHelper = PagerSnapHelper()
        postSnapHelper.attachToRecyclerView(binding.rvCardList)

        // Posted so the RecyclerView has its measured width. The post-layout listener is built
        // with that width, and only then is the carousel attached and scrolled to the first card.
        binding.rvCardList.post {
            carousel.setPostLayoutListener(
                CarouselPostLayoutListener(
                    itemSpacing = 8.dp(this@GiftCardActivity).toFloat(),
                    scaleMultiplier = 0.75f,
                    recyclerViewSize = binding.rvCardList.width,
                    maxVisibleItemCount = carousel.maxVisibleItems,
                ),
            )
            binding.rvCardList.layoutManager = carousel
            binding.rvCardList.smoothScrollToPosition(0)
        }
    }

    /**
     * A recommendation tap always sends exactly one friend, converted from the tapped item, with
     * referral gift_recommend. The product group and the recommend-friend card are added only when
     * the remote config is loaded.
     */
    private fun initGiftCardRecommendSummationAdapter() {
        giftCardRecommendSummationAdapter = GiftCardRecommendSummationAdapter(
            onItemClicked = { giftCardRecommendData ->
                if (::sendGiftActivityLauncher.isInitialized) {
                    sendGiftActivityLauncher.apply {
                        val intent = Intent(this@GiftCardActivity, SendGiftActivity::class.java)

                        viewModel.giftCardRemoteConfig?.let {
                            intent.putExtra(
                                "product_group_identifier",
                                giftCardRecommendData.productGroupIdentifier,
                            )
                            intent.putExtra(
                                "gift_card_identifier",
                                it.selectRecommendFriend.giftCardIdentifier,
                            )
                        }

                        intent.putExtra(
                            "friend",
                            ArrayList(listOf(giftCardRecommendData.toGiftFriendData())),
                        )
                        intent.putExtra("referral", "gift_recommend")

                        launch(intent)
                        openActivitySlideAnimation()
                    }
                }
            },
        )

        // Each page is shifted left by 40 dp per unit of position. A neighbour at position 1 moves
        // 40 dp toward the centre while the current page at 0 stays put. Side padding is 16 dp,
        // and one page is kept laid out on each side.
        binding.vpGiftRecommendSummation.apply {
            offscreenPageLimit = 1

            setPageTransformer { page, position ->
                page.translationX = (-40).dp(this@GiftCardActivity) * position // 고정된 오프셋 적용
            }

            setPadding(16.dp(this@GiftCardActivity), 0, 16.dp(this@GiftCardActivity), 0)

            adapter = giftCardRecommendSummationAdapter
        }
    }

    /**
     * Moves the birthday nav host from the search banner to the birthday friend list only while
     * the banner is the current destination, so repeated calls from onResume, the permission
     * result and checkPermission navigate once. A missing or differently typed fragment fails the
     * cast inside runCatching, and nothing happens.
     */
    private fun moveNavigation() {
        val action =
            SearchFriendBannerFragmentDirections
                .actionToBirthdayFriendFragment()
        supportFragmentManager.runCatching {
            findFragmentById(R.id.nav_host_birthday) as NavHostFragment
        }.onSuccess {
            if (it.navController.currentDestination?.id == R.id.searchFriendBannerFragment) {
                it.navController.navigate(action)
            }
        }
    }

    /**
     * With contacts granted, this navigates to the birthday friends. Otherwise, a button press
     * with no rationale to show opens a non-cancelable settings dialog, and every other case asks
     * the system directly. shouldShowRequestPermissionRationale is also false before the first
     * request, so a first button press lands on the dialog too.
     */
    fun checkPermission(fromTouchButton: Boolean = false) {
        if (checkPermission(Manifest.permission.READ_CONTACTS)) { // 이미 연락처 권한이 있는 경우
            moveNavigation()
        } else { // 권한을 영구적으로 거부한 상황
            if (fromTouchButton && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                viewModel.sendEventGAParamFromBase("view_contact_rerequest", "gift")
                ContactPermissionDialog(
                    "혜택을 놓치지 않도록\n연락처를 허용해 주세요",
                    "패스오더의 다양한 이벤트를\n함께할 친구를 확인하세요.",
                ).apply {
                    setOnContactPermissionListener(object :
                        ContactPermissionListener {
                        override fun settingClickEvent() {
                            // The flag lets onResume run the contact refresh once the user returns
                            // with the permission granted. NEW_TASK starts the settings screen as
                            // a new task.
                            this@GiftCardActivity.viewModel.goToOSSetting = true
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null),
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also { startActivity(it) }
                            this@GiftCardActivity.viewModel.sendEventGAParamFromBase("touch_contact_rerequest_setting_btn", "gift")
                            this@apply.dismiss()
                        }

                        override fun closeClickEvent() {
                        }
                    })

                    isCancelable = false // 외부 터치하여 다이얼로그가 닫기는것을 방지
                }.show(supportFragmentManager, "contact_dialog")
            } else { // 처음 권한 요청을 하는 상황
                requestPermission()
            }
        }
    }

    /**
     * Logs the same event name as the settings dialog, then launches the system request. Nothing
     * happens while the launcher is unassigned.
     */
    private fun requestPermission() {
        if (::requestPermissionGrant.isInitialized) {
            requestPermissionGrant.apply {
                viewModel.sendEventGAParamFromBase("view_contact_rerequest", "gift")
                launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    private fun zeroFriendText() {
        viewModel.updateFriendSelectTextTemplate(FriendSelectTextTemplate.SelectionEmpty)
    }

    /**
     * Selects only the tab whose id matches and deselects the rest. An id that matches none
     * deselects all six.
     */
    private fun setButtonBackground(viewId: Int) {
        binding.tvCardSeason.isSelected = binding.tvCardSeason.id == viewId
        binding.tvCardLove.isSelected = binding.tvCardLove.id == viewId
        binding.tvCardCelebration.isSelected = binding.tvCardCelebration.id == viewId
        binding.tvCardCheering.isSelected = binding.tvCardCheering.id == viewId
        binding.tvCardMoving.isSelected = binding.tvCardMoving.id == viewId
        binding.tvCardThanks.isSelected = binding.tvCardThanks.id == viewId
    }

    /**
     * Runs on each gauge progress change and once at start-up, in the order height, colour,
     * tooltip.
     */
    private fun animationMotionLayout(progress: Float) {
        increaseBackgroundHeight(progress)
        startColorAnimation(progress)
        moveTooltipLocation()
    }

    /**
     * Keeps the tooltip 32 dp below the thumb's current y. When the thumb sits more than 30 px
     * above the title's top, the title and count turn white; otherwise they use grey800.
     */
    private fun moveTooltipLocation() {
        binding.tvTooltip.y = binding.ivThumb.y + Utils.dpToPx(32)
        if (binding.tvCoffeeTitle.y - 30 > binding.ivThumb.y) {
            binding.tvCoffeeTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvCoffeeCount.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            binding.tvCoffeeTitle.setTextColor(ContextCompat.getColor(this, R.color.grey800))
            binding.tvCoffeeCount.setTextColor(ContextCompat.getColor(this, R.color.grey800))
        }
    }

    /**
     * Sizes the filled part of the gauge by progress, posted so the gauge and thumb have sizes.
     * Example: gauge 600, bottom 100, 20 dp as 40 and thumb 80 give a maximum of 600 - 100 - 40 -
     * 40 = 420, so progress 0.5 gives 210. Above 0.95 the fill is the full 420, and below 0.05 it
     * is 0. On release at the OTHER index, the fill becomes gauge minus bottom, 500 here.
     */
    internal fun increaseBackgroundHeight(progress: Float, isActionUp: Boolean = false) {
        binding.clGradientTop.post {
            val clGradientTopParams: ViewGroup.LayoutParams = binding.clGradientTop.layoutParams
            val maxHeight = binding.clGauge.layoutParams.height -
                binding.clGradientBottom.layoutParams.height -
                20.dp(this) - // clGradientTop.margin 포함
                binding.ivThumb.height / 2
            clGradientTopParams.height = (maxHeight * progress).toInt()

            if (progress > 0.95) {
                clGradientTopParams.height = maxHeight
            } else if (progress < 0.05) {
                clGradientTopParams.height = 0
            }

            if (isActionUp &&
                viewModel.getCoffeeIndexByProgress(progress) ==
                EnumGiftCardGauge.OTHER.ordinal
            ) { // ACTION_UP일 때
                clGradientTopParams.height =
                    binding.clGauge.layoutParams.height - binding.clGradientBottom.layoutParams.height
                binding.clGradientTop.layoutParams = clGradientTopParams
            }
            binding.clGradientTop.layoutParams = clGradientTopParams
        }
        lifecycleScope.launch {
            // After 100 ms, a release snaps the progress to the preset of its index. It then
            // moves the gauge to that preset, updates the count and tooltip, and redraws with
            // rounded top corners.
            delay(100)
            if (isActionUp) {
                val finalProgress =
                    viewModel.getProgressByCoffeeGaugeIndex(viewModel.getCoffeeIndexByProgress(progress))
                viewModel.setCoffeeNumber(progress = finalProgress)
                binding.motion.progress = finalProgress
                binding.tvCoffeeCount.text =
                    "${viewModel.getCoffeeCountByProgress(finalProgress)}잔"
                binding.tvTooltip.text = viewModel.getCoffeeTooltipByProgress(finalProgress)
                startColorAnimation(progress = finalProgress, isActionUp = true)
            }
        }
    }

    /**
     * Creates a new shape on each call and tints both gauge parts with a blend of brown_light and
     * brown_thick by progress. At 0 the tint is pure light, at 1 pure thick, and at 0.5 halfway
     * per channel. Only the release path passes isActionUp, which rounds the top two corners by 16
     * dp; while dragging, all corners are square.
     */
    internal fun startColorAnimation(progress: Float, isActionUp: Boolean = false) {
        val shape = GradientDrawable()

        if (isActionUp) {
            val radius = 16.dp(this).toFloat()
            shape.cornerRadii = floatArrayOf(
                radius,
                radius, // 좌측 상단
                radius,
                radius, // 우측 상단
                0f,
                0f, // 우측 하단 (반지름 0으로 설정)
                0f,
                0f, // 좌측 하단 (반지름 0으로 설정)
            )
        } else {
            shape.cornerRadii = FloatArray(8) { 0f } // 모든 모서리의 반지름을 0으로 설정
        }

        binding.clGradientTop.background = shape
        binding.clGradientTop.backgroundTintList = ColorStateList.valueOf(
            ColorUtils.blendARGB(
                ContextCompat.getColor(this, R.color.brown_light),
                ContextCompat.getColor(this, R.color.brown_thick),
                progress,
            ),
        )

        binding.clGradientBottom.backgroundTintList = ColorStateList.valueOf(
            ColorUtils.blendARGB(
                ContextCompat.getColor(this, R.color.brown_light),
                ContextCompat.getColor(this, R.color.brown_thick),
                progress,
            ),
        )
    }

    private fun openWebView(url: String) {
        val intent = Intent(this, UrlWebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * On API 26 and above this is a one-shot of 100 ms at amplitude 50 out of 255. Older versions
     * use the duration-only call.
     */
    private fun startVibration() {
        val vibrator = getSystemService(Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, 50))
        } else {
            vibrator.vibrate(100)
        }
    }

    /**
     * Waits 1 s, then reads title y positions and scrolls to the section stored in the view model,
     * 24 dp above its title. TOP and RECOMMEND_FRIEND both go to 0. THANK_YOU waits for one more
     * pass of clUserSelect. Afterwards, a readable select_thanks_card_type extra selects its tab.
     * This runs after intent parsing and after every agreement pop-up result.
     */
    private fun deepLinkScrollLocation() {
        lifecycleScope.launch {
            delay(1000L)
            val margin = 24.dp(this@GiftCardActivity)
            when (viewModel.deepLinkLocationValue) {
                EnumGiftCardScrollPosition.GIFT_CARD_TOP -> {
                    scrollTo(0)
                }

                EnumGiftCardScrollPosition.GIFT_CARD_PRODUCT_GROUP -> {
                    scrollTo(binding.txtGiftCardTitle.y.toInt() - margin)
                }

                EnumGiftCardScrollPosition.GIFT_CARD_RECOMMEND_FRIEND -> {
                    scrollTo(0)
                }

                EnumGiftCardScrollPosition.GIFT_CARD_GAUGE -> {
                    scrollTo(binding.txtTitleCoffeeGaugeTitle.y.toInt() - margin)
                }

                EnumGiftCardScrollPosition.GIFT_CARD_THANK_YOU -> {
                    binding.clUserSelect.post {
                        scrollTo(binding.tvGiftCardTitle.y.toInt() - margin)
                    }
                }
            }
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "select_thanks_card_type",
                        EnumGiftCardType::class.java,
                    )
                } else {
                    intent.getSerializableExtra("select_thanks_card_type") as? EnumGiftCardType
                }
            }.getOrNull()?.let {
                selectThanksCard(it)
            }
        }
    }

    /**
     * Targets beyond changeEndY are reached with the selector docked under the toolbar, so the
     * docked height is subtracted to keep the section below it. Example: target 1000, limit 604
     * and docked 120 scroll to 880, while a target of 300 is used as is.
     */
    private fun scrollTo(yPosition: Int) {
        if (yPosition >
            binding.layoutUserSelectOuter.y +
            originalLayoutUserSelectTopMargin +
            originalFriendSelectViewHeight -
            targetFriendSelectViewHeight
        ) {
            binding.nestedScrollView.smoothScrollTo(0, yPosition - targetFriendSelectViewHeight)
        } else {
            binding.nestedScrollView.smoothScrollTo(0, yPosition)
        }
    }

    /**
     * Maps each card type to its tab's click handler, and any other type selects love. For SEASON,
     * the season tab is clicked at once. When Remote Config later resumes with a config, its title
     * decides again: non-blank clicks season, blank clicks love. A null config leaves the first
     * click in place.
     */
    private fun selectThanksCard(giftCardType: EnumGiftCardType) {
        when (giftCardType) {
            EnumGiftCardType.SEASON -> {
                lifecycleScope.launch {
                    val seasonCategoryInfo: GiftCardSeasonCategoryRemoteConfig? = suspendCancellableCoroutine { continuation ->
                        val isStopped = AtomicBoolean(false)
                        FirebaseRemoteConfigUtil.getRemoteConfig(
                            onFailure = SelectThanksCardRemoteConfigFailureCallback(isStopped, continuation as CancellableContinuation<Any?>),
                            onSuccess = SelectThanksCardRemoteConfigCallback(
                                "gift_card_season_category_info",
                                continuation,
                                isStopped,
                                continuation as CancellableContinuation<Any?>,
                                isStopped,
                            ),
                        )

                        continuation.invokeOnCancellation {
                            isStopped.set(true)
                        }
                    }

                    seasonCategoryInfo?.let { giftCardSeasonCategoryInfo ->
                        if (giftCardSeasonCategoryInfo.title.isNotBlank()) {
                            binding.tvCardSeason.performClick()
                        } else {
                            binding.tvCardLove.performClick()
                        }
                    }
                }
                binding.tvCardSeason.performClick()
            }

            EnumGiftCardType.LOVE -> {
                binding.tvCardLove.performClick()
            }

            EnumGiftCardType.CHEER -> {
                binding.tvCardCheering.performClick()
            }

            EnumGiftCardType.THANKS -> {
                binding.tvCardThanks.performClick()
            }

            EnumGiftCardType.CELEBRATION -> {
                binding.tvCardCelebration.performClick()
            }

            EnumGiftCardType.IMPRESSION -> {
                binding.tvCardMoving.performClick()
            }

            else -> {
                binding.tvCardLove.performClick()
            }
        }
    }

    /**
     * Starts the pop-up returned by the navigator and finishes this screen, so this activity
     * leaves the back stack.
     */
    private fun showCoffeeGiftEventPopup() {
        startActivity(activityNavigator.navigateGiftHomeCoffeeGiftEventPopupActivity())
        finish()
    }
}
