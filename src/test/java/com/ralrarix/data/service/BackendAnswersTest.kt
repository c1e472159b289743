/*
 * Checks that answers from AppBackend parse through the app's own Retrofit services, repositories
 * and model mappers across user, store, gift card, pass money, event, order, mileage market and
 * notice endpoints. @Before signs in as user-kim for every test, and @After stops the backend.
 * Several assertions depend on the backend's seeded data, noted where used.
 */
package com.ralrarix.data.service

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.PassmoneyDataSource
import com.ralrarix.data.entity.request.passmoney.PassMoneyChargeRequestBody
import com.ralrarix.data.entity.request.passmoney.PassMoneyRefundRequestBody
import com.ralrarix.data.repository.passmoney.PassMoneyRepositoryImpl
import com.ralrarix.data.service.event.EventService
import com.ralrarix.data.service.mileagemarket.MileageMarketService
import com.ralrarix.data.service.notice.NoticeService
import com.ralrarix.data.service.passmoney.NonV2PassMoneyService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.PassMoneyDataStore
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.toUiModel
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The stand-in's answers as the app's own services and parsers read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendAnswersTest {
    private val backend = AppBackend()
    /**
     * A getter rather than a stored value, so each read takes the user token that signIn left in
     * SharedPrefModule.
     */
    private val token get() = SharedPrefModule.authUserToken

    @Before
    fun signIn() = backend.signIn("kim@example.com", "pass1234!")

    @After
    fun stop() = backend.stop()

    @Test
    fun eachExposureTheAppAsksForHasItsTermsAndAnAgreementCarriesItsExposure() = runBlocking {
        val users = backend.service<UserService>()
        // The exposure is put in the assertion message, so a failure names the exposure that came
        // back empty.
        for (exposure in listOf(2, 4, 16, 32, 64)) assertTrue("exposure $exposure", users.getTerms(token, exposure = exposure).isNotEmpty())
        // Seed: kim agreed to the service terms, which the sign-up (exposure 2) lists.
        assertEquals(2, users.getUserInfo(token, "user-kim").agreements.single().exposure)
    }

    @Test
    fun aProfileFileGoesUpWithoutAPartMap() = runBlocking {
        val users = backend.service<UserService>()
        // Only the file part is sent, and the stored profile path is built from the user id and
        // the file name.
        users.alertUserInfo(token, "user-kim", file = listOf(MultipartBody.Part.createFormData("file", "me.png", "png".toRequestBody())))
        assertEquals("profiles/user-kim/me.png", users.getUserInfo(token, "user-kim").profile_media)
    }

    @Test
    fun giftRecommendationsTakeTheSeedsDashedBirthdays() = runBlocking {
        assertTrue(backend.service<GiftCardService>().getRecommendFriends(token, "user-kim", 10).isNotEmpty())
    }

    /**
     * "T" turns do-not-disturb on and an empty string turns it off, both with the same time range.
     */
    @Test
    fun doNotDisturbIsOnForTAndOffForBlank() = runBlocking {
        val users = backend.service<UserService>()
        users.putUserDisturb(token, "user-kim", "T", "23:00", "07:00")
        assertEquals(true, users.getUserDisturb(token, "user-kim").disturbMode)
        users.putUserDisturb(token, "user-kim", "", "23:00", "07:00")
        assertEquals(false, users.getUserDisturb(token, "user-kim").disturbMode)
    }

    @Test
    fun theFavouriteSortListsOnlyTheUsersFavouriteStores() = runBlocking {
        val stores = backend.service<StoreService>()
        // The query runs again on each call, so the removal below shows up. It is wrapped in
        // runBlocking because a local function here is not suspending.
        fun favourites() = runBlocking { stores.getStoreList(token, 1, 20, 5, 37.4979f, 127.0276f, null, null, null, -1).map { it.identifier } }
        assertEquals(setOf("store-gangnam-coffee", "store-yeoksam-bakery"), favourites().toSet())
        stores.deleteFavoriteStore(token, "user-kim", "store-yeoksam-bakery")
        // With one store left, a list comparison is exact.
        assertEquals(listOf("store-gangnam-coffee"), favourites())
    }

    @Test
    fun theRefundSummaryGivesChargeDatesTheRefundTabReads() = runBlocking {
        // Each backend.service() call gets its service type from the constructor parameter it
        // fills. The data store uses the application context.
        val repository = PassMoneyRepositoryImpl(backend.service(), backend.service(),
            PassmoneyDataSource(backend.service(), backend.service(), backend.service(), PassMoneyDataStore(RuntimeEnvironment.getApplication())))
        // Seed: pm-kim-3 was charged five days ago.
        val charge = repository.getRefundSummary().single { it.identifier == "pm-kim-3" }.toUiModel()
        // Today is taken in the Asia/Seoul zone, so the expected day does not depend on the JVM's
        // default zone.
        assertEquals(LocalDate.now(ZoneId.of("Asia/Seoul")).minusDays(5), charge.chargeDate)
    }

    @Test
    fun theRefundHistoryAndThePayUPagesAnswer() = runBlocking {
        val passMoney = backend.service<NonV2PassMoneyService>()
        // After this refund, the refund history holds exactly this amount.
        passMoney.postRefund("user-kim", "pm-kim-3", PassMoneyRefundRequestBody("088", "110123456789", "김민준", 10000))
        assertEquals(listOf(10000), passMoney.getPassMoneyRefundHistory("user-kim").map { it.amount })
        // These endpoints return page markup, which is read as raw text rather than parsed.
        assertTrue(passMoney.postPassMoneyChargeAccount("user-kim").string().contains("<form"))
        assertTrue(passMoney.getUpdatePassMoneyUserInfo("user-kim").string().contains("김민준"))
        val events = backend.service<EventService>()
        // The coupon count is a Long, so the expected value is 0L.
        assertEquals(emptyList<Any>(), events.getStoreBrand100Events("user-kim", "store-gangnam-coffee", listOf("IN_PROGRESS")))
        assertEquals(0L, events.getStoreBrand100EventCoupons(token, listOf("coupon-kim-1000")).count)
    }

    @Test
    fun aWrongPinIsTheCodeTheRechargeScreenRetriesOn() = runBlocking {
        // "000000" is a PIN the seed does not accept, so the charge fails with an HttpException.
        val error = runCatching { backend.service<NonV2PassMoneyService>().postPassMoneyCharge("user-kim", PassMoneyChargeRequestBody("000000")) }
            .exceptionOrNull() as HttpException
        // The error code is found by reading the raw error body from the exception's response.
        assertTrue(error.response()!!.errorBody()!!.string().contains("\"PIN_NUMBER_NOT_MATCHED\""))
    }

    @Test
    fun theSeedsIdsAndAmountsAgree() = runBlocking {
        // A pass money use is negative; the order the points came from, the post's expiry and the 내정보 notice exist.
        val used = backend.service<NonV2PassMoneyService>().getPassMoneyHistories("user-kim", listOf("USED"), null, null, 1, 20)
        // Filtered to USED, the only entry has a negative price.
        assertEquals(listOf(-1000), used.passMoneyHistoryList.map { it.price })
        assertEquals(30000, backend.service<OrderService>().getOrderInfo(token, "order-kim-past-0").price)
        // The sale post is mapped through toMileagePostItem, and its remaining expiry is checked
        // there.
        assertTrue(backend.service<MileageMarketService>().getSalePostInfo(token, "post-park-500").toMileagePostItem().fastestExpiryRemain > 300)
        assertEquals("함께 적립 2배 이벤트", backend.service<NoticeService>().getNoticeInfo("890c94d5-6519-45ba-902d-fc7bc8a6d32e").title)
    }
}
