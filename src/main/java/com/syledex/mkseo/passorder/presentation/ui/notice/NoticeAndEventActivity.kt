/*
 * Hosts a Compose notice-and-event screen inside a view-binding container and turns the screen's
 * back, tab and banner callbacks into activity navigation. onCreate sets the content first and
 * then asks the view model to load the notice-and-event list; the screen is handed that view
 * model. Tab clicks open a notice list or an event list, each followed by a slide animation.
 * Banner clicks are routed by banner identifier to a gift card screen, an event store list or a
 * web landing page.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.notice_event.activity.notice.NoticeActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeAndEventActivity : Hilt_NoticeAndEventActivity<ComposeContainerBinding>(R.layout.compose_container) {

    /**
     * Provided through viewModels(), so the instance is tied to this activity and outlives
     * configuration changes.
     */
    private val noticeViewModel: NoticeEventViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.container.setContent {
            PassOrderTheme {
                NoticeEventScreen(
                    model = noticeViewModel,
                    onBack = { finish() },
                    onClickTab = ::openNewsActivity,
                    onClickNoticeBanner = ::openNoticeDetail,
                )
            }
        }

        // This runs on every onCreate, so a recreated activity fetches again even though the view
        // model still holds its earlier state.
        noticeViewModel.getNoticeEventList()
    }

    /**
     * Each enum value maps to exactly one list activity, so a new category needs its own branch
     * here.
     */
    private fun openNewsActivity(category: EnumNewsCategory) {
        when (category) {
            EnumNewsCategory.NOTICE -> {
                startActivity(Intent(this@NoticeAndEventActivity, NoticeActivity::class.java))
                openActivitySlideAnimation()
            }
            EnumNewsCategory.EVENT -> {
                startActivity(Intent(this@NoticeAndEventActivity, EventListActivity::class.java))
                openActivitySlideAnimation()
            }
        }
    }

    private fun openNoticeDetail(notice: ResponseNoticeBanner) {
        // Two fixed identifiers open native screens. Every other banner falls through to the web
        // landing page, so a new web banner needs no code here.
        when (notice.identifier) {
            "5ca008df-2f53-4dd0-83b6-ae30add3f3b8" -> {
                startActivity(Intent(this, GiftCardSplashActivity::class.java))
            }

            "05cb956d-3c0e-4c36-8856-0731e3c8bb43" -> {
                val intent = Intent(this, AllEventStoresActivity::class.java)
                // Extra keys are plain strings shared with the receiving activity, so renaming one
                // on either side breaks the hand-off without a compile error.
                intent.putExtra("show_event_stores", EnumEventStore.RECEIPT)
                intent.putExtra("referral", "notice_and_event")
                startActivity(intent)
            }

            else -> {
                val intent = Intent(this, WebLandingActivity::class.java)
                // Only the identifier is wrapped in a Notice; no other banner field is passed. The
                // two referral extras carry different values, "notice_and_event" and "notice".
                intent.putExtra("notice", Notice(notice.identifier))
                intent.putExtra("send_coffee_landing_referral", "notice_and_event")
                intent.putExtra("referral", "notice")
                startActivity(intent)
            }
        }
    }
}
