/*
 * Reads a JSON server-error setting from Firebase Remote Config under the given key. When it
 * parses, the setting is published to the view model's _orderServerErrorState as a
 * Fail.ServerErrorState that carries its isError flag and description. The instance is itself the
 * callback and is invoked with the fetched config.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.common.ServerErrorRemoteConfig

class ReorderServerErrorRemoteConfigCallback(private val key: String, private val viewModel: ReorderViewModel) :
    ((FirebaseRemoteConfig) -> Unit) {
    override fun invoke(remoteConfig: FirebaseRemoteConfig) {
        val result = runCatching {
            KotlinSerializationUtil.defaultJson.decodeFromString(
                ServerErrorRemoteConfig.serializer(),
                remoteConfig.getString(key)
            )
        }

        // A missing or malformed config leaves _orderServerErrorState unchanged and reports
        // nothing.
        if (result.isSuccess) {
            result.getOrThrow().run {
                viewModel._orderServerErrorState.value = OrderUiState.Fail.ServerErrorState(this.isError, this.description)
            }
        }
    }
}
