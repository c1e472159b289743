/*
 * Offers a suspending lookup that picks a random name from a remote-config list, plus a
 * fire-and-forget reset of a stored store identifier through an injected use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.domain.usecase.event.store100.SetStore100PriceDiscountCheckStoreIdentifierUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class Store100PriceDiscountEventViewModel @Inject constructor(
    private val setStore100PriceDiscountCheckStoreIdentifierUseCase: SetStore100PriceDiscountCheckStoreIdentifierUseCase
) : ViewModel() {

    suspend fun get100EventRandomName(): String {
        // Turns the callback-based config fetch into a suspend call; each callback path resumes
        // once.
        return suspendCancellableCoroutine { continuation ->
            FirebaseRemoteConfigUtil.getValue(
                "share_100event_name_list",
                { firebaseRemoteConfigValue ->
                    try {
                        // The config value is a JSON-like string array; one entry is picked at random
                        val jsonArrayString = firebaseRemoteConfigValue.asString()
                            .removeSurrounding("[", "]")
                            .takeIf { it.isNotEmpty() }

                        // Splits on the quote-comma separator, e.g. ["a b", "c"] gives "a b and
                        // "c"; an empty [] gives no entries and an empty result.
                        val jsonArray = jsonArrayString?.split("\",") ?: listOf()

                        // Strips every quote and every space, including spaces inside a name, so
                        // the example yields ab and c.
                        val randomName = jsonArray.map {
                            it.replace("\"", "").replace(" ", "")
                        }.randomOrNull() ?: ""
                        continuation.resume(randomName)
                    } catch (e: Exception) {
                        // Parse failures and fetch errors fall back to the same fixed name.
                        continuation.resume("철수는")
                    }
                },
                { error ->
                    continuation.resume("철수는")
                }
            )
        }
    }

    /**
     * Writes an empty string as the identifier; the launch is cancelled if the ViewModel is
     * cleared first.
     */
    fun clearStore100PriceDiscountCheckStoreIdentifier() {
        viewModelScope.launch {
            setStore100PriceDiscountCheckStoreIdentifierUseCase("")
        }
    }

}
