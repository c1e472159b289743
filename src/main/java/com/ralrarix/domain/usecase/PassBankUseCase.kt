/*
 * Stateless helpers for a bank-transfer screen: they expand a history filter, pull a bank name and
 * account number out of pasted text, match a bank by name, spell out won amounts and edit an
 * amount digit by digit. The class has no fields, so its methods can be called in any order. Two
 * methods accept the same account-number shapes: three dash-separated groups, or a run of at least
 * eleven digits.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.enumset.passbank.EnumPassBankHistoryKind
import com.ralrarix.domain.serialized.passmoney.BankType
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PassBankUseCase @Inject constructor() {

    /**
     * ALL expands to REMITTANCE, CHANGE and DEPOSIT, and any other kind gives a one-element list.
     * Each call returns a new mutable list.
     */
    fun getPassBankHistoryFilterList(historyKind: EnumPassBankHistoryKind): MutableList<EnumPassBankHistoryKind> {
        val filterList = mutableListOf<EnumPassBankHistoryKind>()

        when (historyKind) {
            EnumPassBankHistoryKind.ALL -> {
                filterList.addAll(
                    listOf(
                        EnumPassBankHistoryKind.REMITTANCE,
                        EnumPassBankHistoryKind.CHANGE,
                        EnumPassBankHistoryKind.DEPOSIT,
                    )
                )
            }

            else -> {
                filterList.add(historyKind)
            }
        }

        return filterList
    }

    /**
     * Null or blank input gives "". The patterns are tried with number-then-name first. The output
     * always puts the name first, so "123-45-678 MyBank" and "MyBank 123-45-678" both give "MyBank
     * 12345678".
     */
    suspend fun getClipBoardBankCopyPattern(string: String?): String {
        return withContext(Dispatchers.Default) {
            if (string.isNullOrBlank()) return@withContext ""
            val bankNumberAndNamePattern =
                "^\\d{11,}\\s\\D+\$|^[0-9,X]{3,6}-[0-9,X]{2,6}-[0-9,X]*\\s\\D+\$".toRegex()
            val bankNameAndNumberPattern =
                "^\\D+\\s\\d{11,}\$|^\\D+\\s[0-9,X]{3,6}-[0-9,X]{2,6}-[0-9,X]*\$".toRegex()
            val bankOnlyBankNumberPattern =
                "^[0-9,X]{3,6}-[0-9,X]{2,6}-[0-9,X]*\$|\\d{11,}\$".toRegex()

            var bankName = ""
            var bankNumber = ""

            when {
                bankNumberAndNamePattern.matches(string) -> {
                    kotlin.runCatching {
                        // The text is split on single spaces and must give exactly two parts. A
                        // name that contains a space passes the regex but splits into three parts,
                        // which leaves both values empty and the result "".
                        val result = string.split(" ")
                        if (result.count() == 2) {
                            bankName =
                                result[1].replace("-", "")
                                    .replace(" ", "")

                            bankNumber =
                                result[0].replace("-", "")
                                    .replace(" ", "")
                        }
                    }
                }

                bankNameAndNumberPattern.matches(string) -> {
                    kotlin.runCatching {
                        val result = string.split(" ")
                        if (result.count() == 2) {
                            bankNumber =
                                result[1].replace("-", "")
                                    .replace(" ", "")

                            bankName =
                                result[0].replace("-", "")
                                    .replace(" ", "")
                        }
                    }
                }

                bankOnlyBankNumberPattern.matches(string) -> {
                    kotlin.runCatching {
                        bankNumber = string.replace("-", "")
                            .replace(" ", "")
                    }
                }
            }

            val copyString = if (bankName.isNotBlank()) "$bankName $bankNumber" else bankNumber
            return@withContext copyString
        }
    }

    /**
     * Takes the first space-separated token and returns the first entry whose bankName contains
     * it, with a null bankName counted as empty. A leading space gives an empty token, which every
     * entry contains.
     */
    fun getMatchingNameBankType(bankTypeList: List<BankType>, string: String): BankType? {
        if (string.isBlank()) return null
        val bankName = string.split(" ").firstOrNull()
        return bankTypeList.firstOrNull { (it.bankName ?: "").contains(bankName ?: "") }
    }

    /**
     * A single token must match the account pattern and comes back without hyphens. With two or
     * more tokens, the second one is returned unchecked, so "MyBank 123-45" gives "123-45".
     */
    fun getBankAccountFromString(string: String): String {
        if (string.isBlank()) return ""
        val list = string.split(" ")
        val bankAccount = when (list.count()) {
            0 -> {
                ""
            }

            1 -> {
                val bankOnlyBankNumberPattern =
                    "^[0-9,X]{3,6}-[0-9,X]{2,6}-[0-9,X]*\$|\\d{11,}\$".toRegex()

                if (bankOnlyBankNumberPattern.matches(string)) {
                    string.replace("-", "")
                        .replace(" ", "")
                } else {
                    ""
                }
            }

            else -> {
                list[1]
            }
        }
        return bankAccount
    }

    /**
     * Splits the amount into ten-thousands, thousands and a remainder. For example, 12345 gives
     * manCount 1, chunCount 2 and c 345, so the result is "1만 2천 345원". Zero or negative amounts
     * give only "원".
     */
    fun changeMoneyKoreanSpeaking(money: Long): String {
        val sb = StringBuilder()
        val man = 10000L
        val chun = 1000L
        val manCount = money.div(man)
        val now = money % man
        val chunCount = now.div(chun)
        val c = now % chun

        if (manCount > 0) {
            sb.append("${manCount}만 ")
        }
        if (chunCount > 0) {
            sb.append("${chunCount}천 ")
        }
        if (c > 0f) {
            sb.append("$c ")
        }
        // Removes the trailing space left after the last part.
        if (sb.length > 1) {
            sb.deleteCharAt(sb.lastIndex)
        }
        sb.append("원")
        return sb.toString()
    }

    /**
     * Appends the digits of appendNumber and caps the result at 99999999, so 1234 and 5 give
     * 12345.
     */
    fun appendIntSuffix(number: Long, appendNumber: Int): Long {
        val nextNumber = "$number$appendNumber".toLong()
        return if (nextNumber > 99999999) 99999999 else nextNumber
    }

    /**
     * Drops the last digit, so 12345 gives 1234. Any value below 10, negatives included, gives 0.
     */
    fun deleteIntSuffix(number: Long): Long {
        if (number < 10) return 0
        val sb = StringBuilder("$number")
        sb.deleteCharAt(sb.lastIndex)
        return sb.toString().toLong()
    }

    /**
     * Uses the default time zone. Returns true from 23:30 through the whole 07:00 minute.
     */
    fun checkBankInspectionTime(): Boolean {
        val calendar = GregorianCalendar()

        val now = Pair(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        return now.first > 23 || (now.first == 23 && now.second >= 30) || now.first < 7 || (now.first == 7 && now.second <= 0)
    }
}
