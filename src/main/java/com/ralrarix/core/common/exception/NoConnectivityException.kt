/*
 * IOException subclass whose getter returns the same Korean message every time.
 */
package com.ralrarix.core.common.exception

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "인터넷 연결이 불안정 합니다."
}
