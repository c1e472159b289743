/*
 * Top-level vals give each design-system colour and text style a lower-case name. Each one is set
 * from the capitalised value in the same package, so both names give the same value.
 */
package com.ralrarix.designsystem.compose.theme

// Lower-case names under which callers import the colours of DesignSystemColor.kt and the text
// styles of DesignSystemTypo.kt (a file of their own, as the JVM getters of grey800 and Grey800
// would clash in one file).

val badgeDiscountColor = BadgeDiscountColor
/**
 * Each alias must match a capitalised value of the same package. A new colour or style also needs
 * a line here before callers can import it in lower case.
 */
val blue200 = Blue200
val blue300 = Blue300
val blue500 = Blue500
val green200 = Green200
val green50 = Green50
val green800 = Green800
val green900 = Green900
val grey300 = Grey300
val grey350 = Grey350
val grey400 = Grey400
val grey450 = Grey450
val grey500 = Grey500
val grey600 = Grey600
val grey700 = Grey700
val grey800 = Grey800
val mint100 = Mint100
val mint200 = Mint200
val mint500 = Mint500
val mint700 = Mint700
val navy100 = Navy100
val navy200 = Navy200
val navy400 = Navy400
val navy500 = Navy500
val navy600 = Navy600
val orange100 = Orange100
val orange200 = Orange200
val orange300 = Orange300
val orange400 = Orange400
val orange450 = Orange450
val orange500 = Orange500
val orange600 = Orange600
val orange800 = Orange800
val red50 = Red50
val red500 = Red500
val red800 = Red800
val white = White
val yellow50 = Yellow50

/**
 * The body, caption and heading styles are DpTextStyle. Callers pass them through toTextStyle
 * before handing them to Compose, as PassorderSearchBox does with body1Bold and body1Regular.
 */
val body1Bold = Body1Bold
val body1ExtraBold = Body1ExtraBold
val body1Regular = Body1Regular
val body2Bold = Body2Bold
val body2ExtraBold = Body2ExtraBold
val body2Regular = Body2Regular
val body3Bold = Body3Bold
val body3Regular = Body3Regular
val caption1Bold = Caption1Bold
val caption1ExtraBold = Caption1ExtraBold
val caption1Regular = Caption1Regular
val caption2Bold = Caption2Bold
val caption2Regular = Caption2Regular
val caption3Bold = Caption3Bold
val caption3ExtraBold = Caption3ExtraBold
val caption3Regular = Caption3Regular
val h1 = H1
val h2ExtraBold = H2ExtraBold
val h3Bold = H3Bold
val h3ExtraBold = H3ExtraBold
val h3Regular = H3Regular
val nanumSquareFontFamily = NanumSquareFontFamily
val nanumSquareTextStyle = NanumSquareTextStyle
