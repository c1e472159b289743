/*
 * Holds the DEEPLINK string key, inlined wherever it is referenced.
 */
package com.ralrarix.core.common.constant

object CommonTransferKey {
    const val DEEPLINK = "deeplink"
}
