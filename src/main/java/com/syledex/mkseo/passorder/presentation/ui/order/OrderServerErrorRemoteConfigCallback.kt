/*
 * Decodes a ServerErrorRemoteConfig from the given key and publishes its isError flag and
 * description as the order server-error fail state.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.common.ServerErrorRemoteConfig
import kotlinx.serialization.decodeFromString

class OrderServerErrorRemoteConfigCallback(
    private val key: String,
    private val viewModel: PayViewModel,
) : (FirebaseRemoteConfig) -> Unit {
    override fun invoke(remoteConfig: FirebaseRemoteConfig) {
        runCatching {
            val remoteData = remoteConfig.getString(key)

            KotlinSerializationUtil.defaultJson.decodeFromString<ServerErrorRemoteConfig>(
                remoteData,
            )
        }.onSuccess {
            // If reading or decoding fails, nothing is set, so the previous state stays.
            viewModel._orderServerErrorState.value =
                OrderUiState.Fail.ServerErrorState(it.isError, it.description)
        }
    }
}
