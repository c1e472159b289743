package com.ralrarix.domain.serialized.passmoney

import com.google.gson.annotations.SerializedName

/**
 * Represent the model of the passmoney Details
 *
 * @property status -- The status of passmoney
 * @property totalPassMoney -- The current total of passmoney
 * @property chargePrice -- The charge price
 * @property basePrice -- The base price of passmoney
 * @property autoChargeBankNumber - The bank account number of automatic charge
 * @property bankOwnerName - The name of the owner of bank account of automatic charge
 * @property autoChargeBankIdentifier - The identifier of the bank account of automatic charge
 * @property bankName - The bank name of automatic charge
 * @property passMoneyHistories - The History of passmoney
 * @property autoChargeAccountData - The Information about the automatic charge account
 */
data class PassMoneyInfo(
    @SerializedName("status")
    val status: Int,
    @SerializedName("total_passmoney")
    val totalPassMoney: Int,
    @SerializedName("base_price")
    val basePrice: Int?,
    @SerializedName("charge_price")
    val chargePrice: Int?,
    @SerializedName("auto_charge_account_identifier")
    val autoChargeBankIdentifier: String?,
    @SerializedName("auto_charge_account_number")
    val autoChargeBankNumber: String?,
    @SerializedName("auto_charge_account_name")
    val bankOwnerName: String?,
    @SerializedName("auto_charge_bank")
    val bankName: String?,
    @SerializedName("histories")
    val passMoneyHistories: List<PassMoneyHistory>,
    @SerializedName("auto_charge_account")
    val autoChargeAccountData: BankAccount? = null
)
