package com.syledex.mkseo.passorder.presentation.ui.notice

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventListActivity : Hilt_EventListActivity<ComposeContainerBinding>(R.layout.compose_container) {
    /**
     * The view model is scoped to this activity, so it outlives a configuration change while
     * onCreate still runs again.
     */
    private val noticeEventViewModel: NoticeEventViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container.setContent {
            PassOrderTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.White
                ) {
                    EventListScaffold(
                        viewModel = noticeEventViewModel,
                        onFinish = {
                            finish()
                        },
                        onNoticeEventClick = {
                            openEventDetailActivity(it)
                        },
                        appBarMode = noticeEventViewModel.appBarMode
                    )
                }
            }
        }

        // This runs on every onCreate, including recreation, so the list is requested again each
        // time.
        noticeEventViewModel.getEventList()
    }

    // Some events open a dedicated screen; all others open the web landing page.
    private fun openEventDetailActivity(notice: ResponseNoticeBanner) {
        // Identifiers must match exactly; anything unmatched falls through to the web landing
        // page.
        when (notice.identifier) {
            "5ca008df-2f53-4dd0-83b6-ae30add3f3b8" -> {
                startActivity(Intent(this@EventListActivity, GiftCardSplashActivity::class.java))
            }
            "05cb956d-3c0e-4c36-8856-0731e3c8bb43" -> {
                startActivity(Intent(this@EventListActivity, AllEventStoresActivity::class.java).also {
                    it.putExtra("show_event_stores", EnumEventStore.RECEIPT)
                    it.putExtra("referral", "notice_and_event")
                })
            }
            else -> {
                startActivity(Intent(this@EventListActivity, WebLandingActivity::class.java).also {
                    // The web landing receives a Notice built only from the identifier, not the
                    // whole banner.
                    it.putExtra("notice", Notice(notice.identifier))
                    it.putExtra("send_coffee_landing_referral", "notice_and_event")
                })
            }
        }
    }

    override fun finish() {
        super.finish()
        // The slide-out animation applies only in Back mode and must follow super.finish() to
        // replace the default exit transition.
        if (noticeEventViewModel.appBarMode == AppBarMode.Back) {
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
        }
    }
}
