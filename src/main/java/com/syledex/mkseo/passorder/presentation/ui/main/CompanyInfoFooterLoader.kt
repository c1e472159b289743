/*
 * Fetches the "home_footer_info" string through the remote config utility. It strips the HTML
 * markup and writes the plain text into the shared state that the footer composable observes. The
 * state changes only when the callback fires; until then it keeps its previous value.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.os.Build
import android.text.Html
import androidx.compose.runtime.MutableState
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil

/** 회사 정보 footer HTML 을 remote config 에서 읽어 [companyDetailInfo] 에 적용 */
internal class CompanyInfoFooterLoader(
    private val companyDetailInfo: MutableState<String>
) {

    fun load() {
        FirebaseRemoteConfigUtil.getString("home_footer_info", { detailHtml ->
            companyDetailInfo.value = detailHtml.let {
                // API 24 and above use the flag-taking overload, and older devices fall back to
                // the deprecated one-argument form. Calling toString() drops any spans, so links
                // and styling are lost.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(it).toString()
                }
            }
        })
    }
}
