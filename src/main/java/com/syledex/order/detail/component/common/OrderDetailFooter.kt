/*
 * Renders the money summary at the bottom of an order detail screen: the gross amount, each
 * deduction as a negative row, a divider, the final paid amount, and then a notice box with an
 * optional phone button. Amounts are worked out once per order or model with remember and passed
 * as Ints to the private row composable, which formats each one and appends 원. When a
 * together-order model is present, the gross is split into my amount and the other members'
 * amount. Otherwise a single total is shown.
 */
package com.syledex.order.detail.component.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.core_ui.model.order.together.ext.getMyTotalPrice
import com.ralrarix.core_ui.model.order.together.ext.getOtherMemberTotalPrice
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.model.order.Order
import com.syledex.order.R
import com.syledex.order.detail.ext.calculateAllStoreDiscount
import com.syledex.order.detail.ext.totalPrice

/**
 * model decides the layout of the top rows. With a model, the screen shows per-member rows. With
 * null, it shows one total from order. phoneButtonText controls whether the notice box shows a
 * call button.
 */
@Composable
internal fun OrderDetailFooter(
    modifier : Modifier = Modifier,
    order : Order,
    model : OrderTogetherUiModel?,
    phoneButtonText : String?,
    onClickPhoneButton : () -> Unit,
){

    // The gross price before any deduction. It is cached per order instance, so a new Order object
    // recomputes it.
    val originalPrice = remember(order){
        order.totalPrice()
    }
    // The store discount total. It gets its own row and also feeds the coupon residual below.
    val discountPrice = remember(order){
        order.calculateAllStoreDiscount()
    }
    // The coupon amount is not read from order. It is what remains of the gross after store
    // discount, both point kinds, gift amount and the paid price are taken away. For example,
    // 20000 - 2000 - 1000 - 0 - 0 - 15000 = 2000 is shown as the coupon. A zero or negative
    // residual hides the row.
    val totalDiscount = remember(order, discountPrice, originalPrice){
        originalPrice - discountPrice - order.used_passorder_point - order.used_store_point - order.usedGiftProductAmount - order.price
    }

    //내 금액
    val myTotalPrice = remember(model){
        // Falls back to 0 when model is null. In that case the value is never shown, because the
        // per-member rows need a model.
        model?.let{ 
            it.getMyTotalPrice().originalPrice
        } ?: 0
    }

    //멤버 금액
    val memberTotalPrice = remember(model){
        // Uses the other members' originalPrice, so this row is also a pre-deduction amount.
        model?.let{
            it.getOtherMemberTotalPrice().originalPrice
        } ?: 0
    }


    // The outer padding is applied twice to set horizontal, top and bottom insets separately.
    // spacedBy puts 16dp between each row, the divider and the notice box.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(
                top = 16.dp,
                bottom = 24.dp
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        
        // Without a model, this branch calls totalPrice() directly rather than reading the
        // remembered originalPrice.
        if(model != null){
            
            //내주문금액
            OrderDetailFooterItem(
                label = "내 주문 금액",
                amount = myTotalPrice
            )

            //멤버 주문 금액
            OrderDetailFooterItem(
                label = "멤버 주문 금액",
                amount = memberTotalPrice
            )
            
        }else{
            
            //주문 금액
            OrderDetailFooterItem(
                label = "합계",
                amount = order.totalPrice()
            )
            
        }
        
        

        //쿠폰 사용
        if(totalDiscount > 0){
            // The amount is negated so the row reads as a deduction from the gross.
            OrderDetailFooterItem(
                label = "쿠폰 사용",
                amount = -totalDiscount
            )
        }

        //패스머니 포인트
        if(order.used_passorder_point > 0){
            // Each point or voucher row appears only when its used amount is above zero. The same
            // fields are subtracted in the coupon residual.
            OrderDetailFooterItem(
                label = "패스머니 포인트 사용",
                amount = -order.used_passorder_point
            )
        }

        //매장 포인트 사용
        if(order.used_store_point > 0){
            OrderDetailFooterItem(
                label = "매장 포인트 사용",
                amount = -order.used_store_point
            )
        }


        //선물하기
        if(order.usedGiftProductAmount > 0){
            OrderDetailFooterItem(
                label = "패스오더 상품권 사용",
                amount = -order.usedGiftProductAmount
            )
        }

        //할인 금액
        if(discountPrice > 0){
            // The store discount row comes after the coupon and point rows, even though it is
            // subtracted first in the residual.
            OrderDetailFooterItem(
                label = "할인 금액",
                amount = -discountPrice
            )
        }

        //구분선
        PassorderDivider(
            dividerSize = DividerSize.SMALL,
            color = grey450
        )

        //최종 결제 금액
        OrderDetailFooterItem(
            label = "최종 결제 금액",
            amount = order.price,
            style = body1ExtraBold.toTextStyle()
        )


        // Always rendered last, after the final paid amount row.
        OrderDetailFooterGuideText(
            phoneButtonText = phoneButtonText,
            onClickPhoneButton = onClickPhoneButton
        )

    }

}


/**
 * One label and amount pair spread across the full width. style defaults to body2Bold, and the
 * final amount row overrides it with a larger weight.
 */
@Composable
private fun OrderDetailFooterItem(
    modifier : Modifier = Modifier,
    label : String,
    amount : Int,
    style : TextStyle = body2Bold.toTextStyle()
){

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = label,
            color = grey800,
            style = style
        )

        // Negative amounts reach formatMoney unchanged, so any sign shown comes from its output.
        Text(
            text = "${formatMoney(amount)}원",
            color = grey800,
            style = style
        )

    }

}


@Composable
private fun OrderDetailFooterGuideText(
    modifier : Modifier = Modifier,
    phoneButtonText : String?,
    onClickPhoneButton : () -> Unit,
){

    // The top and bottom padding sit outside the grey rounded background, while the 12dp padding
    // after it insets the content inside the box.
    Column(
        modifier = modifier
            .padding(
                top = 16.dp,
                bottom = 40.dp
            )
            .background(
                    color = grey300,
                    shape = RoundedCornerShape(6.dp)
                )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Top alignment keeps the icon level with the first line when the notice text wraps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {

            Icon(
                painter = painterResource(R.drawable.ic_warning_filled_small),
                contentDescription = "주문 상세 안내 문구",
                tint = grey500

            )

            Text(
                text = "구매자의 단순 변심 등으로 인한 결제 취소는 제공하지 않고 있습니다. 그 외의 결제 취소 관련 문의는 해당 매장에 연락해 주시기 바랍니다",
                color = grey800,
                style = caption1Regular.toTextStyle()
            )

        }

        // isNullOrBlank hides the button for null, empty or whitespace-only text. The check also
        // smart-casts phoneButtonText to a non-null String for the button.
        if(!phoneButtonText.isNullOrBlank()){
            GhostTextButton(
                text = phoneButtonText,
                ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
                ghostTextBtnSize = GhostTextBtnSize.SMALL,
                isEnabled = true,
                iconStart = R.drawable.ic_phone_filled_small,
                onClick = onClickPhoneButton
            )
        }


    }

}
