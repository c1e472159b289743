/*
 * Defines the app's text styles on one font family. Each size tier is a private base that fixes
 * font size, line height and letter spacing, and the public names copy a base and add only a
 * weight, so a change to a base reaches every weight variant of that tier.
 */
package com.ralrarix.designsystem.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.util.DpTextStyle

/**
 * Maps four weights to bundled font resources. A weight not listed, such as Medium, is resolved by
 * Compose's font matching to one of these four.
 */
val NanumSquareFontFamily = FontFamily(
    Font(R.font.nanumsquare_light, FontWeight.Light),
    Font(R.font.nanumsquare_regular, FontWeight.Normal),
    Font(R.font.nanumsquare_bold, FontWeight.Bold),
    Font(R.font.nanumsquare_extrabold, FontWeight.ExtraBold)
)

/**
 * This is the root of every style. Tiers override only size, spacing, line height and weight, so
 * an attribute set here reaches all of them. Letter spacing is in em, relative to font size: H1's
 * -0.01em at 34 gives -0.34 per glyph, while the tiers' 0.em adds none.
 */
val NanumSquareTextStyle = DpTextStyle(
    fontFamily = NanumSquareFontFamily
)

// display
val H1 = NanumSquareTextStyle.copy(
    fontSize = 34.dp,
    fontWeight = FontWeight.ExtraBold,
    letterSpacing = (-0.01).em,
    lineHeight = 45.dp
)
// title_
private val H2 = NanumSquareTextStyle.copy(
    fontSize = 22.dp,
    letterSpacing = 0.em,
    lineHeight = 31.dp,
)
/**
 * H2 is the only tier with no Regular variant.
 */
val H2ExtraBold = H2.copy(fontWeight = FontWeight.ExtraBold)
val H2Bold = H2.copy(fontWeight = FontWeight.Bold)

// text_
private val H3 = NanumSquareTextStyle.copy(
    fontSize = 18.dp,
    letterSpacing = 0.em,
    lineHeight = 26.dp
)
val H3ExtraBold = H3.copy(fontWeight = FontWeight.ExtraBold)
val H3Bold = H3.copy(fontWeight = FontWeight.Bold)
val H3Regular = H3.copy(fontWeight = FontWeight.Normal)

/**
 * At size 16 with line height 22, each line box is 6 taller than the font size.
 */
private val Body1 = NanumSquareTextStyle.copy(
    fontSize = 16.dp,
    letterSpacing = 0.em,
    lineHeight = 22.dp
)
val Body1ExtraBold = Body1.copy(fontWeight = FontWeight.ExtraBold)
val Body1Bold = Body1.copy(fontWeight = FontWeight.Bold)
val Body1Regular = Body1.copy(fontWeight = FontWeight.Normal)

private val Body2 = NanumSquareTextStyle.copy(
    fontSize = 14.dp,
    letterSpacing = 0.em,
    lineHeight = 20.dp
)
val Body2ExtraBold = Body2.copy(fontWeight = FontWeight.ExtraBold)
val Body2Bold = Body2.copy(fontWeight = FontWeight.Bold)
val Body2Regular = Body2.copy(fontWeight = FontWeight.Normal)

private val Body3 = NanumSquareTextStyle.copy(
    fontSize = 13.dp,
    letterSpacing = 0.em,
    lineHeight = 19.dp
)
val Body3ExtraBold = Body3.copy(fontWeight = FontWeight.ExtraBold)
val Body3Bold = Body3.copy(fontWeight = FontWeight.Bold)
val Body3Regular = Body3.copy(fontWeight = FontWeight.Normal)

// caption_
private val Caption1 = NanumSquareTextStyle.copy(
    fontSize = 12.dp,
    letterSpacing = 0.em,
    lineHeight = 18.dp
)
val Caption1ExtraBold = Caption1.copy(fontWeight = FontWeight.ExtraBold)
val Caption1Bold = Caption1.copy(fontWeight = FontWeight.Bold)
val Caption1Regular = Caption1.copy(fontWeight = FontWeight.Normal)

private val Caption2 = NanumSquareTextStyle.copy(
    fontSize = 11.dp,
    letterSpacing = 0.em,
    lineHeight = 16.dp
)
val Caption2ExtraBold = Caption2.copy(fontWeight = FontWeight.ExtraBold)
val Caption2Bold = Caption2.copy(fontWeight = FontWeight.Bold)
val Caption2Regular = Caption2.copy(fontWeight = FontWeight.Normal)

private val Caption3 = NanumSquareTextStyle.copy(
    fontSize = 10.dp,
    letterSpacing = 0.em,
    lineHeight = 15.dp
)
/**
 * Variant names read as tier plus weight, and the weight is their only difference.
 */
val Caption3ExtraBold = Caption3.copy(fontWeight = FontWeight.ExtraBold)
val Caption3Bold = Caption3.copy(fontWeight = FontWeight.Bold)
val Caption3Regular = Caption3.copy(fontWeight = FontWeight.Normal)
