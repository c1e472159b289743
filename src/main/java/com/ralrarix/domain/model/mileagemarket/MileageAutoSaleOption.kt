/*
 * Holds one discount-rate choice for automatic mileage sales and derives display labels from that
 * rate. Prices are based on a fixed 1000-point standard. isSelected is mutable so a list of these
 * options can track the current choice.
 */
package com.ralrarix.domain.model.mileagemarket

import com.ralrarix.core.common.util.formatMoney
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.Serializable

@Serializable
data class MileageAutoSaleOption(
    val discountRate: Double = 0.0,
    var isSelected: Boolean = false
) {
    private val salesStandard: Int = 1000

    /**
     * Unlike discountTitle, a 0.0 rate gets its own label here instead of "-0%".
     */
    val bulkSaleDiscountChipTitle: String
        get() {
            return if (discountRate == 1.0) {
                "무료나눔"
            } else if (discountRate == 0.0) {
                "할인안함"
            } else {
                "-" + (discountRate * 100).toInt() + "%"
            }
        }

    val discountTitle: String
        get() {
            return if (discountRate == 1.0) "무료나눔" else "-" + (discountRate * 100).toInt() + "%"
        }

    val salesStandardTitle: String
        get() {
            return "${salesStandard}P"
        }

    val expectedDiscountTitle: String
        get() {
            return if (discountRate == 1.0) "무료나눔" else (discountRate * 100).toInt()
                .toString() + "%"
        }

    val expectedSalesPriceTitle: String
        get() {
            // The discount is truncated to an Int before it is subtracted, so 0.5 gives 1000 - 500
            // = "500원".
            return (salesStandard - (salesStandard * discountRate).toInt()).toString() + "원"
        }

    val descriptionSentence: String
        get() {
            // The >= 1.0 branch avoids dividing by zero. Otherwise the threshold is 100 / (1 -
            // rate), rounded up: 0.5 gives 200P and 0.3 gives 142.86, which becomes 143P.
            return if (discountRate >= 1.0) {
                "* 적립이 생길 때마다 무료나눔글이 자동으로 올라가요"
            } else {
                "* ${
                    formatMoney(
                        BigDecimal("100").divide(
                            BigDecimal("1").subtract(
                                BigDecimal(discountRate.toString())
                            ),
                            0,
                            RoundingMode.UP
                        )
                            .toInt()
                    )
                }P 이상 모이면 판매글이 자동으로 올라가요"
            }
        }
}
