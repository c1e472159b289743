package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.util.ext.launchWithLifecycle
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.giftcard.EnumMainBirthdayType
import com.ralrarix.domain.model.banner.PrivateBannerModel
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragmentKt : Hilt_MainFragmentKt<FragmentMainKtBinding>(
    R.layout.fragment_main_kt,
    Default
) {

    override fun setObserve() {
        super.setObserve()

        // 1. 카드로 한 번에 모으기 스낵바 조건 확인
        mainViewModel.isAbleCollectTogether()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isAbleCollect ->
                if (isAbleCollect) {
                    // Only a true value sets up the snackbar; false leaves it as it was.
                    binding.snackbarCardGiftPointStamp.apply {
                        txtTitle.text = getString(R.string.snackbar_home_gift_title)
                        txtDescription.text = getString(R.string.snackbar_home_gift_sub_title)

                        // The button only disables the card/gift/point/stamp snackbar, while a tap
                        // on the rest of the layout opens the gift screen.
                        btnSnackbar.setOnSingleClickListener {
                            disableCardGiftPointStamp()
                        }

                        snackbarLayout.setOnSingleClickListener {
                            openGiftActivity()
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 2. 개인 배너 정보 처리 (생일/주문상황 분기)
        privateBannerViewModel.privateBanner.launchWithLifecycle(this) {
            // Each model shows at most one of these two banners, and any other model hides both.
            binding.containerBirthdayFriends.visibility = if (it is PrivateBannerModel.BirthdayFriends) {
                View.VISIBLE // 생일 배너
            } else {
                View.GONE
            }

            binding.privateBanner.visibility = if (it is PrivateBannerModel.OrderTogether) {
                View.VISIBLE // 주문 함께 하기 배너
            } else {
                View.GONE
            }
        }

        // 3. 알림 개수 처리
        alarmViewModel.getUnreadAlarmCount().launchWithLifecycle(this) {
            it?.let {
                binding.txtAlarmCount.visibility = when (it > 0) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                // 100 and above show "99+", so 99 reads "99" and 150 reads "99+". A null count
                // leaves the badge unchanged.
                binding.txtAlarmCount.text = when (it > 99) {
                    true -> "99+"
                    false -> "$it"
                }
            }
        }

        // 4. 무료나눔 마일리지 개수 조회
        mainViewModel.freeSaleMileageCountFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // Values of 10 and up collapse to "9+", so 12 shows "무료나눔 9+" and 3 shows "무료나눔 3".
            // Only zero hides the view; the text is still set.
            val countStr = if (it >= 10) {
                "무료나눔 9+"
            } else {
                "무료나눔 $it"
            }
            // The highlighted piece must be the same substring that ends countStr, so only the
            // number part ("9+" or "3") is colored.
            val replaceList: Array<String> = arrayOf(
                if (it >= 10) "9+" else "$it"
            )

            binding.txtFreeSaleMileageCount.apply {
                visibility = if (it != 0) View.VISIBLE else View.GONE

                setMultipleHighlightedText(countStr, replaceList, color = R.color.orange300)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 저장된 쿠폰 갯수
        mainViewModel.appAvailableCouponCnt.flowWithLifecycle(this@MainFragmentKt.lifecycle)
            .onEach {
                // Zero only hides the badge and leaves the old text, and 120 shows "99+".
                if (it == 0) {
                    binding.txtCouponCount.visibility = View.GONE
                } else {
                    binding.txtCouponCount.visibility = View.VISIBLE
                    binding.txtCouponCount.text = if (it > 99) "99+" else "$it"
                }
            }.launchIn(this.lifecycleScope)

        // 현재 saveLocalData List
        mainViewModel.saveLocalDataList.observe(viewLifecycleOwner) {
            it?.let {
                setLocationConfigure(it.toMutableList())
            }
        }

        // 5. 배너
        mainViewModel.noticeBannerList.observe(viewLifecycleOwner) {
            it?.let {
                initBannerList(it)
            }
        }

        // 6. 배너 position
        mainViewModel.bannerCurrentPosition.observe(viewLifecycleOwner) {
            it?.let {
                // The pager follows the position held by the view model.
                binding.homeBannerViewPager.currentItem = it
            }
        }

        // 7. 근처 매장
        mainViewModel.nearStoreList.observe(viewLifecycleOwner) { nearStoreList ->
            binding.swpMain.isRefreshing = false
            // Any emission, null included, stops the refresh spinner and dismisses the loading
            // dialog before the content is checked.
            callDismissCancelableLoadingDialog()

            nearStoreList?.let {
                if (nearStoreList.isNotEmpty()) {
                    binding.txtNoneNearStore.visibility = View.GONE
                    binding.rcvNearStore.visibility = View.VISIBLE

                    refreshNearStore(nearStoreList)
                    showStoreList(Config.Sort.near)
                    binding.scrollMain.clearStoreApiDepth()
                } else {
                    binding.txtNoneNearStore.visibility = View.VISIBLE
                    binding.rcvNearStore.visibility = View.GONE
                }
            } ?: run {
                binding.txtNoneNearStore.visibility = View.VISIBLE
                binding.rcvNearStore.visibility = View.GONE
            }
        }

        // 8. 지금핫한매장
        mainViewModel.popularStoreList.observe(viewLifecycleOwner) { popularStoreList ->
            popularStoreList?.let {
                // Null and empty both hide the section.
                if (it.isNotEmpty()) {
                    binding.layoutPopularStore.visibility = View.VISIBLE
                    popularStoreListAdapter.popularStoreDiffUtil.set(it)
                    showStoreList(Config.Sort.story_like)
                } else {
                    binding.layoutPopularStore.visibility = View.GONE
                }
            } ?: run {
                binding.layoutPopularStore.visibility = View.GONE
            }
        }

        // 9. 앉아서먹기매장
        mainViewModel.eatingStoreList.observe(viewLifecycleOwner) { eatingStoreList ->
            eatingStoreList?.let {
                if (it.isNotEmpty()) {
                    binding.layoutEatingStore.visibility = View.VISIBLE
                    refreshEatingStore(it)
                    showStoreList(Config.Sort.eat_in)
                } else {
                    binding.layoutEatingStore.visibility = View.GONE
                }
            } ?: run {
                binding.layoutEatingStore.visibility = View.GONE
            }
        }

        // 10. 신규매장
        mainViewModel.newStoreList.observe(viewLifecycleOwner) { newStoreList ->
            newStoreList?.let {
                if (it.isNotEmpty()) {
                    binding.layoutNewStore.visibility = View.VISIBLE
                    newStoreListAdapter.newStoreDiffUtil.set(it)
                    showStoreList(Config.Sort._new)
                } else {
                    binding.layoutNewStore.visibility = View.GONE
                }
            } ?: run {
                binding.layoutNewStore.visibility = View.GONE
            }
        }

        // 판매(마일리지 혜택)매장
        mainViewModel.saleMileageStoreListLiveData.observe(viewLifecycleOwner) { storeList ->
            storeList?.let {
                // The list is submitted even when empty so the adapter clears, but showStoreList
                // is called only when there is something to show.
                storeMarketListAdapter.submitList(it)

                if (it.isNotEmpty()) {
                    showStoreList(Config.Sort.sale_mileage)
                }
            }
        }

        // 메인 브랜딩 타이틀
        mainViewModel.mainBrandingTitleInfo.observe(viewLifecycleOwner) { titleData ->
            titleData?.let {
                changeMainBrandingTitle(it)
            }
        }

        // 11. 스낵바
        mainViewModel.giftSnackbarOrder.observe(viewLifecycleOwner) {
            it?.let {
                // Launched in the view's lifecycle scope so the work is cancelled when the view is
                // destroyed; a null order hides the snackbar instead.
                viewLifecycleOwner.lifecycleScope.launch {
                    runGiftSnackbarOrder()
                }
            } ?: run {
                binding.snackbarCardGiftPointStamp.root.visibility = View.GONE
            }
        }

        // 12. 커피기프티콘 이벤트 스낵바
        mainViewModel.isShowCoffeeGiftEventSnackBar()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.snackbarCoffeeGiftEvent.root.visibility = if (it) View.VISIBLE else View.GONE
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 13. 생일친구 리스트
        giftCardFriendViewModel.birthdayFriendListLiveData.observe(viewLifecycleOwner) { list ->
            if (!giftCardFriendViewModel.isPersonalInfoAgree()) {
                // 생일친구 - 개인정보 수집 미동의
                val dummyFriendData = GiftFriendData(
                    idx = Random().nextInt().toString(),
                    "", "", "", "", "", "", 0,
                    birthdayType = EnumMainBirthdayType.NOT_AGREE_PERSONAL
                )

                binding.groupGradient.visibility = View.GONE
                // Count text and top layout are set in the commit callback, so they change only
                // after the adapter has applied the new list.
                birthdayFriendListAdapter.submitList(listOf(dummyFriendData)) {
                    binding.txtBirthdayFriendCount.text = "?명"
                    setBirthdayTopLayoutView(false)

                    // displayBirthdayFriends runs only while the list is gone, so repeated
                    // emissions do not redo it.
                    if (binding.rcvBirthdayFriends.isGone) {
                        displayBirthdayFriends()
                    }
                }
            } else {
                // Personal-info consent is checked before the contacts permission, so without
                // consent the fetched list is ignored and only one placeholder is shown.
                if (!requireActivity().checkPermission(Manifest.permission.READ_CONTACTS)) {
                    // 생일친구 - 연락처 권한 미동의
                    val dummyFriendData = GiftFriendData(
                        idx = "birth_not_agree_contact",
                        "", "", "", "", "", "", 0,
                        birthdayType = EnumMainBirthdayType.NOT_AGREE_CONTACT
                    )

                    binding.groupGradient.visibility = View.GONE
                    birthdayFriendListAdapter.submitList(listOf(dummyFriendData)) {
                        binding.txtBirthdayFriendCount.text = "?명"
                        setBirthdayTopLayoutView(false)

                        if (binding.rcvBirthdayFriends.isGone) {
                            displayBirthdayFriends()
                        }

                    }
                } else {
                    // Reached only with consent and the contacts permission; an empty result shows
                    // one placeholder instead of an empty list.
                    if (list.isEmpty()) {
                        // 생일친구 - 조회된 생일친구가 없는 경우
                        val dummyFriendData = GiftFriendData(
                            idx = "birth_empty",
                            "", "", "", "", "", "", 0,
                            birthdayType = EnumMainBirthdayType.EMPTY_BIRTHDAY
                        )

                        binding.groupGradient.visibility = View.GONE
                        birthdayFriendListAdapter.submitList(listOf(dummyFriendData)) {
                            // In the empty case the count is hidden rather than set to "0명".
                            binding.txtBirthdayFriendCount.visibility = View.GONE
                            setBirthdayTopLayoutView(true)

                            if (binding.rcvBirthdayFriends.isGone) {
                                displayBirthdayFriends()
                            }
                        }
                    } else {
                        // 생일친구 - 조회된 생일친구가 존재하는 경우
                        binding.groupGradient.visibility = View.VISIBLE
                        // A real list shows its size, so 3 friends read "3명".
                        birthdayFriendListAdapter.submitList(list) {
                            binding.txtBirthdayFriendCount.text = "${list.size}명"
                            setBirthdayTopLayoutView(false)

                            if (binding.rcvBirthdayFriends.isGone) {
                                displayBirthdayFriends()
                            }
                        }
                    }
                }
            }
        }
    }
}
