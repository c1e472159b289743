package com.ralrarix.core.common.util.service_age

import android.content.Intent
import android.net.Uri

/**
 * Users under the service age (HTTP 403 on login) need their legal guardian's consent, which is
 * given on a web form.
 */
object ServiceAvailableAgeUtil {
    private const val LEGAL_GUARDIAN_CONSENT_FORM_URL = "https://docs.example/legal-guardian-consent-form"

    /**
     * Opens the consent form in the browser.
     */
    fun getLegalGuardianConsentFormIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(LEGAL_GUARDIAN_CONSENT_FORM_URL))
}
