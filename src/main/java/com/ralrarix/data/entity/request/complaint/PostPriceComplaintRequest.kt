/*
 * Gson wrapper that batches new complaint entries under submissions, with no store field.
 */
package com.ralrarix.data.entity.request.complaint

import com.google.gson.annotations.SerializedName

data class PostPriceComplaintRequest(
    @SerializedName("submissions") val submissions: List<PostPriceComplaintBody>
)
