/*
 * Renders a price-report field: a title, the current price with a 원 suffix, a hint, a numeric
 * input and an optional error line. The input is controlled by inputPrice, with -1 shown as an
 * empty field. Each edit is parsed to a Long, and a parse failure becomes -1. The result goes to
 * onChangeRequestedPrice only while enabled is true and only if it fits in Int. Currency
 * formatting is left to the visual transformation, so the value handed to the field is
 * inputPrice.toString().
 */
package com.ralrarix.complaint.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.complaint.util.rememberCurrencyVisualTransformation
import com.ralrarix.core_ui.util.ext.parseStringFormatToInt
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.body3Bold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.red500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.inputfield.PassorderTextField
import com.ralrarix.domain.util.formatMoney

/**
 * 제보 제품 가격 필드
 */
@Composable
fun ComplaintPriceTextField(
    modifier: Modifier = Modifier,
    title: String,
    price: Int,
    inputPrice: Int,
    showSamePriceError: Boolean,
    enabled: Boolean,
    onChangeRequestedPrice: (Int) -> Unit
) {

    // Passed as the field's visualTransformation, so formatting applies to what is displayed
    // rather than to the value built from inputPrice.
    val currencyVisualTransformation = rememberCurrencyVisualTransformation()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = grey800,
            style = h3ExtraBold.toTextStyle(),
        )
        // The price is formatted with formatMoney and followed by 원; for example, price 4500 is
        // shown as formatMoney's output plus 원.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = "${price.formatMoney()}원",
            color = grey800,
            style = h3ExtraBold.toTextStyle(),
        )

        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = "예시앱 가격보다 낮은 금액을 입력해 주세요!",
            color = grey800,
            overflow = TextOverflow.Ellipsis,
            style = body2Regular.toTextStyle(),
        )

        PassorderTextField(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            value = when(inputPrice) {
                -1 -> ""
                else -> inputPrice.toString()
            },
            onValueChange = {
                val result = try {
                    // A parse failure becomes -1L, which passes the Int.MAX_VALUE check. An
                    // unparsable entry is therefore reported as -1, the same value that renders
                    // the field empty.
                    it.parseStringFormatToInt()
                } catch (e: Exception) {
                    -1L
                }

                if(enabled && result <= Int.MAX_VALUE) {
                    // Reached only when enabled is true. A parsed value above Int.MAX_VALUE, such
                    // as 3000000000, is not reported at all.
                    onChangeRequestedPrice(result.toInt())
                }
            },
            placeholder = "제보 금액을 입력해 주세요",
            isError = showSamePriceError,
            visualTransformation = currencyVisualTransformation,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
            ),
            validator = {
                val result = try {
                    // Uses the same parse as onValueChange, so the validator rejects only values
                    // above Int.MAX_VALUE and treats parse failures as valid.
                    it.parseStringFormatToInt()
                } catch (e: Exception) {
                    -1L
                }

                result <= Int.MAX_VALUE
            }
        )

        // showSamePriceError drives both this message and the field's isError flag, so the two
        // always appear together.
        if(showSamePriceError) {
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = "매장 판매가와 동일한 금액을 입력해 주세요!",
                style = body3Bold.toTextStyle(),
                color = red500
            )
        }
    }

}

/**
 * Shows the error state with 4000 entered against a price of 4500. Because enabled is false, edits
 * are never reported.
 */
@Composable
@Preview(showBackground = true)
private fun ComplaintPriceTextFieldPreview() {
    PassOrderTheme {
        ComplaintPriceTextField(
            title = "아메리카노",
            price = 4500,
            inputPrice = 4000,
            showSamePriceError = true,
            enabled = false,
            onChangeRequestedPrice = {}
        )
    }
}
