/*
 * Parses a pass-money history from server-style JSON with Gson and checks isCardCharge both ways.
 * The flag is true for the CARD charge method and false for a copy changed to BANK_ACCOUNT.
 */
package com.ralrarix.domain.serialized.passmoney

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class PassMoneyHistoryTest {
    @Test
    fun aCardChargeReadFromTheServersJsonIsACardCharge() {
        // As PassMoneyService.getPassMoneyInfo reads its histories: Gson, no constructor run.
        val json = """{"identifier":"pm-1","description":"패스머니 충전","passmoney":10000,"total_passmoney":10000,
            "used_passmoney":0,"date":"2024-01-05","status":1,"passmoney_charge_method":"CARD"}"""
        val history = Gson().fromJson(json, PassMoneyHistory::class.java)
        // copy changes only the charge method, so the second value shows that isCardCharge follows
        // that field.
        assertEquals(listOf(true, false), listOf(history.isCardCharge, history.copy(passmoneyChargeMethod = "BANK_ACCOUNT").isCardCharge))
    }
}
