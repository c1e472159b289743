/*
 * Decodes a paged pass money history reply from JSON and turns each entry into the domain
 * PassMoneyHistory model. The outer class holds the total count, page count and raw entries. Each
 * nested entry maps itself through toPassMoneyHistory, so callers decode first and then map the
 * list.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyStatus
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a reply missing total_data_count, max_page or data still decodes,
 * giving 0, 0 and an empty list.
 */
@Serializable
data class GetPassMoneyHistoryResponse(
    @SerialName("total_data_count")
    @Serializable
    val dataCount: Int = 0,
    @SerialName("max_page")
    @Serializable
    val maxPage: Int = 0,
    @SerialName("data")
    val passMoneyHistoryList: List<HistoryResponse> = emptyList(),
) {
    /**
     * One history entry as the server sends it. passmoney_charge_method is the only field with no
     * default value; the account, card, order and expiry fields default to null.
     */
    @Serializable
    data class HistoryResponse(
        @SerialName("identifier")
        @Serializable
        val passMoneyIdentifier: String = "",
        @SerialName("user_identifier")
        @Serializable
        val userIdentifier: String = "",
        @SerialName("status")
        @Serializable
        val status: String = "",
        @SerialName("total_price")
        @Serializable
        val totalPrice: Int = 0,
        @SerialName("price")
        @Serializable
        val price: Int = 0,
        @SerialName("used_price")
        @Serializable
        val usedPrice: Int = 0,
        @SerialName("passmoney_charge_account_identifier")
        @Serializable
        val passMoneyChargeAccountIdentifier: String? = null,
        @SerialName("passmoney_charge_account")
        @Serializable
        val passMoneyChargeAccount: PassMoneyChargeAccountResponse? = null,
        @SerialName("order_identifier")
        @Serializable
        val orderIdentifier: String? = null,
        @SerialName("given_reward_amount")
        @Serializable
        val givenRewardAmount: Int = 0,
        @SerialName("description")
        @Serializable
        val description: String = "",
        @SerialName("expiry_date")
        @Serializable
        val expiryDate: String? = null,
        @SerialName("created_date")
        @Serializable
        val createdDate: String = "",
        @SerialName("passmoney_charge_method")
        @Serializable
        val passmoneyChargeMethod: String?,
        @SerialName("passmoney_charge_card")
        @Serializable
        val passmoneyChargeCard: PassmoneyChargeCardResponse? = null,
    ) {
        // Renames fields into the domain model and flattens the nested account, so a null
        // passmoney_charge_account leaves bankNumber, bankOwnerName and bankName null. Only the
        // code of the looked-up EnumPassMoneyStatus is kept. A null charge method becomes an empty
        // string, and a null card stays null without calling toModel.
        fun toPassMoneyHistory() = PassMoneyHistory(
            identifier = passMoneyIdentifier,
            description = description,
            passMoney = price,
            totalPassMoney = totalPrice,
            usedPassMoney = usedPrice,
            date = createdDate,
            expiryDate = expiryDate,
            status = EnumPassMoneyStatus.getEnumPassMoneyStatus(status).code,
            accountIdentifier = passMoneyChargeAccountIdentifier,
            bankNumber = passMoneyChargeAccount?.accountNumber,
            bankOwnerName = passMoneyChargeAccount?.accountHolder,
            bankName = passMoneyChargeAccount?.bankName,
            reward = givenRewardAmount,
            passmoneyChargeMethod = passmoneyChargeMethod ?: "",
            passmoneyChargeCard = passmoneyChargeCard?.toModel()
        )
    }
}
