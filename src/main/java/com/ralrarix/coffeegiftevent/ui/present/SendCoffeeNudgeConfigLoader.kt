/*
 * Loads a remote config value into the view model: it reads the string under the given key,
 * decodes it as SendCoffeeNudgeRemoteConfig with the shared default Json, and stores the result in
 * sendCoffeeNudgeInfo.
 */
package com.ralrarix.coffeegiftevent.ui.present

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.coffeegiftevent.remoteconfig.SendCoffeeNudgeRemoteConfig

/**
 * Because it implements a function type, an instance can be passed wherever a
 * (FirebaseRemoteConfig) -> Unit callback is expected.
 */
class SendCoffeeNudgeConfigLoader(
    private val key: String,
    private val model: CoffeeGiftViewModel,
) : (FirebaseRemoteConfig) -> Unit {
    override fun invoke(remoteConfig: FirebaseRemoteConfig) {
        // Decode the JSON value stored under the key; a failed decode leaves the current info unchanged.
        runCatching {
            val string = remoteConfig.getString(key)
            val defaultJson = KotlinSerializationUtil.defaultJson
            defaultJson.decodeFromString(SendCoffeeNudgeRemoteConfig.serializer(), string)
        }.getOrNull()?.let {
            model.sendCoffeeNudgeInfo = it
        }
    }
}
