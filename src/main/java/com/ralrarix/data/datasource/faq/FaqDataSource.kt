/*
 * Fetches FAQ tags and the contents for one FAQ identifier, and submits an FAQ inquiry as a
 * multipart request. postFaqAsk builds a map of text fields: content, inquiry kind, device model,
 * app version, OS SDK level and, when images exist, their count. It converts each value to a plain
 * request body and sends the map with image parts built from the given Uris.
 */
package com.ralrarix.data.datasource.faq

import android.content.Context
import android.net.Uri
import android.os.Build
import com.ralrarix.data.entity.response.faq.FaqContentResponse
import com.ralrarix.data.entity.response.faq.FaqTagResponse
import com.ralrarix.data.service.faq.FaqService
import com.ralrarix.data.util.multipleImageUriToMultipart
import com.ralrarix.data.util.toPlainRequestBody
import com.ralrarix.domain.enumset.user.EnumInquiryKind
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FaqDataSource @Inject constructor(
    private val faqService: FaqService,
    @ApplicationContext private val context: Context
) {
    /**
     * Multipart field names under which the inquiry's text values are sent.
     */
    companion object {
        private const val FAQ_KIND = "kind"
        private const val FAQ_CONTENT = "contents"
        private const val FAQ_DEVICE_CODE = "device_code"
        private const val FAQ_APP_VERSION = "app_version"
        private const val FAQ_OS_VERSION = "os_version"
        private const val FAQ_MEDIA_COUNT = "media_count"
    }

    suspend fun getFaqTags(): List<FaqTagResponse> {
        return faqService.getFaqTags()
    }

    suspend fun getFaqContents(faqIdentifier: String): List<FaqContentResponse> {
        return faqService.getFaqContents(faqIdentifier)
    }


    suspend fun postFaqAsk(
        content: String,
        images: List<Uri>?
    ) {
        // The kind is sent as the enum's ordinal, so reordering EnumInquiryKind's constants
        // changes the value sent.
        val partMap = hashMapOf(
            FAQ_CONTENT to content,
            FAQ_KIND to EnumInquiryKind.FAQ.ordinal.toString(),
            FAQ_DEVICE_CODE to Build.MODEL,
            FAQ_APP_VERSION to "2.92.1",
            FAQ_OS_VERSION to Build.VERSION.SDK_INT.toString()
        )

        // media_count is added only when at least one image is given; for three Uris it is "3".
        if(!images.isNullOrEmpty()){
            partMap[FAQ_MEDIA_COUNT] = images.size.toString()
        }

        // With null or empty images no parts are built, and the service receives null as its media
        // argument.
        val mediaFiles = if (!images.isNullOrEmpty()) {
            multipleImageUriToMultipart(context, images, "media", true)
        } else {
            null
        }

        val request = mediaFiles?.parts

        // Each text field becomes a plain request body keyed by its field name.
        faqService.postQuestions(partMap.map { it.key to it.value.toPlainRequestBody() }.toMap(), request)
    }
}
