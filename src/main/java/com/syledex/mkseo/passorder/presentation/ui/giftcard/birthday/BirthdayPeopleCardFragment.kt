/*
 * Shows one card that holds either the nearest birthday friend, a recommended friend or a fallback
 * gift banner, and opens GiftCardSplashActivity with a referral string when it is tapped.
 * newInstance stores the entry point in the arguments, and onCreateViewFromBase reads it back into
 * referralType. Observers on the activity-scoped GiftCardFriendViewModel decide what is displayed,
 * and each display method records its choice in birthdayFriendType. The click handlers combine
 * referralType and birthdayFriendType into the referral extra, so the string sent depends on
 * whichever display method ran last.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.birthday

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.ellipsize
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentBirthdayPeopleCardBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.setGlideDrawable
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.circleGlide
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.birthday.BirthdayPeopleCardFragment.Companion.ReferralType.*
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel

class BirthdayPeopleCardFragment :
    BaseFragment<FragmentBirthdayPeopleCardBinding>(R.layout.fragment_birthday_people_card) {

    /**
     * Scoped to the host activity, so this fragment shares the instance with its other screens and
     * LiveData may already hold values when the observers attach.
     */
    private val giftCardFriendViewModel: GiftCardFriendViewModel by activityViewModels()

    /**
     * Stays PAY_RESULT when the fragment has no arguments or the stored value cannot be read as a
     * ReferralType.
     */
    private var referralType: ReferralType = PAY_RESULT

    /**
     * Read by the present and more handlers to choose a referral; it keeps BIRTHDAY until one of
     * the display methods overwrites it.
     */
    private var birthdayFriendType: BirthdayFriendType = BirthdayFriendType.BIRTHDAY

    /**
     * displayClosestBirthday sets BIRTHDAY, displayRecommendUI sets RECOMMENDED and
     * displayGiftCardBanner sets NOTHING.
     */
    private enum class BirthdayFriendType {
        BIRTHDAY, RECOMMENDED, NOTHING
    }

    companion object {

        /**
         * Each entry point becomes a referral prefix in the check methods: PAY_RESULT to
         * "complete_order", MY_COUPON to "my_coupon", MY_NOTIFY to "my_notification" and
         * MY_MILEAGE to "my_pointstamp".
         */
        enum class ReferralType {
            PAY_RESULT, MY_COUPON, MY_NOTIFY, MY_MILEAGE
        }

        // 조각을 띄울때 어디서 띄웠는지 파라미터를 전달해서 조각 Referral 정보값으로 사용한다.
        fun newInstance(referral: ReferralType): BirthdayPeopleCardFragment {
            val currentFragment = BirthdayPeopleCardFragment()
            val bundle = Bundle()
            // The "referral_type" key must match the key read in onCreateViewFromBase; enum values
            // are Serializable, so they can go into the Bundle directly.
            bundle.putSerializable("referral_type", referral)
            currentFragment.arguments = bundle
            return currentFragment
        }
    }

    override fun onCreateViewFromBase() {
        binding.lifecycleOwner = viewLifecycleOwner

        // A fragment created without newInstance has null arguments and keeps the default
        // referralType.
        arguments?.let {
            val referralTypeSerializable: ReferralType? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("referral_type", ReferralType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("referral_type") as? ReferralType
                }
            referralTypeSerializable?.let { type -> referralType = type }
        }
    }

    override fun setObserve() {
        super.setObserve()

        // The value is the agreement flag; when the fragment is no longer attached to an activity,
        // the emission is ignored.
        giftCardFriendViewModel.isAgreeGiftInfoAgreement.observe(viewLifecycleOwner) {
            activity?.let { activity ->
                // 연락처 권한이 있고 동의한 경우에만 가장 가까운 생일 친구를 가져온다.
                if (activity.checkPermission(Manifest.permission.READ_CONTACTS) && it) {
                    // A successful lookup arrives through the closestBirthdayFriend observer
                    // below, which switches the card into birthday mode.
                    giftCardFriendViewModel.getClosestBirthdayFriend(true)
                } else {
                    displayGiftCardBanner()
                }
            }
        }

        giftCardFriendViewModel.birthdayFriendCount.observe(viewLifecycleOwner) { birthdayFriendCount ->
            displayBirthdayCount(birthdayFriendCount)
        }

        // 가장 가까운 생일 친구가 조회되면 친구 정보와 생일을 보여준다.
        giftCardFriendViewModel.closestBirthdayFriend.observe(viewLifecycleOwner) { closestBirthdayFriend ->
            displayFriendInfo(closestBirthdayFriend)
            // This must follow displayFriendInfo, and it sets birthdayFriendType to BIRTHDAY for
            // the next button tap.
            displayClosestBirthday(closestBirthdayFriend)
        }

        // 추천 친구 조회 결과를 보여준다.
        giftCardFriendViewModel.recommendBirthdayFriendResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                // 추천친구조회가 정상동작하는 경우 UI에 데이터를 보여준다.
                when (it) {
                    is ApiResult.Success -> {
                        // A null result is skipped. ApiResult subtypes other than Success, Error
                        // and HttpError fall through both whens and leave the card as it is.
                        val recommendFriend = it.value
                        displayFriendInfo(recommendFriend)
                        displayRecommendUI(recommendFriend)
                    }
                    else -> {}
                }

                when (it) {
                    // 오류가 나는 경우 선물하기 배너를 보여준다.
                    is ApiResult.Error, is ApiResult.HttpError -> {
                        displayGiftCardBanner()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Opens the gift screen without friend data; only the referral string reflects the current
        // mode.
        with(binding.txtBirthdayFriendMore) {
            setOnSingleClickListener {
                // 더보기를 누르는 경우 선물하기 화면을 연다.
                checkMoreButtonTouchEventAndOpenGiftCard()
            }
        }

        with(binding.btnPresentFriend) {
            setOnSingleClickListener {
                // 버튼을 누르는 경우 선물하기 화면을 연다.
                // 이때, 생일친구가 있다면 생일친구의 정보를 전달하고 없다면, 추천친구 정보를 전달한다.
                checkPresentButtonTouchEventAndOpenGiftCard(if (giftCardFriendViewModel.closestBirthdayFriend.value == null) giftCardFriendViewModel.getRecommendedBirthdayFriend() else giftCardFriendViewModel.closestBirthdayFriend.value)
            }
        }

        // The banner is only visible after displayGiftCardBanner has run, so its referral ignores
        // birthdayFriendType.
        with(binding.cardBirthdayFriendBanner) {
            setOnSingleClickListener {
                checkBannerTouchEventAndOpenGiftCard()
            }
        }
    }


    // 생일축하 친구 명수를 보여줌
    private fun displayBirthdayCount(numberOfFriends: Int) {
        // A count of zero or less hides the label, but its text is still set, so 0 becomes a
        // hidden "0명" and 3 becomes a visible "3명".
        binding.txtBirthDayFriendCount.isVisible = numberOfFriends > 0
        binding.txtBirthDayFriendCount.text = "${numberOfFriends}명"
    }

    // 친구 프로필 사진, 이름 등을 보여줌.
    private fun displayFriendInfo(giftFriendData: GiftFriendData) {
        with(binding) {
            // circleGlide loads the profile image into the round image view.
            circleGlide(imgBirthdayFriendProfile, giftFriendData.profileImage)

            // The label has the form contactName(nickname), with each part passed through
            // ellipsize(5) first.
            txtBirthdayFriendName.text = giftFriendData.contactName.ellipsize(5) + "(" + giftFriendData.nickname.ellipsize(5) + ")"
            // The party hat is shown only when remainDate is 0, the same condition that adds the
            // "오늘" prefix in displayClosestBirthday.
            imgConeHat.setVisibleOrGone { giftFriendData.remainDate == 0 }
        }
    }

    // 가장 가까운 생일을 가지는 사람 정보를 보여줌
    private fun displayClosestBirthday(giftFriendData: GiftFriendData) {
        // The mode is recorded before the views change, so any later tap on the present or more
        // button sends a birthday referral.
        birthdayFriendType = BirthdayFriendType.BIRTHDAY

        // For example, remainDate 0 with birthFormatKorea X displays "오늘 X"; any other remainDate
        // displays X alone.
        with(binding) {
            imgBirthdayCake.setGlideDrawable(R.drawable.ic_birthday_cake)
            txtBirthDayFriendTitle.text = "생일인 친구"
            // 가장 가까운 친구의 생일이 오늘일 경우 "오늘"을 붙인다.
            // 그렇지 않다면 원래 날짜를 설정한다.
            txtBirthdayFriendBirthday.text = if (giftFriendData.remainDate == 0) "오늘 ${giftFriendData.birthFormatKorea}" else giftFriendData.birthFormatKorea
        }
    }

    // 추천 친구 정보를 보여줌
    private fun displayRecommendUI(giftFriendData: GiftFriendData) {
        // After this, taps on the present and more buttons send recommend referrals.
        birthdayFriendType = BirthdayFriendType.RECOMMENDED

        // 추천으로 보여줄 화면을 설정한다.
        with(binding) {
            // The birthday line is reused to show the friendship type instead of a date.
            imgBirthdayCake.setGlideDrawable(R.drawable.ic_present_box_color_version_2)
            txtBirthDayFriendTitle.text = "친구를 위한 선물 추천"

            // 친구 관계 유형을 보여준다.
            txtBirthdayFriendBirthday.text = giftFriendData.friendShipType
        }
    }

    // 배너 화면 설정
    private fun displayGiftCardBanner() {
        // The mode is NOTHING, so the present and more handlers would send an empty referral.
        birthdayFriendType = BirthdayFriendType.NOTHING

        // Only visibility changes here. Of the display methods, only displayBirthdayCount makes a
        // hidden view visible again, and only the count label when the count is above 0.
        with(binding) {
            cardBirthdayFriendBanner.visibility = View.VISIBLE
            imgBirthdayCake.visibility = View.GONE
            txtBirthDayFriendTitle.visibility = View.GONE
            txtBirthDayFriendCount.visibility = View.GONE
            txtBirthdayFriendMore.visibility = View.GONE
            cardBirthdayFriend.visibility = View.GONE
        }
    }


    /**
     * The referral comes from both enums, for example MY_COUPON with RECOMMENDED gives
     * "my_coupon_recommend_gift". NOTHING gives "" for every entry point, and the friend passed in
     * does not affect the choice.
     */
    private fun checkPresentButtonTouchEventAndOpenGiftCard(friend: GiftFriendData?) {
        // The when subject is the referralType property; from this line on, the local string of
        // the same name shadows it.
        val referralType = when (referralType) {
            PAY_RESULT -> {
                when (birthdayFriendType) {
                    BirthdayFriendType.BIRTHDAY -> "complete_order_birthday_gift"
                    BirthdayFriendType.RECOMMENDED -> "complete_order_recommend_gift"
                    BirthdayFriendType.NOTHING -> ""
                }
            }
            MY_COUPON -> {
                when (birthdayFriendType) {
                    BirthdayFriendType.BIRTHDAY -> "my_coupon_birthday_gift"
                    BirthdayFriendType.RECOMMENDED -> "my_coupon_recommend_gift"
                    BirthdayFriendType.NOTHING -> ""
                }
            }
            MY_NOTIFY -> {
                when (birthdayFriendType) {
                    BirthdayFriendType.BIRTHDAY -> "my_notification_birthday_gift"
                    BirthdayFriendType.RECOMMENDED -> "my_notification_recommend_gift"
                    BirthdayFriendType.NOTHING -> ""
                }
            }
            MY_MILEAGE -> {
                when (birthdayFriendType) {
                    BirthdayFriendType.BIRTHDAY -> "my_pointstamp_birthday_gift"
                    BirthdayFriendType.RECOMMENDED -> "my_pointstamp_recommend_gift"
                    BirthdayFriendType.NOTHING -> ""
                }
            }
        }

        // 선택된 친구 정보를 함께 전달한다.
        openGiftCardSplashActivity(
            giftFriendData = friend,
            // 진입 경로와 친구 유형에 따른 레퍼럴 값
            referral = referralType,
            // 생일 친구인 경우에만 true를 전달한다.
            isBirthday = birthdayFriendType == BirthdayFriendType.BIRTHDAY
        )
    }

    /**
     * The string follows the same layout as the present button but ends in "_more", so PAY_RESULT
     * with BIRTHDAY gives "complete_order_birthday_more".
     */
    private fun checkMoreButtonTouchEventAndOpenGiftCard() {
        val referralType = when (referralType) {
            PAY_RESULT -> {
                when (birthdayFriendType) {
                    BirthdayFriendType.BIRTHDAY -> "complete_order_birthday_more"
                    BirthdayFriendType.RECOMMENDED -> "complete_order_recommend_more"
                    BirthdayFriendType.NOTHING -> ""
                }
            }
            MY_COUPON -> {
                when (birthdayFriendType) {
                    BirthdayFriendType.BIRTHDAY -> "my_coupon_birthday_more"
                    BirthdayFriendType.RECOMMENDED -> "my_coupon_recommend_more"
                    BirthdayFriendType.NOTHING -> ""
                }
            }
            MY_NOTIFY -> {
                when (birthdayFriendType) {
                    BirthdayFriendType.BIRTHDAY -> "my_notification_birthday_more"
                    BirthdayFriendType.RECOMMENDED -> "my_notification_recommend_more"
                    BirthdayFriendType.NOTHING -> ""
                }
            }
            MY_MILEAGE -> {
                when (birthdayFriendType) {
                    BirthdayFriendType.BIRTHDAY -> "my_pointstamp_birthday_more"
                    BirthdayFriendType.RECOMMENDED -> "my_pointstamp_recommend_more"
                    BirthdayFriendType.NOTHING -> ""
                }
            }
        }

        openGiftCardSplashActivity(
            // 더보기 버튼은 친구 정보 없이 연다.
            giftFriendData = null,
            referral = referralType,
            isBirthday = false
        )
    }

    /**
     * Only the entry point matters here, so MY_MILEAGE gives "my_pointstamp_gift_banner" in any
     * mode.
     */
    private fun checkBannerTouchEventAndOpenGiftCard() {
        val referralType = when (referralType) {
            PAY_RESULT -> "complete_order_gift_banner"
            MY_COUPON -> "my_coupon_gift_banner"
            MY_NOTIFY -> "my_notification_gift_banner"
            MY_MILEAGE -> "my_pointstamp_gift_banner"
        }

        openGiftCardSplashActivity(
            // 배너는 더보기 버튼과 같이 친구 정보 없이 연다.
            giftFriendData = null,
            referral = referralType,
            isBirthday = false
        )
    }

    /**
     * The extra keys "gift_friend_data", "is_birthday" and "referral" form the contract with the
     * launched activity; every caller in this class passes all three arguments, so the defaults
     * are never used.
     */
    private fun openGiftCardSplashActivity(
        giftFriendData: GiftFriendData? = null,
        referral: String = "",
        isBirthday: Boolean = false) {
        // binding.root.context is used to build the intent, so this must run while the view
        // binding is alive, as it is inside the click listeners.
        val intent = Intent(binding.root.context, GiftCardSplashActivity::class.java).apply {
            putExtra("gift_friend_data", giftFriendData)
            putExtra("is_birthday", isBirthday)
            putExtra("referral", referral)
        }

        startActivity(intent)
    }
}
