/*
 * Callback reporting whether the user agreed, as a single Boolean.
 */
package com.ralrarix.domain.listener

interface PersonInfoListener {
    fun agreeStatus(isAgree: Boolean)
}
