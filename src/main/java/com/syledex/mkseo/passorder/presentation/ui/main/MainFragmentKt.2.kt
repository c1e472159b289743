package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.util.AnimatedPngDecoder
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.banner.PrivateBannerModel
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.main.ui.banner.MainPrivateBannerContainer
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragmentKt : Hilt_MainFragmentKt<FragmentMainKtBinding>() {

    private var windowInfoTracker: WindowInfoTrackerCallbackAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.setMainTitleAnimationInfo()

        startSearchGuideTooltip()

        setBannerAutoScroll()

        setMainBrandingTitleAutoChange()

        initSnackBarLayout()

        initLocationTextView()

        sendMainHomeViewUserAction()

        // Observes the view state while the view is at least STARTED
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops at onStop and starts again on each return to STARTED, so hidden
                // views get no updates.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewLifecycleOwner
                        .observeViewState()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("\uac19\uc774\uc8fc\ubb38 \uc54c\ub9bc Floating Button Show : ${e.message}")
        }

        // Personalized banner, shown only for order-together banners
        binding.privateBanner.apply {
            // The composition is disposed with the view tree's lifecycle, not the fragment's, so
            // it does not outlive a destroyed view while the fragment stays on the back stack.
            val currentCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            setViewCompositionStrategy(currentCompositionStrategy)
            setContent {
                val privateBanner by privateBannerViewModel.privateBanner.collectAsStateWithLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle
                )
                when (privateBanner) {
                    is PrivateBannerModel.OrderTogether -> MainPrivateBannerContainer(
                        orderTogether = privateBanner as PrivateBannerModel.OrderTogether,
                        privateBannerClicked = remember(this@MainFragmentKt) {
                            { orderTogether: PrivateBannerModel.OrderTogether ->
                                val actionPage = when (orderTogether) {
                                    PrivateBannerModel.OrderTogether.New -> "\ubc30\ub108_1"
                                    PrivateBannerModel.OrderTogether.Convenience -> "\ubc30\ub108_2"
                                    is PrivateBannerModel.OrderTogether.Once -> "\ubc30\ub108_3"
                                    is PrivateBannerModel.OrderTogether.Birthday -> "\ubc30\ub108_4"
                                }
                                sendGAEvent("\uac1c\uc778\ud654 \ubc30\ub108 \ud130\uce58", actionPage)
                                UserActionUtil.recordAction(
                                    UserActionRecordType.TOUCH,
                                    "\uac1c\uc778\ud654 \ubc30\ub108 \ud130\uce58",
                                    { string("\uac1c\uc778\ud654 \ubc30\ub108", actionPage) },
                                    "\ud328\uc2a4\uc624\ub354_\ud648"
                                )
                                moveToOrderTogetherLandingPage()
                            }
                        }
                    )

                    else -> {}
                }
            }
        }

        // Animated PNG for the order-together floating image
        context?.let {
            val url = "${S3ImageBaseUrl.default}group-order/animations/app_main_introduction_floating.png"
            // The animated PNG decoder is registered on this loader only, and a new loader is
            // built for each created view.
            val imageLoader = ImageLoader.Builder(it)
                .components {
                    add(AnimatedPngDecoder.Factory())
                }
                .build()
            val request = ImageRequest.Builder(binding.imgOrderTogether.context)
                .data(url)
                .target(binding.imgOrderTogether)
                .build()
            imageLoader.enqueue(request)
        }
    }

    private fun moveToOrderTogetherLandingPage() {
        // If the fragment is detached, context is null and no page opens.
        context?.let {
            startActivity(
                Intent(it, UrlWebViewActivity::class.java).apply {
                    putExtra("url", "https://events.sample-vendor.example/order-with-me/general")
                    putExtra("current_page", "Main")
                }
            )
        }
    }

    fun recordLocationChangeUserAction() {
        UserActionUtil.recordAction(
            actionType = UserActionRecordType.RESPONSE,
            actionName = "\uc704\uce58\uc815\ubcf4 \ubcc0\uacbd",
            relation = {
                this.string("\uc704\uce58 \uc815\ubcf4(\uc704\ub3c4, \uacbd\ub3c4)","${mainViewModel.nowLocation?.latitude}, ${mainViewModel.nowLocation?.longitude}")
            }
        )
    }

    private fun initSnackBarLayout() {
        binding.snackbarCoffeeGiftEvent.apply {
            txtTitle.isVisible = false
            txtDescription.text =
                "\uce5c\uad6c\uc5d0\uac8c \ubcf4\ub0b8 \ucee4\ud53c \ud604\ud669\uc744 \ud655\uc778\ud558\uc138\uc694!\n\ub2e4\uc2dc \ud55c \ubc88 \uc54c\ub824\uc8fc\uace0 \ub0a8\uc740 \ud61c\ud0dd \ubc1b\uc73c\uc138\uc694."

            btnSnackbar.setOnSingleClickListener {
                // The snackbar is hidden at once, and the view model is told so the dismissal is
                // kept.
                binding.snackbarCoffeeGiftEvent.root.isVisible = false
                mainViewModel.disableCoffeeGiftSnackBar()
            }

            snackbarLayout.setOnSingleClickListener {
                mainViewModel.sendEventGAParamFromBase("touch_home_send_coffee_snb")

                binding.snackbarCoffeeGiftEvent.root.isVisible = false
                mainViewModel.disableCoffeeGiftSnackBar()
                (activity as? MainActivityKt)?.openCoffeeGiftHomeActivity(
                    false,
                    "home_send_coffee_snb"
                )
            }
        }
    }

    private fun openMyCouponActivity(referral: String) {
        Intent(binding.root.context, MyCouponActivity::class.java).apply {
            putExtra("referral", referral)
            startActivity(this)
            (activity as? BaseActivity)?.openActivitySlideAnimation()
        }
    }

    override fun onStart() {
        super.onStart()

        // This is read in onStart, so a request made while this screen was hidden is acted on when
        // it becomes visible again.
        when (mainViewModel.moveToHomeTabAndOpenStores.value) {
            TargetStoreType.NEAR -> {
                scrollToNearStores()
                openNearStores()
            }

            TargetStoreType.NONE -> Unit
        }
        // Resetting to NONE consumes the request, so the scroll and open happen once and later
        // onStart calls do not repeat them.
        mainViewModel.moveToHomeTabAndOpenStores(TargetStoreType.NONE)

        // This listener is paired with its removal in onStop. Runnable::run delivers callbacks on
        // the thread that reports them. While windowInfoTracker is null, both calls do nothing.
        windowInfoTracker?.addWindowLayoutInfoListener(
            requireActivity(),
            Runnable::run,
            foldingStateChangeCallback
        )
    }

    override fun onStop() {
        super.onStop()
        windowInfoTracker?.removeWindowLayoutInfoListener(foldingStateChangeCallback)
    }

    private fun setCompanyInfoFooter() {
        binding.footerCompanyInfo.setContent {
            // This starts empty and is filled by the effect. LaunchedEffect(Unit) runs once each
            // time this content enters composition.
            val companyInfo = remember { mutableStateOf("") }
            LaunchedEffect(Unit) {
                companyInfoFooterEffect(companyInfo)
            }
            PassOrderTheme {
                companyInfoFooterContent(
                    companyInfo,
                    this@MainFragmentKt
                )
            }
        }
    }
}
