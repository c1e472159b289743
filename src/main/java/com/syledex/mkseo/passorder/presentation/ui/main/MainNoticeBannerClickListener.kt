/*
 * Routes taps on main notice banners to screens on the main activity. Which gift screen opens
 * depends on a remote config flag. The receipt event banner opens the event store list, tagged
 * with a referral that tells where the tap came from.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.domain.enumset.common.AutoBannerType
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.listener.MainNoticeClickListener
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity

class MainNoticeBannerClickListener(private val activity: MainActivityKt) : MainNoticeClickListener {
    override fun onClickGiftBanner(isEntryBanner: Boolean, bannerType: AutoBannerType?) {
        // The landing web view opens only when the flag reads true; a false flag and the failure
        // callback both fall back to the gift card splash.
        FirebaseRemoteConfigUtil.getBoolean("show_gift_landing_page", {
            if (it) activity.showGiftLandingPageWebView()
            else activity.showGiftCardSplashActivity(isEntryBanner, bannerType)
        }) { activity.showGiftCardSplashActivity(isEntryBanner, bannerType) }
    }

    override fun onClickReceiptEventBanner(isEntryBanner: Boolean, bannerType: AutoBannerType?) {
        val intent = Intent(activity, AllEventStoresActivity::class.java)
        intent.putExtra("show_event_stores", EnumEventStore.RECEIPT)

        // Example: an entry banner of type MAIN sends home_notice_banner, any other non-null type
        // sends bookmark_banner, and a null type adds no referral. A non-entry tap sends
        // home_notice_popup_banner.
        if (isEntryBanner) {
            bannerType?.let {
                if (bannerType == AutoBannerType.MAIN) {
                    intent.putExtra("referral", "home_notice_banner")
                } else {
                    intent.putExtra("referral", "bookmark_banner")
                }
            }
        } else {
            intent.putExtra("referral", "home_notice_popup_banner")
        }

        activity.startActivity(intent)
    }
}
