/*
 * Works as a callback that takes a Firebase Remote Config instance. It decodes the JSON string
 * under the given key as a gift card config and publishes it to the view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.serialized.giftcard.GiftCardRemoteConfig

class GiftCardRemoteConfigHandler(
    private val key: String,
    private val model: GiftCardViewModel
) : (FirebaseRemoteConfig) -> Unit {
    override fun invoke(remoteConfig: FirebaseRemoteConfig) {
        // Missing or malformed JSON throws inside runCatching and is ignored, leaving the previous
        // config value.
        runCatching {
            remoteConfig.getString(key).run {
                KotlinSerializationUtil.defaultJson.decodeFromString<GiftCardRemoteConfig>(this)
            }
        }.onSuccess { remoteData ->
            model._giftCardRemoteConfigData.value = remoteData
        }.onFailure { }
    }
}
