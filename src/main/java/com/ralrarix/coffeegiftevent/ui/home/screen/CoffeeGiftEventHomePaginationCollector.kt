/*
 * Calls onPagination only when an emitted value equals the current inviteeListSize plus three, for
 * example 13 with 10 invitees; null or any other value does nothing.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class CoffeeGiftEventHomePaginationCollector(
            private val onPagination: () -> Unit, 
            private val inviteeListSize: State<Int>, 
        ) : FlowCollector<Int?> {
            override suspend fun emit(value: Int?) {
                val size = (inviteeListSize.value + 3)
                if (value == size) {
                    onPagination()
                }
            }
        }
