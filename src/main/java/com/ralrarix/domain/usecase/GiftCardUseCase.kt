/*
 * Applies gift-card rules for an order: spent percentage, expiry checks, code formatting and
 * validation, and which usable cards are selected and how much each covers. Selection works by
 * sequence: selectGiftProductUse gives a card the next sequence number and an amount capped by the
 * unpaid order price. deselectGiftCardAndRefresh then removes one card and reallocates later cards
 * in sequence order. Some methods change the objects passed in (clearAlreadyUseGiftProduct,
 * isOverExtinctionDate), while others work on copies. List scans run on Dispatchers.Default.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.ralrarix.domain.util.calculateDateDistance
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GiftCardUseCase {

    /**
     * Returns the spent share of the initial price, truncated; e.g. 10000 initial and 2500
     * remaining gives 7500 / 10000 * 100 = 75. With a zero initial price the float division throws
     * no exception.
     */
    fun getDeductionRatePercentage(initialPrice: Int, remainPrice: Int): Int {
        val price = (initialPrice - remainPrice).toFloat()
        val percentage = (price / initialPrice) * 100
        return percentage.toInt()
    }

    /**
     * A null expiry leaves the calendar at now, so the current time is compared with itself; only
     * a negative distance counts as expired.
     */
    fun isExpiryGiftProduct(expiryDate: Date?): Boolean {
        val expiredDate = GregorianCalendar()
        expiryDate?.let {
            expiredDate.time = it
        }
        val monthDist = calculateDateDistance(expiredDate.time, GregorianCalendar().time)
        return monthDist < 0
    }

    suspend fun checkAlreadyUseGiftProduct(
        list: List<UsableGiftCard>,
        alreadyUseList: List<UsableGiftCard>,
    ): List<UsableGiftCard> =
        withContext(Dispatchers.Default) {
            // Each already-used card replaces the first card in list with the same identifier, and
            // unmatched ones are ignored. With duplicate identifiers, the later already-used entry
            // wins.
            val changeList = list.toMutableList()
                .apply {
                    alreadyUseList.forEach { useGoods ->
                        val listIndex = list.indexOfFirst { it.identifier == useGoods.identifier }
                        if (listIndex >= 0 && listIndex < list.size) {
                            this[listIndex] = useGoods
                        }
                    }
                }

            return@withContext changeList
        }

    fun clearAlreadyUseGiftProduct(
        alreadyUseList: List<UsableGiftCard>,
    ): List<UsableGiftCard> {
        // apply changes the given instances in place, so the caller's objects also become unused.
        return alreadyUseList.map { gift ->
            gift.apply { isUse = false }
        }
    }

    /**
     * Keeps only ASCII letters and digits, uppercases them and inserts a dash before every fourth
     * character; e.g. "ab12 cd34ef56" becomes "AB12-CD34-EF56".
     */
    fun formatGiftCardCodeStyle(input: String): String {

        val replaceBeforeCode = input.replace("[^A-Za-z0-9]".toRegex(), "")

        val stringBuffer = StringBuilder()
        var cursorForAddDash = 0

        var i = 0
        while (i < replaceBeforeCode.length) {

            val c = replaceBeforeCode[i]
            val currentNumberCursor = cursorForAddDash % 4
            // The cursor > 0 test stops a leading dash.
            if (cursorForAddDash > 0 && currentNumberCursor == 0) {
                stringBuffer.append("-")
            }
            val makeStringC = c.toString()
            val makeMaplesStringC = makeStringC.uppercase()
            stringBuffer.append(makeMaplesStringC)

            i++
            cursorForAddDash++
        }

        return stringBuffer.toString()
    }

    fun isMatchGiftCardCodeRegex(code: String): Boolean {
        val regex = Regex(pattern = "^[0-9A-Z]{4}-[0-9A-Z]{4}-[0-9A-Z]{4}$")
        return regex.matches(input = code)
    }

    fun isOverExtinctionDate(
        expiryDate: Calendar,
        extinctionDate: Calendar,
        extendDateAmount: Int,
    ): Boolean {
        // This changes the caller's expiryDate; e.g. expiry on day 10 extended by 5 becomes day
        // 15, and an extinction on day 12 is before it, so the result is true.
        expiryDate.add(Calendar.DATE, extendDateAmount)
        return extinctionDate.before(expiryDate)
    }

    fun setActiveGiftCard(
        selectIndex: Int,
        giftCardList: List<SearchGiftCardData.GiftCardData>,
    ): List<SearchGiftCardData.GiftCardData> {
        // All copies are cleared first, so at most one card ends up selected and the input objects
        // keep their flags.
        val giftList = giftCardList.map { it.copy().apply { isSelect = false } }.toMutableList()

        // An out-of-range index leaves every card unselected
        runCatching {
            giftList[selectIndex].apply {
                isSelect = !isSelect
            }
        }

        return giftList
    }

    fun selectGiftProductUse(
        orderRemainPrice: Int,
        selectGiftProduct: UsableGiftCard,
        selectGiftProductList: List<UsableGiftCard>,
    ): UsableGiftCard {

        return selectGiftProduct.copy().apply {
            isUse = true
            // The sequence is the list size plus one.
            selectSequence = if (selectGiftProductList.isNotEmpty()) {
                selectGiftProductList.lastIndex + 2
            } else {
                1
            }
            // Both branches take the smaller of orderRemainPrice and the card's remainPrice; e.g.
            // 3000 unpaid against a 5000 card gives 3000.
            useAmount = if (selectGiftProductList.isEmpty()) {
                when {
                    orderRemainPrice < this.remainPrice -> orderRemainPrice
                    else -> this.remainPrice
                }
            } else {
                if (orderRemainPrice >= this.remainPrice) {
                    this.remainPrice
                } else {
                    orderRemainPrice
                }
            }
        }
    }

    fun deselectGiftCardAndRefresh(
        giftCardList: List<UsableGiftCard>,
        deselectGiftCard: UsableGiftCard,
        position: Int,
        orderPrice: Int,
    ): List<UsableGiftCard> {

        val coverterListItem = mutableListOf<UsableGiftCard>()
        // Starts from the unpaid price after all used cards, then adds back the deselected card's
        // amount; position must be its index in giftCardList.
        var coverterTotalPriceAmount = orderPrice

        giftCardList.forEach { card ->
            if (card.isUse) {
                coverterTotalPriceAmount -= card.useAmount
            }
            coverterListItem.add(card.copy())
        }

        val deSelectCopyItem = deselectGiftCard.copy()
        val pastSequence = deSelectCopyItem.selectSequence

        coverterTotalPriceAmount += deSelectCopyItem.useAmount

        deSelectCopyItem.apply {
            isUse = false
            selectSequence = -1
            useAmount = 0
        }

        coverterListItem[position] = deSelectCopyItem

        // filter returns the same copied objects, so these updates appear in the returned list.
        // Each later card moves down one place, returns its old amount to the pool and takes
        // min(remainPrice, pool). For example, with order 10000, A seq 1 using 6000 and B seq 2
        // using 4000 of 5000: deselecting A gives pool 6000, then B becomes seq 1 and pool 10000,
        // so B takes 5000.
        coverterListItem.filter { it.selectSequence > pastSequence }
            .sortedBy { it.selectSequence }
            .forEach { card ->

                card.selectSequence = card.selectSequence - 1
                coverterTotalPriceAmount += card.useAmount

                if (coverterTotalPriceAmount >= card.remainPrice) {
                    card.useAmount = card.remainPrice
                    coverterTotalPriceAmount -= card.useAmount
                } else {
                    card.useAmount = coverterTotalPriceAmount
                    coverterTotalPriceAmount -= card.useAmount
                }
            }

        return coverterListItem
    }
    /**
     * Equality counts as over the limit.
     */
    fun isPriceOverLimit(
        orderPrice: Int,
        selectedGiftCardPrice: Int,
    ) = orderPrice <= selectedGiftCardPrice

    suspend fun findDefaultCardIndex(
        cardList: List<SearchGiftCardData.GiftCardData>,
        cardIdentifier: String
    ): Int = withContext(Dispatchers.Default) {
        return@withContext when {
            // A blank identifier, no match or an empty list all give index 0.
            cardIdentifier.isBlank() -> 0
            else -> {
                cardList.indexOfFirst {
                    it.identifier == cardIdentifier
                }
                    .let {
                        if (it != -1) it else 0
                    }
            }
        }
    }

    suspend fun findClosestBirthdayFriend(list: List<GiftFriendData>): GiftFriendData? =
        withContext(Dispatchers.Default) {
            // sorted() uses GiftFriendData's own Comparable ordering, and an empty list gives
            // null.
            list.sorted().firstOrNull()
        }
}
