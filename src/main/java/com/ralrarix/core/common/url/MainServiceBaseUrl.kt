package com.ralrarix.core.common.url

import com.ralrarix.core.common.buildenv.Flavor

class MainServiceBaseUrl(flavor: Flavor) : BaseUrl() {

    // The system property BASE_URL_PROPERTY, when set, points the app at another server (e.g. the stand-in on this machine).
    override val default: String = System.getProperty(BASE_URL_PROPERTY)
        ?: "https://{SUB_DOMAIN}.shop.example:9999".replace(SUB_DOMAIN, flavor.subDomain)

    val v2: String = getDerivedUrl("")

    val orderReturn: String = getDerivedUrl("v2/orders/verification")

    override fun toString(): String = default

    companion object {
        private const val SUB_DOMAIN = "{SUB_DOMAIN}"
        const val BASE_URL_PROPERTY = "passorder.mainServiceBaseUrl"
    }

}
