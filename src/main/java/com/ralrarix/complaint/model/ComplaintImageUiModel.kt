package com.ralrarix.complaint.model

import android.net.Uri
import com.ralrarix.core.common.url.S3ImageBaseUrl

/**
 * With both fields null, image is null; either one alone is enough.
 */
data class ComplaintImageUiModel(
	val local: Uri? = null,
	val server: String? = null,
) {
	// Local image wins; otherwise the server path is resolved against the S3 base URL
	val image: Comparable<*>? = (local ?: server?.let { S3ImageBaseUrl.default + it })
}
