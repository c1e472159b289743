/*
 * Takes the main service default and builds a legacy callback address with a dev- host prefix only
 * for Develop.
 */
package com.ralrarix.core.common.url

import com.ralrarix.core.common.buildenv.Flavor

/**
 * PayU 링크 메인 url 주소
 */
class PayULinkUrl(flavor: Flavor): BaseUrl() {
    /**
     * Because a new MainServiceBaseUrl is built here, its system property override applies here
     * too.
     */
    override val default: String = MainServiceBaseUrl(flavor).default

    /**
     * 기존 API에서 사용하던 콜백용 Url주소 <br>
     *
     */
    val legacyCallbackUrl = StringBuilder("https://")
        .append(
            when (flavor) {
                Flavor.Develop -> "dev-"
                Flavor.Staging -> ""
                Flavor.Product -> ""
            }
        )
        .append("finance.shop.example/passmoney-ledgers")
        .toString()

    override fun toString(): String = default
}
