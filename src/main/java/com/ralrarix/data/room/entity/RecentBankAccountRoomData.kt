/*
 * Room entity for a recently used bank account, keyed by account number, so saving the same
 * account again conflicts with its existing row.
 */
package com.ralrarix.data.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ralrarix.domain.model.passbank.RecentRemittanceBankItem

@Entity(tableName = "recent_remittance_bank")
data class RecentBankAccountRoomData(
    @PrimaryKey @ColumnInfo("bank_account") val bankAccount: String,
    @ColumnInfo("bank_code") val bankCode: String,
    @ColumnInfo("bank_name") val bankName: String,
    @ColumnInfo("created_date") val createdDate: String,
) {

    /**
     * Drops createdDate; the domain item holds only code, name and account.
     */
    fun toRecentRemittanceBankItem(): RecentRemittanceBankItem {
        return RecentRemittanceBankItem(
            bankCode = bankCode,
            bankName = bankName,
            bankAccount = bankAccount
        )
    }
}
