/*
 * Builds a completion screen whose wording, banner and price details all depend on one
 * OrderTogetherPassorType value. The public screen composable lays out a Scaffold with a
 * close-mode app bar, a scrolling body and a fixed footer. The private helpers each render one
 * part of that layout. The passor value flows down into each helper and picks its strings and
 * branches, while food reaches only the AHA_PRICE_DISCOUNT path, which derives a discounted price
 * and rate from it. The only state kept is remembered annotated strings and computed prices, each
 * recomputed when its keys change.
 */
package com.ralrarix.togetherorder.complete.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.h3Regular
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1ExtraBold
import com.ralrarix.designsystem.compose.theme.orange200
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.red500
import com.ralrarix.designsystem.compose.util.makeMultipleStyledAnnotatedStr
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.common.component.LottieAnimationImage
import com.ralrarix.togetherorder.exit.component.ExitOrderTogetherImage
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType
import com.ralrarix.core.common.util.formatMoney

/**
 * The close icon calls onBackPressed and the footer button calls onClickConfirmButton; food is
 * read only when passor is AHA_PRICE_DISCOUNT, and null there just hides the price row.
 */
@Composable
fun CompleteOrderTogetherScreen(
    modifier: Modifier = Modifier,
    passor: OrderTogetherPassorType,
    storeName: String,
    menuName: String,
    food: Food?,
    onClickConfirmButton: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Keyed on passor alone, so the styled title is rebuilt only when the type changes;
    // passor.descText is both inserted into the sentence and coloured orange500 by the highlight
    // list.
    val completeTitle = remember(passor) {
        makeMultipleStyledAnnotatedStr(
            fullText = "내일 음료는\n${passor.descText}으로\n할인 받고 즐기세요!",
            textsToHighlight = listOf(passor.descText),
            highlightColor = orange500,
        )
    }
    // The footer lives in bottomBar, so the body applies innerPadding to scroll clear of it, and
    // the extra 180 dp bottom padding leaves room after the last element.
    Scaffold(
        modifier = modifier,
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Close,
                isDividerShown = false,
                onNavigationIconClick = onBackPressed
            )
        },
        bottomBar = {
            CompleteOrderTogetherFooter(
                passor = passor,
                onClickConfirmButton = onClickConfirmButton
            )
        },
        containerColor = Color.White
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(top = 42.dp, bottom = 180.dp)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The base style's size and line height are overridden with dp values before
            // conversion, so this title ignores the theme's default h2 metrics.
            Text(
                text = completeTitle,
                style = h2ExtraBold
                    .copy(fontSize = 24.dp, lineHeight = 32.dp)
                    .toTextStyle(),
                textAlign = TextAlign.Center
            )
            // This image composable comes from the exit package and receives the same passor
            // value, so the picture follows the type that drives the texts below.
            ExitOrderTogetherImage(
                Modifier.padding(top = 40.dp),
                null,
                passor
            )
            // Renders a one-line sentence that combines a type-dependent prefix, the store name
            // and a type-dependent suffix.
            CompleteOrderTogetherExplainTop(
                modifier = Modifier.padding(top = 32.dp),
                storeName = storeName,
                type = passor
            )
            // Shows either a formatted explanation or, for AHA_PRICE_DISCOUNT, the menu name with
            // optional price details.
            CompleteOrderTogetherExplainMiddle(
                modifier = Modifier.padding(top = 12.dp),
                type = passor,
                menuName = menuName,
                food = food
            )
            // The coupon reminder banner appears for every type except EXIT_PASSER.
            if (passor != OrderTogetherPassorType.EXIT_PASSER) {
                Text(
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .fillMaxWidth()
                        .background(
                            color = orange200,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(16.dp),
                    text = "내일 바로 쓸 수 있도록\n지금 미리 쿠폰함에 넣어두세요!",
                    color = grey800,
                    textAlign = TextAlign.Center,
                    style = body2Bold.toTextStyle()
                )
            }
        }
    }
}

/**
 * Renders a single line in which only the store name may shrink, so the surrounding words stay
 * readable.
 */
@Composable
private fun CompleteOrderTogetherExplainTop(
    modifier: Modifier = Modifier,
    storeName: String,
    type: OrderTogetherPassorType
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // The three texts form a horizontal chain: prefix at the parent's start, name between
        // prefix and suffix, and suffix between name and the parent's end.
        val (preFix, name, postFix) = createRefs()
        // For any type other than EXIT_PASSER this text is empty, so it takes no width and the
        // name starts right after its 4 dp margin.
        Text(
            modifier = Modifier.constrainAs(preFix) {
                start.linkTo(parent.start)
            },
            text = if (type == OrderTogetherPassorType.EXIT_PASSER) "내일" else "",
            color = grey800,
            style = h3Regular.toTextStyle()
        )
        Text(
            modifier = Modifier.constrainAs(name) {
                // A bias of 0f pushes the name toward the prefix, and preferredWrapContent keeps
                // its natural width until space runs short; a long store name then shrinks and
                // ellipsizes on one line instead of pushing the suffix out.
                linkTo(preFix.end, postFix.start, startMargin = 4.dp, bias = 0f)
                centerVerticallyTo(parent)
                width = Dimension.preferredWrapContent
            },
            text = storeName,
            color = grey800,
            style = h3ExtraBold.toTextStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            modifier = Modifier.constrainAs(postFix) {
                start.linkTo(name.end, margin = 0.dp)
                end.linkTo(parent.end)
            },
            text = when (type) {
                // Only AHA_PRICE_DISCOUNT gets the longer suffix; EXIT_PASSER and all other types
                // use the short one.
                OrderTogetherPassorType.AHA_PRICE_DISCOUNT -> {
                    "에서 금방 주문한"
                }

                else -> {
                    "에서"
                }
            },
            color = grey800,
            style = h3Regular.toTextStyle()
        )
    }
}

/**
 * Chooses between a custom name row with price details and a single centred paragraph, based only
 * on whether type is AHA_PRICE_DISCOUNT.
 */
@Composable
private fun CompleteOrderTogetherExplainMiddle(
    modifier: Modifier = Modifier,
    type: OrderTogetherPassorType,
    menuName: String,
    food: Food?
) {
    // The string is rebuilt when type or menuName changes. For AHA_PRICE_DISCOUNT the menu name
    // fills the format and is highlighted. For other types format() gets no arguments, so their
    // completeExplainFormat must contain no placeholders, and the highlighted phrases come from
    // highlightCompleteExplainText.
    val message = remember(type, menuName) {
        makeMultipleStyledAnnotatedStr(
            fullText = if (type == OrderTogetherPassorType.AHA_PRICE_DISCOUNT) {
                type.completeExplainFormat.format(menuName)
            } else {
                type.completeExplainFormat.format()
            },
            textsToHighlight = if (type == OrderTogetherPassorType.AHA_PRICE_DISCOUNT) {
                listOf(menuName)
            } else {
                type.highlightCompleteExplainText
            },
            highlightFontWeight = FontWeight.ExtraBold
        )
    }
    // The AHA branch lays out its own menu row instead of using the annotated message, which
    // allows the menu name to ellipsize on its own.
    if (type == OrderTogetherPassorType.AHA_PRICE_DISCOUNT) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            ConstraintLayout {
                val (name, postFix) = createRefs()
                Text(
                    text = menuName,
                    modifier = Modifier.constrainAs(name) {
                        // The same bias-0 and preferredWrapContent rule as the store-name row
                        // applies here, so a long menu name truncates before the trailing words.
                        linkTo(parent.start, postFix.start, startMargin = 4.dp, bias = 0f)
                        centerVerticallyTo(parent)
                        width = Dimension.preferredWrapContent
                    },
                    color = grey800,
                    style = h3ExtraBold.toTextStyle(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = "할인 받으면",
                    modifier = Modifier.constrainAs(postFix) {
                        start.linkTo(name.end, margin = 4.dp)
                        end.linkTo(parent.end)
                    },
                    color = grey800,
                    style = h3Regular.toTextStyle()
                )
            }
            // The price row is drawn only when food is non-null; inside apply, this is the
            // non-null Food.
            food?.apply {
                ExplainOfAhaPriceDiscount(food = this)
            }
        }
    } else {
        Text(
            modifier = modifier,
            text = message,
            style = h3Regular
                .copy(lineHeight = 32.dp)
                .toTextStyle(),
            color = grey800,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows the original price struck through, then the discounted price and the truncated discount
 * percentage in red.
 */
@Composable
private fun ExplainOfAhaPriceDiscount(
    modifier: Modifier = Modifier,
    food: Food
) {
    // Price after the discount of the first matching event, or the full price without one
    val discountPrice = remember(food) {
        val compareEvent = food.events.find {
            it.foodMenuEventType == "STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU"
        }
        food.price - (compareEvent?.discount ?: 0)
    }
    // Example: price 4500 and discount 4400 give a discountPrice of 100. The rate is then (4400 /
    // 4500) * 100 = 97.7…, which toInt truncates to 97. With no matching event the rate is 0, and
    // a price of 0 yields NaN, which toInt turns into 0.
    val discountRate = remember(food, discountPrice) {
        ((((food.price - discountPrice).toFloat()) / (food.price.toFloat())) * 100).toInt()
    }
    Row(
        modifier = modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The strikethrough is applied after toTextStyle, on the Compose TextStyle rather than the
        // design-system style.
        Text(
            text = formatMoney(food.price) + "원",
            style = body2Bold
                .toTextStyle()
                .copy(textDecoration = TextDecoration.LineThrough)
        )
        Text(
            text = formatMoney(discountPrice) + "원",
            color = red500,
            style = h3ExtraBold.toTextStyle()
        )
        // The integer rate also goes through formatMoney before the percent sign and arrow are
        // appended.
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = "(${formatMoney(discountRate)}%↓)",
            color = red500,
            style = h3ExtraBold.toTextStyle()
        )
    }
}

/**
 * Stacks a gradient notice strip above a full-width primary button whose label comes from
 * passor.completeButtonText.
 */
@Composable
private fun CompleteOrderTogetherFooter(
    modifier: Modifier = Modifier,
    passor: OrderTogetherPassorType,
    onClickConfirmButton: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // linearGradient with no start or end runs diagonally across the strip's bounds, between
        // two fixed colour literals.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFFFF5D7),
                            Color(0xFFFFE7D5)
                        )
                    )
                )
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "이 페이지를 나가면 못 받으니까",
                color = orange500,
                style = caption1ExtraBold.toTextStyle()
            )
            // A 16 dp Lottie animation sits just after the notice text, separated by 4 dp.
            LottieAnimationImage(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp),
                lottieRes = R.raw.img_chevron_down_double_lottie
            )
        }
        // The outer modifier pads the button area, while buttonModifier makes the button itself
        // fill that padded width.
        FillTextButton(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            buttonModifier = Modifier.fillMaxWidth(),
            text = passor.completeButtonText,
            fillBtnColorStyle = FillBtnColorStyle.Primary,
            fillTextBtnSize = FillTextBtnSize.LARGE,
            onClick = onClickConfirmButton
        )
    }
}

/**
 * Uses EXIT_PASSER with food set to null, so the preview shows the layout without the coupon
 * banner and without the price row.
 */
@Preview
@Composable
private fun CompleteOrderTogetherScreenPreview() {
    CompleteOrderTogetherScreen(
        passor = OrderTogetherPassorType.EXIT_PASSER,
        storeName = "독도는 우리땅",
        menuName = "메뉴 이름",
        food = null,
        onClickConfirmButton = {},
        onBackPressed = {}
    )
}
