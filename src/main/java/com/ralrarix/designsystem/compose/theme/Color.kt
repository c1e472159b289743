/*
 * Holds opaque Compose colour constants for a review guide, as four numbered title and background
 * pairs, and for an event-store banner.
 */
package com.ralrarix.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

// Review Guide
val ReviewGuideTitleColor1 = Color(0xff6BA1CA)
val ReviewGuideBackgroundColor1 = Color(0xffE3F2FD)
val ReviewGuideTitleColor2 = Color(0xffDC8364)
val ReviewGuideBackgroundColor2 = Color(0xffFFEDE7)
val ReviewGuideTitleColor3 = Color(0xff8BBB90)
val ReviewGuideBackgroundColor3 = Color(0xffE8F5E9)
val ReviewGuideTitleColor4 = Color(0xffDBBF5C)
val ReviewGuideBackgroundColor4 = Color(0xffFFF8E0)


// 이벤트 매장 배너
val EventStoresBannerBackground = Color(0xffFFF4E6)
/**
 * A second banner background, named with a Brand100 prefix.
 */
val Brand100eventStoresBannerBackground = Color(0xffE5F8FF)
