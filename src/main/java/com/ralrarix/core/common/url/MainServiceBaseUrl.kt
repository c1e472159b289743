package com.ralrarix.core.common.url

import com.ralrarix.core.common.buildenv.Flavor

class MainServiceBaseUrl(flavor: Flavor) : BaseUrl() {

    override val default: String = "https://{SUB_DOMAIN}.shop.example:9999".replace(SUB_DOMAIN, flavor.subDomain)

    val v2: String = getDerivedUrl("")

    val orderReturn: String = getDerivedUrl("v2/orders/verification")

    override fun toString(): String = default

    companion object {
        private const val SUB_DOMAIN = "{SUB_DOMAIN}"
    }

}
