/*
 * Replaces the host placeholder with a dash and the reduced flavor name for Develop and Staging,
 * and removes it otherwise, giving app.web.example.
 */
package com.ralrarix.core.common.url

import com.ralrarix.core.common.buildenv.Flavor

class PlatformWebBaseUrl(flavor: Flavor) : BaseUrl() {
    private val subDomain = when (flavor) {
        Flavor.Develop,
        Flavor.Staging -> "-" + flavor.reducedName
        else -> ""
    }

    override val default: String = "https://app{SUB_DOMAIN}.web.example".replace(SUB_DOMAIN, subDomain)

    companion object {
        private const val SUB_DOMAIN = "{SUB_DOMAIN}"
    }
}
