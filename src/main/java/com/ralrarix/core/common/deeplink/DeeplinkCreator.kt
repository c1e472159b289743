/*
 * Builds deep link strings by joining the shared scheme constant with a path and query.
 */
package com.ralrarix.core.common.deeplink

object DeeplinkCreator {

    const val PROTOCOL = "applinkspassorder://"

    fun getKarrotShareGuideDeeplink(collectingMileagePostIdentifier: String, step: Int): String {
        // Values go in as given, so identifier "a1" with step 2 ends in identifier=a1&step=2.
        val pathAndQuery = "collecting-market/sales-posts/karrot-guide?identifier=$collectingMileagePostIdentifier&step=${step}"
        return PROTOCOL + pathAndQuery
    }

}
