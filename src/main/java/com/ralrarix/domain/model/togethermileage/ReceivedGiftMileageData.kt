/*
 * An immutable record of a received gift: sender details, card comment and image, store, date and
 * state as strings, plus the integer point amount and point kind.
 */
package com.ralrarix.domain.model.togethermileage

data class ReceivedGiftMileageData constructor(
        val identifier: String,
        val friendName: String,
        val friendProfile: String,
        val friendPhone: String,
        val cardComment: String,
        val cardImage: String,
        val storeName: String,
        val date: String,
        val state: String,
        val point: Int,
        val pointKind: Int
)
