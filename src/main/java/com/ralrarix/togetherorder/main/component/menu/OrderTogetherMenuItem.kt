/*
 * Renders one food line of a shared order: the menu name, its price, the selected options, any
 * discount badges and the quantity. The price pair comes from the food's own calculateTotalPrice,
 * given the discount list and the together flag, and is cached until any of those inputs change.
 * The left column holds the text; the right column stacks badges at the top and the count at the
 * bottom. Badge choice is delegated to MenuDiscountBadgeContainer, which picks between a tinted
 * icon badge and an untinted image badge.
 */
package com.ralrarix.togetherorder.main.component.menu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.designsystem.compose.theme.blue500
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.mint500
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.calculateTotalPrice
import com.ralrarix.domain.serialized.store.Discount
import com.ralrarix.togetherorder.R

@Composable
fun OrderTogetherMenuItem(
    modifier: Modifier = Modifier,
    isTogether: Boolean,
    discount: List<Discount>,
    menu: Food,
) {
    // The price result is kept across recompositions and recomputed only when menu, discount or
    // isTogether changes, so toggling together mode reprices the row.
    val model =
        remember(menu, discount, isTogether) {
            menu.calculateTotalPrice(discount, isTogether)
        }
    // The result is destructured positionally: the first component is used as the price before
    // discount and the second as the price actually charged.
    val orPrice = model.component1()
    val dcPrice = model.component2()

    // Options are flattened across all categories in order, so categories [x, y] and [z] give "x /
    // y / z", and a menu with no options gives an empty text. It is keyed on menu alone, since the
    // discount inputs do not affect option names.
    val optionsText =
        remember(menu) {
            menu.foodOptionCategory.flatMap {
                it.foodOption
            }.joinToString(" / ") {
                it.name
            }
        }

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PassorderDivider(dividerSize = DividerSize.SMALL)
        // The two padding calls add up, so the top inset is 24dp while the other sides are 12dp.
        // IntrinsicSize.Max gives the row a fixed height that the right column can fill.
        Row(
            modifier =
                Modifier
                    .padding(top = 12.dp)
                    .padding(12.dp)
                    .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the text column take the width left over after the badge column is
            // measured, so a long name wraps instead of pushing the badges out.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = menu.name,
                    color = grey800,
                    style = body2Bold.toTextStyle(),
                )
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = "${formatMoney(dcPrice)}원",
                        color = grey800,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = body2Bold.toTextStyle(),
                    )
                    // 할인 금액 chip
                    if (orPrice != dcPrice) {
                        // The struck-through original price appears only when the two prices
                        // differ; with no discount, just the charged price is shown.
                        Text(
                            text = "${formatMoney(orPrice)}원",
                            color = grey600,
                            style =
                                caption1Regular.toTextStyle().copy(
                                    textDecoration = TextDecoration.LineThrough,
                                ),
                        )
                    }
                }
                // menu Option
                Text(
                    text = optionsText,
                    modifier = Modifier.padding(top = 8.dp),
                    color = grey800,
                    style = caption1Regular.toTextStyle(),
                )
            }
            // fillMaxHeight only works here because the parent row has an intrinsic height. The
            // weighted Spacer then pushes the count to the bottom of the row, while the badges
            // stay at the top.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // 이벤트 메뉴 뱃지
                MenuDiscountBadgeContainer(food = menu)
                Spacer(modifier = Modifier.weight(1f))
                // 갯수
                Text(
                    text = "${menu.count}개",
                    modifier = Modifier.padding(top = 8.dp),
                    color = grey800,
                    style = body2Bold.toTextStyle(),
                )
            }
        }
    }
}

@Composable
private fun MenuDiscountBadgeContainer(food: Food) {
    // The 100-won event badge is exclusive. If either event field is set, no other badge is shown,
    // even when other discounts apply.
    when {
        food.discountPrice.brand100EventMenu != null || food.discountPrice.store100Event != null -> {
            MenuDiscountIconBadge(
                iconRes = R.drawable.ic_sale_filled_medium,
                name = "100원 이벤트 메뉴",
                color = orange500,
            )
        }

        else -> {
            // Outside the 100-won case, each check is independent, so several badges can stack
            // vertically in this order.
            if (food.discountPrice.getStore100PriceDiscount() != null) {
                MenuDiscountIconBadge(
                    iconRes = R.drawable.ic_sale_filled_medium,
                    name = "첫 주문 할인 메뉴",
                    color = blue500,
                )
            }

            // 사장님 할인 뱃지
            if (food.isAbleStoreHostedDiscount) {
                MenuDiscountIconBadge(
                    iconRes = R.drawable.ic_sale_filled_medium,
                    name = "사장님 할인",
                    color = mint500,
                )
            }

            // 패스오더할인 뱃지
            if (food.discountPrice.passOrderDiscountPrice > 0) {
                MenuDiscountImageBadge(
                    iconRes = R.drawable.ic_passorder_discount,
                    name = "패스오더할인",
                )
            }
            // 테이크아웃할인
            if (food.discountPrice.takeOutDiscountPrice > 0) {
                MenuDiscountImageBadge(
                    iconRes = R.drawable.ic_takeout_discount,
                    name = "테이크아웃할인",
                )
            }
        }
    }
}

/**
 * Uses Image, so the drawable keeps its own colors. That suits the branded discount marks, which
 * take no tint.
 */
@Composable
private fun MenuDiscountImageBadge(
    @DrawableRes iconRes: Int,
    name: String,
) {
    Row(
        modifier = Modifier.padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = name,
            modifier = Modifier.size(14.dp),
        )
        Text(
            text = name,
            color = grey700,
            style = caption1Regular.toTextStyle(),
        )
    }
}

/**
 * Uses Icon with a tint, so one shared sale drawable can be recolored for each badge type. The
 * name doubles as the content description for accessibility.
 */
@Composable
private fun MenuDiscountIconBadge(
    @DrawableRes iconRes: Int,
    name: String,
    color: Color,
) {
    Row(
        modifier = Modifier.padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Icon
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = name,
            modifier = Modifier.size(14.dp),
            tint = color,
        )
        Text(
            text = name,
            color = grey700,
            style = caption1Regular.toTextStyle(),
        )
    }
}
