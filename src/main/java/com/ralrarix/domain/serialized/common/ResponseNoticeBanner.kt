/*
 * Holds one record that Gson reads from JSON, with each SerializedName mapping a snake_case key to
 * a camelCase property. It implements java.io.Serializable so the whole record can be passed where
 * Java serialization is needed.
 */
package com.ralrarix.domain.serialized.common

import com.google.gson.annotations.SerializedName

/**
 * Only media, popupMedia and bannerMedia are nullable; the integer codes status, kind, priority
 * and exposure carry no meaning defined here.
 */
data class ResponseNoticeBanner (
    @SerializedName("identifier")
    val identifier : String,
    @SerializedName("title")
    val title : String,
    @SerializedName("created_date")
    val createdDate : String,
    @SerializedName("modified_date")
    val modifiedDate : String,
    @SerializedName("contents")
    val contents : String,
    @SerializedName("status")
    val status : Int,
    @SerializedName("kind")
    val kind : Int,
    @SerializedName("media")
    val media : String?,
    @SerializedName("popup_active")
    val popupActive : Boolean,
    @SerializedName("popup_media")
    val popupMedia : String?,
    @SerializedName("priority")
    val priority : Int,
    @SerializedName("exposure")
    val exposure : Int,
    @SerializedName("banner_media")
    val bannerMedia : String?,
) : java.io.Serializable
