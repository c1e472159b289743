package com.ralrarix.core.common.util

import io.sentry.Sentry
import io.sentry.protocol.User

object SentryUtil {
    /**
     * Tags the events Sentry sends from now on with the logged-in user's identifier; a null
     * identifier changes nothing.
     */
    fun setUserToSentry(userId: String?) {
        userId?.let {
            Sentry.setUser(User().apply { id = it })
        }
    }
}
