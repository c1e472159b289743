/*
 * Decides whether a URL should be blocked in the review web flow. It returns true if the URL
 * contains any listed fragment or exactly equals the visit page URL.
 */
package com.ralrarix.receiptevent.naver_review

object BlockEtcUrlPath {
    private val pathList: List<String> = listOf(
        "help.naver.com",
        "my/home"
    )

    fun isBlockNaverReviewUrl(url: String): Boolean {
        pathList.forEach {
            if (url.contains(it)) return true
        }

        // This check needs an exact match, so the same page with a query string or a trailing
        // slash does not match.
        if (url == "https://m.place.naver.com/my/visit") return true

        return false
    }

}
