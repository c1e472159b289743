/*
 * Built once from Environments.flavor: Develop and Staging put the reduced flavor name and a dot
 * before the link domain; other flavors use the domain bare.
 */
package com.ralrarix.core.common.url

import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.buildenv.Flavor

object PassLinkBaseUrl: BaseUrl() {
    private val flavor = Environments.flavor

    private val subDomain = when (flavor) {
        Flavor.Develop,
        Flavor.Staging -> flavor.reducedName + "."
        else -> ""
    }

    private val domain : String = "link.example"

    override val default: String = "https://$subDomain$domain"
}
