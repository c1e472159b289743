/*
 * Hosts a two-tab event screen whose pages come from CallOrderPageAdapter, with swiping turned
 * off. PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE decides the title, the first tab's label and
 * whether the tab strip is shown. onCreate wires the pager and attaches the tab mediator before
 * initTabPosition, because that step selects a tab that only exists after attach. On back, a view
 * model flag decides between closing and returning to the main screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupActivity
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityCallOrderEventBinding
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.event.callorder.CallOrderPageAdapter
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallOrderEventActivity :
    Hilt_CallOrderEventActivity<ActivityCallOrderEventBinding>(R.layout.activity_call_order_event) {

    private val callEventViewModel: CallOrderEventViewModel by viewModels()

    companion object {
        const val KEY_TAB_SHIFT = "call_order_tab_shift"
    }

    enum class ShiftType(val value: String) {
        CALL_ORDER("call_order"),
        NAVER_REVIEW("naver_review")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = callEventViewModel

        // The toolbar's back icon goes through the dispatcher, so it reaches the same callback as
        // the system back gesture.
        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_back_line_black_24) {
            onBackPressedDispatcher.onBackPressed()
        }

        if (PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE) {
            binding.txtTitle.text = "영수증 리뷰 이벤트"
        } else {
            binding.txtTitle.text = "영수증 인증 이벤트"
        }

        initBackPressedDispatcher()
        initTabLayoutAndViewPager()
        initTabPosition()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        if (intent.getBooleanExtra("is_show_coffee_gift_event_popup", false)) {
            // This local intent shadows the activity's own intent, which is why the extras below
            // are read through this.intent.
            val intent = Intent(this, CoffeeGiftPersonalPopupActivity::class.java)
            intent.putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.DEFAULT)

            // The popup type comes from the intent that started this activity
            val popupType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.intent.getSerializableExtra(
                    "coffee_gift_event_popup_type",
                    EnumShareEventPopup::class.java
                )
            } else {
                this.intent.getSerializableExtra("coffee_gift_event_popup_type") as? EnumShareEventPopup
            }

            intent.putExtra("popup_type", popupType)
            startActivity(intent)
        }
    }

    private fun initBackPressedDispatcher() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // After a review has been written, return to the main screen instead of just closing
                if (callEventViewModel.reviewWriteCompleted) {
                    // The main screen opens with open_im_passer and FLAG_ACTIVITY_CLEAR_TOP, so an
                    // existing main instance in the task has the screens above it removed. The
                    // return then skips the plain finish below.
                    val intent = Intent(this@CallOrderEventActivity, MainActivityKt::class.java)
                    intent.putExtra("open_im_passer", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finishAfterTransition()
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing)
                    return
                }

                finish()
            }
        })
    }

    private fun initTabLayoutAndViewPager() {
        binding.vpCallOrderEvent
            .apply {
                // Swiping is off, and with the flag set the tab strip is also hidden, so the user
                // cannot leave the first page and only initTabPosition can move it.
                isUserInputEnabled = false
                adapter = CallOrderPageAdapter(
                    this@CallOrderEventActivity,
                    PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE
                )
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Titles follow the page only when the flag is on. With it off, the title
                        // set in onCreate stays for both pages.
                        if (PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE) {
                            if (position == 0) {
                                binding.txtTitle.text = "영수증 리뷰 이벤트"
                            } else {
                                binding.txtTitle.text = "전화주문 이벤트"
                            }
                        }
                    }
                })
            }

        // Page 0 gets the receipt review or receipt verification label depending on the flag, and
        // every other position gets the call order label.
        TabLayoutMediator(binding.tabLayoutCallOrderEvent, binding.vpCallOrderEvent) { tab, i ->
            if (i == 0) {
                if (PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE) {
                    tab.text = callEventViewModel.naverReviewTabName
                } else {
                    tab.text = callEventViewModel.paperReviewTabName
                }
            } else {
                tab.text = callEventViewModel.callOrderTabName
            }
        }.attach()

        binding.tabLayoutCallOrderEvent.isVisible =
            PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE.not()
    }

    override fun finish() {
        // Because the slide animation runs inside finish(), the plain back path gets it too.
        super.finish()
        closeActivitySlideAnimation()
    }

    private fun initTabPosition() {
        // Only the value "call_order" moves the pager to the second tab. A missing or different
        // value leaves the first tab selected.
        val tabShiftCase = intent.getStringExtra(KEY_TAB_SHIFT)
        if (tabShiftCase == ShiftType.CALL_ORDER.value) {
            binding.tabLayoutCallOrderEvent.selectTab(binding.tabLayoutCallOrderEvent.getTabAt(1))
        }
    }
}
