/*
 * Defines the design system's colour palette as top-level Compose Color constants, each built from
 * a 32-bit ARGB literal whose leading ff byte makes it fully opaque. Colour families are grouped
 * by name with numeric steps, and Red, Purple, Blue, Green and Yellow also get A-prefixed accent
 * sets. A few semantic names at the end reuse palette values. All entries are plain vals with no
 * state, so code in this package can read them directly.
 */
package com.ralrarix.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

//Orange
val Orange100 = Color(0xfffffaf9)
val Orange200 = Color(0xfffff2ed)
val Orange300 = Color(0xffffe4db)
val Orange400 = Color(0xffffcbb8)
/**
 * Orange450 is a half step between 400 and 500; Grey also has half steps at 350 and 450.
 */
val Orange450 = Color(0xffff9f7c)
val Orange500 = Color(0xffff7949)
val Orange600 = Color(0xffe86232)
val Orange700 = Color(0xffd84f1e)
val Orange800 = Color(0xffbd3b0c)
val Orange900 = Color(0xff9c2900)

//Navy
val Navy100 = Color(0xffd0d5da)
val Navy200 = Color(0xffa1abb6)
val Navy300 = Color(0xff718191)
val Navy400 = Color(0xff42576d)
val Navy500 = Color(0xff132d48)
/**
 * Navy stops at 600, unlike the families that reach 900.
 */
val Navy600 = Color(0xff091d32)

//Grey
val Grey300 = Color(0xfff7f7f7)
/**
 * Grey starts at 300, with no lower Grey steps.
 */
val Grey350 = Color(0xfff4f4f4)
val Grey400 = Color(0xffededed)
val Grey450 = Color(0xffe2e2e2)
val Grey500 = Color(0xffd2d2d2)
val Grey600 = Color(0xffaaaaaa)
val Grey700 = Color(0xff7d7d7d)
val Grey800 = Color(0xff333333)

//base
val White = Color(0xffffffff)
val Black = Color(0xff000000)

//w_Red
val Red50 = Color(0xffffebee)
val Red100 = Color(0xffffcdd2)
val Red200 = Color(0xffef9a9a)
val Red300 = Color(0xffe57373)
val Red400 = Color(0xffef5350)
val Red500 = Color(0xfff44336)
val Red600 = Color(0xffe53935)
val Red700 = Color(0xffd32f2f)
val Red800 = Color(0xffc62828)
val Red900 = Color(0xffb71c1c)

//w_Red Accent
val RedA100 = Color(0xffff8a80)
/**
 * Accent sets here and below hold only the steps 100, 200, 400 and 700.
 */
val RedA200 = Color(0xffff5252)
val RedA400 = Color(0xffff1744)
val RedA700 = Color(0xffd50000)
//****************

//w_Purple
val Purple50 = Color(0xffF3E5F5)
val Purple100 = Color(0xffE1BEE7)
val Purple200 = Color(0xffCE93D8)
val Purple300 = Color(0xffBA68C8)
val Purple400 = Color(0xffAB47BC)
val Purple500 = Color(0xff9C27B0)
val Purple600 = Color(0xff8E24AA)
val Purple700 = Color(0xff7B1FA2)
val Purple800 = Color(0xff6A1B9A)
val Purple900 = Color(0xff4A148C)

//w_Purple Accent
val PurpleA100 = Color(0xffEA80FC)
val PurpleA200 = Color(0xffE040FB)
val PurpleA400 = Color(0xffD500F9)
val PurpleA700 = Color(0xffAA00FF)
//****************

//w_Blue
val Blue50 = Color(0xffe3f2fd)
val Blue100 = Color(0xffBBDEFB)
val Blue200 = Color(0xff90CAF9)
val Blue300 = Color(0xff64B5F6)
val Blue400 = Color(0xff42A5F5)
val Blue500 = Color(0xff2196F3)
val Blue600 = Color(0xff1E88E5)
val Blue700 = Color(0xff1976D2)
val Blue800 = Color(0xff1565C0)
val Blue900 = Color(0xff0D47A1)

//w_Blue Accent
val BlueA100 = Color(0xff82B1FF)
val BlueA200 = Color(0xff448AFF)
val BlueA400 = Color(0xff2979FF)
val BlueA700 = Color(0xff2962FF)
//****************

//w_Green
val Green50 = Color(0xffe8f5e9)
val Green100 = Color(0xffC8E6C9)
val Green200 = Color(0xffA5D6A7)
val Green300 = Color(0xff81C784)
val Green400 = Color(0xff66BB6A)
val Green500 = Color(0xff4CAF50)
val Green600 = Color(0xff43A047)
val Green700 = Color(0xff388E3C)
val Green800 = Color(0xff2E7D32)
val Green900 = Color(0xff1B5E20)
//****************

//w_Green Accent
val GreenA100 = Color(0xffB9F6CA)
val GreenA200 = Color(0xff69F0AE)
val GreenA400 = Color(0xff00E676)
val GreenA700 = Color(0xff00C853)
//****************

//w_Yellow
val Yellow50 = Color(0xffFFF8E1)
val Yellow100 = Color(0xffFFECB3)
val Yellow200 = Color(0xffFFE082)
val Yellow300 = Color(0xffFFD54F)
val Yellow400 = Color(0xffFFCA28)
val Yellow500 = Color(0xffFFC107)
val Yellow600 = Color(0xffFFB300)
val Yellow700 = Color(0xffFFA000)
val Yellow800 = Color(0xffFF8F00)
val Yellow900 = Color(0xffFF6F00)

//w_Yellow Accent
val YellowA100 = Color(0xffFFE57F)
val YellowA200 = Color(0xffFFD740)
val YellowA400 = Color(0xffFFC400)
val YellowA700 = Color(0xffFFAB00)
//****************

val Negative = Red500
/**
 * Negative, Success and Information are aliases holding the same Color values as Red500, Blue500
 * and Purple500, so editing those palette entries changes these too.
 */
val Success = Blue500
val Information = Purple500

/**
 * BadgeDiscountColor repeats the literal used by Mint500 rather than referring to it, so changing
 * one leaves the other as it is.
 */
val BadgeDiscountColor = Color(0xff0AC4B1)

/**
 * Mint steps are uneven, with a 150 step but no 400 or 600.
 */
val Mint50 = Color(0xffF5FFFE)
val Mint100 = Color(0xffE6F9F7)
val Mint150 = Color(0xffD2F2EF)
val Mint200 = Color(0xffA5E9DF)
val Mint300 = Color(0xff78DFD4)
val Mint500 = Color(0xff0AC4B1)
val Mint700 = Color(0xff007C70)
