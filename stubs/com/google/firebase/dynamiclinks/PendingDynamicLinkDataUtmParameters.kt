// Stand-in for PendingDynamicLinkData.getUtmParameters() of Firebase Dynamic Links, which the only
// served version (18.0.0) does not have. It reads the utm_* query parameters of the link itself.
package com.google.firebase.dynamiclinks

import android.os.Bundle

val PendingDynamicLinkData.utmParameters: Bundle
    get() = Bundle().apply {
        val link = link ?: return@apply
        for (key in link.queryParameterNames) {
            if (key.startsWith("utm_")) {
                putString(key, link.getQueryParameter(key))
            }
        }
    }
