/*
 * Holds the data for one order request as a tree of immutable data classes, with the top-level
 * model owning order, payment method, tax, shop value, cash and deposit sections. Each class is
 * Parcelable through @Parcelize, so the whole tree can be written to a Parcel and passed between
 * Android components. Required values are non-null constructor parameters, and every optional
 * section defaults to null, so a caller sets only what applies.
 */
package com.ralrarix.domain.model.kicc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Any type added as a property must itself be Parcelable or otherwise supported by Parcelize, or
 * the generated parcel code will not compile.
 */
@Parcelize
data class PostKiccOrderRequestModel(
    val mallId: String,
    val shopOrderNo: String,
    val amount: Int,
    val payMethodTypeCode: String,
    val currency: String,
    val returnUrl: String,
    val deviceTypeCode: String,
    val clientTypeCode: String,
    val langFlag: String? = null,
    val appScheme: String? = null,
    val orderInfo: OrderInfo,
    val payMethodInfo: PayMethodInfo? = null,
    val taxInfo: TaxInfo? = null,
    val shopValueInfo: ShopValueInfo? = null,
    val cashInfo: CashInfo? = null,
    val depositInfoList: List<DepositInfo>? = null
) : Parcelable {
    @Parcelize
    data class OrderInfo(
        val goodsName: String,
        val customerInfo: CustomerInfo? = null
    ) : Parcelable

    @Parcelize
    data class CustomerInfo(
        val customerId: String? = null,
        val customerName: String? = null,
        val customerMail: String? = null,
        val customerContactNo: String? = null,
        val customerAddr: String? = null
    ) : Parcelable

    /**
     * Card options are nested inside this class, while VirtualAccountMethodInfo is declared on the
     * outer model and referenced here by its simple name.
     */
    @Parcelize
    data class PayMethodInfo(
        val mobileCd: String? = null,
        val cashReceiptUsed: String? = null,
        val cardMethodInfo: CardMethodInfo? = null,
        val virtualAccountMethodInfo: VirtualAccountMethodInfo? = null,
    ) : Parcelable {

        /**
         * Per-card settings come from cardInfoList, which reuses the outer CardList type.
         */
        @Parcelize
        data class CardMethodInfo(
            val paymentType: String? = null,
            val installmentMonthList: List<Int>? = null,
            val setFreeInstallment: String? = null,
            val setCardPoint: String? = null,
            val joinCd: String? = null,
            val displayArea: List<String>? = null,
            val usedSpayCode: List<String>? = null,
            val cardInfoList: List<CardList>? = null
        ) : Parcelable
    }

    @Parcelize
    data class VirtualAccountMethodInfo(
        val bankList: List<String>? = null,
        val expiryDate: String? = null,
        val expiryTime: String? = null
    ) : Parcelable

    /**
     * No property has a default, so all three strings must be given whenever this section is
     * present.
     */
    @Parcelize
    data class CashInfo(
        val issueType: String,
        val authType: String,
        val authValue: String
    ) : Parcelable

    @Parcelize
    data class CardList(
        val cardCd: String? = null,
        val cardPoint: String? = null,
        val freeInstallmentMonthList: List<Long>? = null,
    ) : Parcelable

    @Parcelize
    data class TaxInfo(
        val taxAmount: Long,
        val freeAmount: Long,
        val vatAmount: Long,
    ) : Parcelable

    @Parcelize
    data class ShopValueInfo(
        val customField1: String? = null,
        val customField2: String? = null,
    ) : Parcelable

    /**
     * Entries sit in a nullable list, so null and an empty list are different values to the
     * generated equals of the outer model.
     */
    @Parcelize
    data class DepositInfo(
        val dpsType: String,
        val dpsAmount: Long,
    ) : Parcelable
}
