package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.domain.util.setDrawable
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.main.model.MainSnackBarUiModel
import com.syledex.mkseo.passorder.presentation.ui.store.AllStoreActivity
import com.ralrarix.core_ui.navigator.ActivityNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragmentKt : BaseViewFragmentKt<FragmentMainKtBinding>(FragmentMainKtBinding::inflate) {

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var orderTogetherEntryManager: OrderTogetherEntryManager

    private var unOpenedIndex = 0

    private lateinit var requestPermissionGrant: ActivityResultLauncher<String>
    private fun requestPermission() {
        // If the launcher was never registered, no permission request is made and the call does
        // nothing.
        if (::requestPermissionGrant.isInitialized) {
            requestPermissionGrant.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    lateinit var requestStoreAndSearchActivityIntent: ActivityResultLauncher<Intent>

    private fun disableCardGiftPointStamp() {
        mainViewModel.disableGiftMileageHomeSnackBar()
        binding.snackbarCardGiftPointStamp.root.visibility = View.GONE
    }

    private fun openGiftActivity() {
        mainViewModel.giftSnackbarOrder.value?.let { order ->
            viewLifecycleOwner.lifecycleScope.launch {
                (activity as? MainActivityKt)?.openGiftFriendsActivity(
                    order,
                    "home_collect_x2_nudge"
                )
            } ?: Dlog.d("같이적립 정보 없음")
        } ?: Dlog.d("같이적립 정보 없음")
        // Hidden whether or not a gift order existed. With no order, only a log line is written.
        binding.snackbarCardGiftPointStamp.root.visibility = View.GONE
    }

    fun displayBirthdayFriends() {
        if (binding.rcvBirthdayFriends.visibility == View.VISIBLE) {
            binding.rcvBirthdayFriends.visibility = View.GONE
            // 180° marks the collapsed state and 0° the expanded state.
            binding.imgBirthdayFriendToggle.rotation = 180f
        } else {
            binding.rcvBirthdayFriends.visibility = View.VISIBLE
            binding.imgBirthdayFriendToggle.rotation = 0f
        }
    }

    fun refreshReopenNearStore(reopenStores: List<RoomReopen>) {
        nearStoreListAdapter.setReopenListAndRefresh(reopenStores, unOpenedIndex)
    }

    fun startCouponPointRewardSnackBar(
        mainSnackBarUiModel: MainSnackBarUiModel,
        snackBarMoveDelay: Long
    ) {
        binding.ivReward.setDrawable(mainSnackBarUiModel.icDrawableRes)

        binding.tvRewardTitle.text = mainSnackBarUiModel.title
        binding.tvRewardMove.text = mainSnackBarUiModel.btnText

        binding.cardCouponPointReward.setStrokeColor(
            ContextCompat.getColor(
                binding.root.context,
                mainSnackBarUiModel.snackBarCardStrokeColor
            )
        )

        // A null subtitle hides the row instead of showing empty text.
        binding.tvRewardSubtitle.visibility =
            if (mainSnackBarUiModel.subtitle != null) View.VISIBLE else View.GONE
        binding.tvRewardSubtitle.text = mainSnackBarUiModel.subtitle
        binding.tvRewardMove.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                mainSnackBarUiModel.btnTextColor
            )
        )

        // 아래는 GA 이벤트 커플링
        when (mainSnackBarUiModel) {
            MainSnackBarUiModel.CouponReward ->
                sendGAEvent("view_home_event_reward_snackbar", "coupon")
            MainSnackBarUiModel.PointReward ->
                sendGAEvent("view_home_event_reward_snackbar", "point")
            is MainSnackBarUiModel.Store100PriceDiscount ->
                sendGAEvent("view_home_event_reward_snackbar", "price_discount_menu")
        }

        mainViewModel.updateMainSnackBarUiModel(mainSnackBarUiModel)

        // Once this snackbar is shown, the coupon/point dialog is not offered.
        mainViewModel.setIsCouponPointDialogAvailable(false)

        // The reward animation is skipped while the menu-sharing view is visible. The UI model and
        // dialog flag are still updated above.
        if (!mainViewModel.checkUserMenuSharing().isVisible) {
            // Tied to the view lifecycle, so the delays are cancelled when the view is destroyed.
            // That cancellation is an Exception, so it is caught and only logged below.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    delay(snackBarMoveDelay)
                    startRewardSnackBarMoveAnimation()
                    // The move runs 500 ms, so the fireworks start about 300 ms after the card
                    // settles.
                    delay(800)
                    startRewardSnackBarFireWorkAnimation()
                } catch (e: Exception) {
                    Dlog.d(e.message.toString())
                }
            }
        }
    }

    internal fun startRewardSnackBarMoveAnimation() {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Capture the resting offset before it is overwritten below, so the card animates from
        // off-screen back to where the layout put it.
        val targetPosition = binding.cardCouponPointReward.translationY

        // Starts the card one full screen height below its resting position. The card is made
        // visible only after this, so it never flashes in place.
        binding.cardCouponPointReward.translationY = screenHeight.toFloat()
        binding.cardCouponPointReward.visibility = View.VISIBLE

        ObjectAnimator.ofFloat(
            binding.cardCouponPointReward,
            "translationY",
            targetPosition
        ).apply {
            duration = 500
            interpolator = OvershootInterpolator(0.7f)
            start()
        }
    }

    internal fun startRewardSnackBarFireWorkAnimation() {
        val firecrackerScaleXAnim =
            ObjectAnimator.ofFloat(binding.ivFirecracker, "scaleX", 1.0f, 1.8125f)
        val firecrackerScaleYAnim =
            ObjectAnimator.ofFloat(binding.ivFirecracker, "scaleY", 1.0f, 1.8333f)
        val firecrackerAlpha = ObjectAnimator.ofFloat(binding.ivFirecracker, "alpha", 0.2f, 1.0f)

        // Pivot at bottom centre makes the firecracker grow upward from its base. Width and height
        // are read now, so both are 0 if the view has not been laid out yet.
        binding.ivFirecracker.pivotX = binding.ivFirecracker.width * 0.5f
        binding.ivFirecracker.pivotY = binding.ivFirecracker.height.toFloat()

        val animatorSet = AnimatorSet().apply {
            playTogether(
                firecrackerScaleXAnim,
                firecrackerScaleYAnim,
                firecrackerAlpha
            )
            interpolator = OvershootInterpolator()
            duration = 300
        }
        animatorSet.start()
    }

    fun setGoneCardRewardView() {
        binding.cardCouponPointReward.visibility = View.GONE
    }

    fun isCardCouponRewardSnackBarVisible(): Boolean {
        // Binding may already be released. This returns false rather than throwing when the view
        // is not available.
        return if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            runCatching {
                binding.cardCouponPointReward.visibility == View.VISIBLE
            }.getOrElse {
                false
            }
        } else {
            false
        }
    }

    private fun setGoneMapOrderTooltip() {
        try {
            if (binding.tooltipMapOrder.visibility == View.VISIBLE) {
                binding.tooltipMapOrder.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openNearStores() {
        sendGAEvent("touch_home_near_more_btn")
        // Set before launching so the store flow can attribute a completed order to this entry
        // point.
        PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_near_more"
        lifecycleScope.launch {
            val startStoreActivityIntent =
                Intent(binding.root.context, AllStoreActivity::class.java)

            val filterSortList = hashMapOf(
                StoreFilterAndSort.StoreSort(StoreFilterAndSort.StoreSort.SortKind.NEAREST).transferQueryKey to
                        listOf(StoreFilterAndSort.StoreSort.SortKind.NEAREST.transferQueryKey)
            )
            startStoreActivityIntent.putExtra("storeFilterSortList", filterSortList)
            startStoreActivityIntent.putExtra(
                "locationInfo",
                mainViewModel.getLocationInfo(binding.root.context)
            )
            startStoreActivityIntent.putExtra(
                "pre_store_filter",
                binding.checkBoxMainNearFilterPreStore.isChecked
            )

            requestStoreAndSearchActivityIntent.launch(startStoreActivityIntent)
            baseActivity?.openActivitySlideAnimation()
        }
    }


    private fun scrollToNearStores() {
        try {
            if (isBindingInitialized()) {
                smoothScrollToView(binding.txtNearStoreTitle)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun smoothScrollToView(view: View) {
        val childOffset = Rect()
        view.getDrawingRect(childOffset)
        // Converts the view's rect into the scroll view's content coordinates, so top is the
        // scroll offset to reach it.
        binding.scrollMain.offsetDescendantRectToMyCoords(view, childOffset)
        binding.scrollMain.smoothScrollTo(0, childOffset.top)
    }


    override fun onDestroyView() {
        // A failure while disposing the composition must not stop super.onDestroyView from
        // running.
        kotlin.runCatching {
            binding.privateBanner.disposeComposition()
        }
        super.onDestroyView()
    }
}
