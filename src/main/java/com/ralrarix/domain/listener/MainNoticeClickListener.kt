package com.ralrarix.domain.listener

import com.ralrarix.domain.enumset.common.AutoBannerType

interface MainNoticeClickListener {
    /**
     * [isEntryBanner] - true: 공지에서 접근, false : 슬라이드 배너에서 접근
     */
    fun onClickGiftBanner(isEntryBanner: Boolean, bannerType: AutoBannerType? = null) //교환권(기프티콘)
    fun onClickReceiptEventBanner(isEntryBanner: Boolean, bannerType: AutoBannerType? = null) //전자영수증 이벤트
}
