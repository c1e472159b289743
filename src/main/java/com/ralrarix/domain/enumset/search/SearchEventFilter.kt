/*
 * Parcelable event filter choices that can be carried inside Android bundles and intents.
 */
package com.ralrarix.domain.enumset.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SearchEventFilter: Parcelable {
    ALL,
    STORE_100,
    STORE_HOSTED_EVENT,
    ;
}
