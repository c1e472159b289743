/*
 * Exercises receipt reviews at three depths over the in-process backend: the raw
 * ReceiptReviewService, ReceiptReviewDataSource, and ReceiptReviewEventRepositoryImpl with the
 * review-check view model on top. Each test signs in a seeded account first, because the answers
 * depend on who is asking. openReviewPage publishes the active event flags to
 * PassOrderApplication, builds a fresh view model, runs the page check and returns the first state
 * it emits. It stores the issued ticket in lastTicket for a later post. Dispatchers.Main is
 * pointed at IO for each test and reset afterwards.
 */
package com.ralrarix.data.service.review

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.entity.request.review.RequestPostReview
import com.ralrarix.data.entity.request.review.RequestReceiptReviewLike
import com.ralrarix.data.repository.review.ReceiptReviewEventRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.review.EnumReceiptReviewType
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.usecase.event.receiptreview.GetNaverReviewTicketUseCase
import com.ralrarix.domain.usecase.event.receiptreview.SubscribePreStoreReceiptEventNoticeUseCase
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.receiptreview.ReceiptReviewCheckViewModel
import com.syledex.mkseo.passorder.presentation.ui.receiptreview.ReceiptReviewUiState
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptReviewServiceTest {
    /**
     * A new instance is created per test, so the backend and the data source and repository built
     * on it below are never shared between tests.
     */
    private val backend = AppBackend()

    private val dataSource = ReceiptReviewDataSource(backend.service())
    private val repository = ReceiptReviewEventRepositoryImpl(dataSource, backend.sharedPrefRepository(), RuntimeEnvironment.getApplication())
    /**
     * A three-byte body sent under the form field image_file. The data-source post in the ticket
     * test uses it; the raw service test builds its own part under the field file.
     */
    private val receipt = MultipartBody.Part.createFormData("image_file", "receipt.jpg", byteArrayOf(1, 2, 3).toRequestBody())

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * Holds the ticket from the most recent openReviewPage. It stays empty until that runs and is
     * overwritten on each call.
     */
    private var lastTicket = ""

    /** The screen's answer to "review at the host" (ReceiptReviewCheckViewModel: a ticket, then the latest review). */
    private fun openReviewPage(hostIdentifier: String): ReceiptReviewUiState = runBlocking {
        // As ReceiptEventDIAdapter does at start: the event in force turns the Naver review on.
        val active = repository.getReceiptReviewEventActiveInfo()
        PassOrderApplication.setNaverReviewEventEnable(active.isActiveNaverReview, active.isActivePromotion)
        val viewModel = ReceiptReviewCheckViewModel(repository, GetNaverReviewTicketUseCase(repository)).apply { setHostIdentifier(hostIdentifier) }
        // Started UNDISPATCHED, so the collector is already subscribed to reviewPageOpenEvent when
        // checkReviewPageOpen runs.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.reviewPageOpenEvent.first() }
        viewModel.checkReviewPageOpen()
        // The ticket is read only after the open event arrives, because the page check is what
        // requests it. The 10-second timeout turns a view model that never emits into a test
        // failure instead of a hang.
        withTimeout(10_000) { event.await() }.also { lastTicket = viewModel.getNaverReviewTicket() }
    }

    @Test
    fun aPostedReviewIsListedForThePreStoreWaitingAndLiked() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val reviews = backend.service<ReceiptReviewService>()

        val receipt = MultipartBody.Part.createFormData("file", "receipt.jpg", byteArrayOf(1, 2, 3).toRequestBody())
        val posted = reviews.postReceiptReview(
            RequestPostReview(userIdentifier = "user-kim", advanceStoreIdentifier = "store-hongdae-advance", kind = "PAPER_RECEIPT_REVIEW", content = "맛있어요"),
            receipt
        ).identifier
        // The like carries the stored auth token and the new review's identifier, so the listing
        // below can show it.
        reviews.postReceiptReviewLike(SharedPrefModule.authUserToken, posted, RequestReceiptReviewLike("user-kim"))
        // Only the user, the store and two numeric arguments are set, and every other filter is
        // null. single() then requires the new review to be the only one listed.
        val listed = reviews.getReceiptEventItemList("user-kim", "store-hongdae-advance", null, null, null, null, null, null, null, 1, 10, null, null, null, null, null).data.single()
        // A fresh review is listed as WAITING, and the like just posted shows as a count of 1 with
        // isLiked true.
        assertEquals(listOf(posted, "WAITING", "1", "true"), listOf(listed.identifier, listed.status, listed.likesCount.toString(), listed.isLiked.toString()))
    }

    @Test
    fun aNaverReviewTicketIsSpentByTheReviewAtTheHostWhichTheUserCannotReviewAgain() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        // kim has no Naver review yet: the ticket is issued and the onboarding opens.
        assertEquals(ReceiptReviewUiState.OpenNaverReviewOnboarding, openReviewPage("rrh-hongdae-advance"))

        // This goes through the data source rather than the service, so toPostReceiptReviewResult
        // maps the reply into reward and rewardState. lastTicket ties the review to the ticket
        // issued by the page check above.
        val result = dataSource.postReceiptReview(
            RequestPostReview(userIdentifier = "user-kim", advanceStoreIdentifier = "store-hongdae-advance",
                kind = EnumReceiptReviewType.NAVER_PLACE_RECEIPT_REVIEW.name, placeReceiptReviewEventTicketIdentifier = lastTicket),
            receipt
        ).toPostReceiptReviewResult()
        // The GOLD host's reward while no promotion runs (seed policy prrp-gold).
        assertEquals(listOf(1000, EnumStoreReceiptReviewRewardState.GOLD), listOf(result.reward, result.rewardState))

        // Two stores are asked about, but only the first is a host, so single() also checks that
        // the other is left out.
        val host = repository.getPreStoresHostInfo(listOf("store-hongdae-advance", "store-gangnam-coffee")).single()
        // With the reward taken, the host reports one remaining participation, and the next page
        // check gives the already-participated dialog instead of a new ticket.
        assertEquals(listOf(EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD, 1), listOf(host.rewardState, host.remainParticipationCount))
        assertEquals(ReceiptReviewUiState.ShowAlreadyParticipateEventDialog, openReviewPage("rrh-hongdae-advance"))
    }

    @Test
    fun hostStoresAreCountedByRankWithinFiveKilometresAndListedWithTheUsersSubscription() = runBlocking {
        backend.signIn("lee@example.com", "leepass99")
        val yeonnam = 37.5605 to 126.9235
        val gangnam = 37.4979 to 127.0276
        // Counts are per reward rank. Near the first point there is one GOLD host and no SILVER
        // host. The second point is farther than five kilometres from that host, so its GOLD count
        // is 0.
        assertEquals(
            listOf(1, 0, 0),
            listOf(
                repository.getNaverReviewEventStoreCount(yeonnam.first, yeonnam.second, EnumStoreReceiptReviewRewardState.GOLD),
                repository.getNaverReviewEventStoreCount(yeonnam.first, yeonnam.second, EnumStoreReceiptReviewRewardState.SILVER),
                repository.getNaverReviewEventStoreCount(gangnam.first, gangnam.second, EnumStoreReceiptReviewRewardState.GOLD),
            )
        )

        // Subscribing first is what makes isSubscribedNoti true on the listed store. getOrThrow
        // fails the test if the use case returns a failure.
        SubscribePreStoreReceiptEventNoticeUseCase(repository)("rrh-hongdae-advance").getOrThrow()
        val page = repository.getReceiptEventStoreList(yeonnam.first, yeonnam.second, 3000, null, null, null, 10)
        // Only the one host is in range, so the page holds a single store and is also the last
        // page.
        val store = page.data.single()
        assertEquals(
            listOf(true, "rrh-hongdae-advance", "store-hongdae-advance", true, "서울 마포구 동교로 240 1층"),
            listOf(page.isLastPage, store.hostIdentifier, store.storeIdentifier, store.isSubscribedNoti, store.address)
        )
    }

    @Test
    fun aBlacklistedUserIsSentToTheBlacklistNoticeInsteadOfATicket() {
        // This seeded account is blacklisted, so the page check opens the blacklist notice and
        // issues no ticket. The test needs no runBlocking of its own, because openReviewPage
        // blocks.
        backend.signIn("park@example.com", "parkpass7")
        assertEquals(ReceiptReviewUiState.OpenBlackList, openReviewPage("rrh-hongdae-advance"))
    }
}
