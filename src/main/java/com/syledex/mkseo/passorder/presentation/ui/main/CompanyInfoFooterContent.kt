/*
 * Shows the company info footer from the current text in the shared state, plus five click
 * handlers that each open TermActivity with a "termType" extra and a display "type" extra. Reading
 * companyDetailInfo.value during composition makes the footer recompose whenever that state is
 * written. Each handler is remembered with fragment as its key, so the lambda is rebuilt only when
 * a different fragment instance is passed in. This keeps the callback identity stable across
 * ordinary recompositions.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.presentation.ui.main.ui.MainCompanyInfoFooter
import java.io.Serializable

@Composable
internal fun CompanyInfoFooterContent(
    companyDetailInfo: MutableState<String>,
    fragment: MainFragmentKt
) {
    MainCompanyInfoFooter(
        companyDetailInfo = companyDetailInfo.value,
        onClickAgreement = remember(fragment) {
            {
                // Terms of service and privacy open together as DOUBLE.
                val intent = Intent(fragment.binding.root.context, TermActivity::class.java)
                // The explicit Serializable cast picks the putExtra(String, Serializable)
                // overload. TermActivity reads these enums back under the same "termType" and
                // "type" keys, so the key strings must match on both sides.
                intent.putExtra(
                    "termType",
                    TermActivity.TermType.AGREEMENT as Serializable
                )
                intent.putExtra("type", TermActivity.Type.DOUBLE as Serializable)
                // The activity is started through the fragment, not through the view's context, so
                // the launch goes through the fragment's host.
                fragment.startActivity(intent)
            }
        },
        onClickPrivacy = remember(fragment) {
            {
                val intent = Intent(fragment.binding.root.context, TermActivity::class.java)
                intent.putExtra(
                    "termType",
                    TermActivity.TermType.PRIVACY as Serializable
                )
                // Privacy alone uses SINGLE, unlike the agreement handler's DOUBLE.
                intent.putExtra("type", TermActivity.Type.SINGLE as Serializable)
                fragment.startActivity(intent)
            }
        },
        onClickBusiness = remember(fragment) {
            {
                val intent = Intent(fragment.binding.root.context, TermActivity::class.java)
                intent.putExtra(
                    "termType",
                    TermActivity.TermType.BUSINESS as Serializable
                )
                // Business info is the only footer link shown in WEBVIEW mode. Every other link
                // uses SINGLE or DOUBLE.
                intent.putExtra("type", TermActivity.Type.WEBVIEW as Serializable)
                fragment.startActivity(intent)
            }
        },
        onClickPersonal = remember(fragment) {
            {
                val intent = Intent(fragment.binding.root.context, TermActivity::class.java)
                intent.putExtra(
                    "termType",
                    TermActivity.TermType.PERSONAL as Serializable
                )
                // Personal terms share the SINGLE mode with privacy.
                intent.putExtra("type", TermActivity.Type.SINGLE as Serializable)
                fragment.startActivity(intent)
            }
        },
        onClickFinanceTerms = remember(fragment) {
            {
                val intent = Intent(fragment.binding.root.context, TermActivity::class.java)
                intent.putExtra(
                    "termType",
                    TermActivity.TermType.ELECTRONIC_FINANCE_TRANSACTION as Serializable
                )
                // Electronic finance transaction terms also open in SINGLE mode.
                intent.putExtra("type", TermActivity.Type.SINGLE as Serializable)
                fragment.startActivity(intent)
            }
        }
    )
}
