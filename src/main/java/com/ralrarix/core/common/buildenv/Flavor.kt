/*
 * Models the three build flavors as a sealed hierarchy, each giving a subdomain and a short name,
 * and builds per-flavor service URLs from itself on first use. Lookup by name matches the
 * lowercased object name.
 */
package com.ralrarix.core.common.buildenv

import com.ralrarix.core.common.url.MainServiceBaseUrl
import com.ralrarix.core.common.url.PayULinkUrl

@Suppress("Unused")
sealed class Flavor {

    abstract val subDomain: String
    /**
     * Taken from the runtime object's class, so Staging yields "staging"; renaming an object
     * changes its lookup key.
     */
    val flavorName: String = this::class.java.simpleName.lowercase()
    abstract val reducedName: String

    object Product : Flavor() {
        override val subDomain: String
            get() = "release"
        override val reducedName: String
            get() = "prod"
    }

    object Develop : Flavor() {
        override val subDomain: String
            get() = "development"
        override val reducedName: String
            get() = "dev"
    }

    object Staging : Flavor() {
        override val subDomain: String
            get() = "staging"
        override val reducedName: String
            get() = "stg"
    }

    val baseUrl by lazy { MainServiceBaseUrl(this) }
    val payUUrl by lazy { PayULinkUrl(this) }

    companion object {
        /**
         * Exact, case-sensitive match; short names such as "prod", or "Product", return null.
         */
        fun getFlavorByName(flavorName: String): Flavor? {
            return when (flavorName) {
                Product.flavorName -> Product
                Staging.flavorName -> Staging
                Develop.flavorName -> Develop
                else -> null
            }
        }
    }
}
