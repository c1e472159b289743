/*
 * Fetches Passmoney billing cards by delegating to the pay view model as a suspend call.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.card.ResponseCardInfo

suspend fun PayActivityKt.fetchPassmoneyBillingCards(): List<ResponseCardInfo> = payViewModel.getPassmoneyBillingCard()
