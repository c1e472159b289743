/*
 * Fixed build settings: debug off, and the flavor looked up by name, with Product as the fallback.
 */
package com.ralrarix.core.common.buildenv

object Environments {
    val isDebugMode: Boolean = false

    val flavor: Flavor = Flavor.getFlavorByName("product") ?: Flavor.Product
}
