package com.ralrarix.data.service.review

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.entity.request.review.RequestPostReview
import com.ralrarix.data.entity.request.review.RequestReceiptReviewLike
import com.ralrarix.data.sharedpreference.SharedPrefModule
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptReviewServiceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aPostedReviewIsListedForThePreStoreWaitingAndLiked() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val reviews = backend.service<ReceiptReviewService>()

        val receipt = MultipartBody.Part.createFormData("file", "receipt.jpg", byteArrayOf(1, 2, 3).toRequestBody())
        val posted = reviews.postReceiptReview(
            RequestPostReview(userIdentifier = "user-kim", advanceStoreIdentifier = "store-hongdae-advance", kind = "PAPER_RECEIPT_REVIEW", content = "맛있어요"),
            receipt
        ).identifier
        reviews.postReceiptReviewLike(SharedPrefModule.authUserToken, posted, RequestReceiptReviewLike("user-kim"))
        val listed = reviews.getReceiptEventItemList("user-kim", "store-hongdae-advance", null, null, null, null, null, null, null, 1, 10, null, null, null, null, null).data.single()
        assertEquals(listOf(posted, "WAITING", "1", "true"), listOf(listed.identifier, listed.status, listed.likesCount.toString(), listed.isLiked.toString()))
    }
}
