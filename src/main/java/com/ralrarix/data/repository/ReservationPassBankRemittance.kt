/*
 * Posts a PassBank remittance reservation with the bank type's code and reports true.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.serialized.passmoney.BankType

//패스뱅크 송금 예약
suspend fun MileageMarketRepositoryImpl.reservationPassBankRemittance(
    bankType: BankType,
    accountNumber: String,
    remittancePrice: Long,
    ownerName: String
): Boolean {
    passBankDataSource.postReservationPassBankRemittance(
        bankType.bankCode,
        accountNumber,
        remittancePrice.toInt(),
        ownerName
    )
    // The post call's result is not checked, so true comes back whenever that call completes.
    return true
}
