/*
 * Extracts a store id and a table number from a deeplink path, either from comma-separated text or
 * from a stores/{id}/tables/{n} path. It reports Empty when the text fits neither form, and Fail
 * when parsing throws.
 */
package com.syledex.mkseo.passorder.deeplink

import android.net.Uri

/**
 * 딥링크로 전달되는 값을 통해서 테이블을 스캔한다.
 */
class DeeplinkTableScanner(private val deeplink: String? = null) {

    sealed interface ScanResult {
        data object Empty : ScanResult
        data class Success(
            val storeIdentifier: String,
            val tableNumber: String
        ) : ScanResult

        data class Fail(
            val message:String?
        ) : ScanResult
    }

    fun scan(): ScanResult {
        // 구분자로 분할
        val split = deeplink?.split(",") ?: emptyList()

        // A null deeplink gives an empty list, so the result is Empty.
        return when (split.size) {
            // Three or four comma parts use parts 1 and 2: "/x,S1,7" gives Success(S1, 7).
            4, 3 -> ScanResult.Success(split[1], split[2])
            1 -> {
                try {
                    // 경로 형식: stores/{storeIdentifier}/tables/{tableNumber}
                    val uri = Uri.parse(deeplink)
                    val pathSegments = uri.pathSegments
                    if (pathSegments.size == 4 && pathSegments[0] == "stores" && pathSegments[2] == "tables") {
                        val storeIdentifier = pathSegments[1]
                        val tableNumber = pathSegments[3]

                        ScanResult.Success(storeIdentifier, tableNumber)
                    } else {
                        ScanResult.Empty
                    }
                } catch (e: Throwable) {
                    // Fail keeps only the exception message.
                    ScanResult.Fail(e.message)
                }
            }

            else -> ScanResult.Empty
        }
    }
}
