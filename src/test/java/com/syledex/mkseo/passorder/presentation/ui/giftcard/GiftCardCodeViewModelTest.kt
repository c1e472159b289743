/*
 * Runs the gift card view models under Robolectric against an in-process AppBackend. Tests sign in
 * as seeded users and then wait on LiveData values through the await helper. Every factory builds
 * its view model from the same backend, shared-preferences repository and lazily created gift card
 * repository, so all view models in one test act for whichever user signed in last. Main is moved
 * onto the Robolectric main looper before each test, and the backend is stopped after it. A few
 * tests stop the backend partway through to reach failure paths in view models built afterwards.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.FirebaseApp
import com.ralrarix.core_ui.model.ErrorNotice
import com.ralrarix.data.AppBackend
import com.ralrarix.data.await
import com.ralrarix.data.coffeeGiftEventRepository
import com.ralrarix.data.datasource.AuthsDataSource
import com.ralrarix.data.giftCardRepository
import com.ralrarix.data.repository.AuthsRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.domain.enumset.giftcard.EnumGiftOrderProductStatus
import com.ralrarix.domain.model.giftcard.FriendListItem
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.usecase.GiftCardUseCase
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCommonCoffeeGiftEventPopupUseCase
import com.ralrarix.domain.usecase.gift.GetReceivedIssuedGiftProductDetailUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.presentation.ui.giftcard.card.SendThanksGiftCardViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.GiftOrderProductDetailViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.PresentOptionChangeViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSearchViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.GiftCardCodeViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftViewModel
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The gift card screens' rules: the gift box (MyGiftCardViewModel), registering a gift (GiftCardCodeViewModel), checking its refund
 * (GiftProductRefundCheckViewModel), extending it (PresentOptionChangeViewModel) and thanking its sender (SendThanksGiftCardViewModel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftCardCodeViewModelTest {
    /**
     * JUnit creates one instance per test method, so each test gets its own backend; each later
     * call acts as the user from the latest signIn.
     */
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val shared = backend.sharedPrefRepository()
    private val giftCards by lazy { backend.giftCardRepository(context, shared) }

    /**
     * Posts view model coroutines to the Robolectric main looper, so values appear when that
     * looper runs.
     */
    @Before
    fun main() = Dispatchers.setMain(Handler(Looper.getMainLooper()).asCoroutineDispatcher())

    @After
    fun stop() {
        backend.stop()
        // Restores the default Main so the next test's @Before starts from a clean dispatcher
        // setup.
        Dispatchers.resetMain()
    }

    /**
     * Each call gives a fresh view model with no LiveData values, which lets a test repeat a
     * registration from a clean state.
     */
    private fun code() = GiftCardCodeViewModel(giftCards, GiftCardUseCase(), GetReceivedIssuedGiftProductDetailUseCase(giftCards))

    /**
     * The auths repository is built over the same backend service and shared preferences as the
     * gift card repository, so both see the signed-in user.
     */
    private fun refundCheck() = GiftProductRefundCheckViewModel(giftCards, AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), shared, context), GiftCardUseCase())

    /**
     * The notice expected when a serial matches no gift.
     */
    private val badCode = ErrorNotice(title = "선물 코드 오류", contents = "선물 코드를 다시 확인해 주세요", btn = "확인")

    @Test
    fun aTypedSerialIsFormattedAndItsGiftRegisteredOnlyOnce() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = code()
        // Seed: serial 987654321012 is a 5,000 gift no one has registered.
        viewModel.formatGiftCardCode("9876 5432 1012")
        // Spaces in the typed serial become dashes between the groups of four digits.
        assertEquals("9876-5432-1012", viewModel.giftCardCodeLiveData.value)
        viewModel.registerGiftCard()
        // Waits until registration reports a result; a failure would leave this value null and
        // post an error notice instead.
        assertEquals(true, viewModel.registerGiftCodeSuccess.await { it != null })
        assertEquals("gift-unregistered-5000", viewModel.registerIssuedGiftIdentifier)
        // After a successful registration the code field is emptied.
        assertEquals("", viewModel.giftCardCodeLiveData.await { it == "" })

        val again = code()
        // Digits typed without separators still format to the same code, so this is a second
        // registration of the same gift.
        again.formatGiftCardCode("987654321012")
        again.registerGiftCard()
        assertEquals(ErrorNotice("패스오더", "이미 등록된 선물이에요", "확인"), again.baseErrorNotice.await { it != null })
        // The failed attempt never sets the success value.
        assertEquals(null, again.registerGiftCodeSuccess.value)
    }

    @Test
    fun onlyACopiedTextShapedLikeAGiftCodeIsOffered() {
        val viewModel = code()
        // Lowercase text does not match the gift code pattern, so nothing is offered from the
        // clipboard.
        viewModel.checkGiftCodePattern("abcd-1234-efgh")
        assertEquals(null, viewModel.clipBoardStringLiveData.value)
        viewModel.checkGiftCodePattern("ABCD-1234-EFGH")
        viewModel.setClipboardCode()
        // setClipboardCode moves the offered code into the code field and clears the offered value
        // to an empty string.
        assertEquals(listOf("ABCD-1234-EFGH", ""), listOf(viewModel.giftCardCodeLiveData.value, viewModel.clipBoardStringLiveData.value))
    }

    @Test
    fun aSerialThatMatchesNoGiftAsksToCheckTheCode() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = code()
        // The detail lookup is a suspend call returning a Result; an unknown serial fails it and
        // also posts the check-your-code notice.
        assertTrue(viewModel.getReceivedIssuedGiftProductDetail("111122223333").isFailure)
        assertEquals(badCode, viewModel.baseErrorNotice.await { it != null })
    }

    @Test
    fun aGiftSentToTheUserIsReceivedByItsOrderAndItsBalanceCanBeRefunded() {
        // Seed: kim sent lee a 5,000 coffee gift (go-kim-lee / gop-kim-lee) that lee has not received yet.
        backend.signIn("kim@example.com", "pass1234!")
        val notForKim = code()
        notForKim.registerGiftProductWithIdentifier("go-kim-lee", "gop-kim-lee")
        // The sender cannot register their own gift; the server's 403 appears inside the notice
        // text.
        assertEquals(ErrorNotice("패스오더", "선물을 등록할 수 없어요.(403)", "확인"), notForKim.baseErrorNotice.await { it != null })

        // Switching user on the same backend makes view models built afterwards act for the
        // receiver.
        backend.signIn("lee@example.com", "leepass99")
        val viewModel = code()
        viewModel.registerGiftProductWithIdentifier("go-kim-lee", "gop-kim-lee")
        assertEquals(true, viewModel.registerGiftCodeSuccess.await { it != null })
        // After a successful registration by order and product, this holds the identifier of the
        // issued gift.
        val received = viewModel.registerIssuedGiftIdentifier
        assertTrue(received.isNotEmpty())

        val check = refundCheck()
        // The detail is read straight from the repository by issued identifier, with an empty
        // second argument.
        val detail = runBlocking { giftCards.getIssuedGiftProductDetailFlow(received, "").first() } as ApiResult.Success
        // Setting the product is the only step before the refundable state is awaited.
        check.issuedGiftProduct = detail.value
        // Nothing has been spent yet, so the whole 5,000 is refundable.
        assertEquals(IssuedGiftProductRefundableState(true, 5000), check.refundableStateLiveData.await { it != null })
        check.checkProgressingOrder()
        // With no order in progress, the state is false.
        assertEquals(false, check.progressingOrderStateLiveData.await { it != null })
    }

    @Test
    fun aGiftItsSenderCancelledCannotBeReceived() {
        backend.signIn("kim@example.com", "pass1234!")
        // The sender cancels the order first, so the receiver's registration below meets a
        // cancelled gift.
        assertTrue(runBlocking { giftCards.cancelGiftOrder("go-kim-lee", "gop-kim-lee").first() } is ApiResult.Success)
        backend.signIn("lee@example.com", "leepass99")
        val viewModel = code()
        viewModel.registerGiftProductWithIdentifier("go-kim-lee", "gop-kim-lee")
        // The cancel reason is carried in the notice contents after a line break.
        assertEquals(ErrorNotice("패스오더", "등록 불가한 선물이에요.\n사유 : 선물취소", "확인"), viewModel.baseErrorNotice.await { it != null })
        assertEquals(null, viewModel.registerGiftCodeSuccess.value)
    }

    @Test
    fun aGiftTheUserRejectedCannotBeThanked() {
        // Seed: lee turns down kim's coffee gift (gop-kim-lee), then tries to thank kim for it.
        backend.signIn("lee@example.com", "leepass99")
        // The receiver rejects the gift before thanking the sender for it.
        assertTrue(runBlocking { giftCards.rejectPresentFlow("go-kim-lee", "gop-kim-lee").first() } is ApiResult.Success)
        val viewModel = SendThanksGiftCardViewModel(giftCards).apply { setGiftOrderProductIdentifier("gop-kim-lee") }
        viewModel.sendThanksGiftCard(SearchGiftCardData.GiftCardData("gc-thanks", 0, "고마워요", "gifts/cards/thanks.png"), "고마워요")
        assertEquals(ErrorNotice("취소된 선물", "감사 카드를 보낼 수 없는 선물이에요", "확인"), viewModel.baseErrorNotice.await { it != null })
        // Because the send was refused, no status is posted.
        assertEquals(null, viewModel.sendThanksGiftCardStatus.value)
    }

    @Test
    fun onlyItsOwnerExtendsAGiftAndOnlyOneThatCanBeExtended() {
        // Seed: gift-kim-10000 is kim's, a 10,000 voucher whose product cannot be extended.
        backend.signIn("lee@example.com", "leepass99")
        val notLees = PresentOptionChangeViewModel(giftCards, GiftCardUseCase())
        notLees.extendGiftProductExpiryDate("gift-kim-10000")
        // A user who does not own the gift gets HTTP 465.
        assertEquals(465, (notLees.extendGiftProductResult.await { it != null } as ApiResult.HttpError).code)
        backend.signIn("kim@example.com", "pass1234!")
        val kims = PresentOptionChangeViewModel(giftCards, GiftCardUseCase())
        kims.extendGiftProductExpiryDate("gift-kim-10000")
        // The owner gets a different code, 466, because the product cannot be extended; the two
        // codes tell the refusals apart.
        assertEquals(466, (kims.extendGiftProductResult.await { it != null } as ApiResult.HttpError).code)
    }

    @Test
    fun aGiftGivenByAnEventCannotBeRefunded() {
        backend.signIn("kim@example.com", "pass1234!")
        val check = refundCheck()
        val detail = runBlocking { giftCards.getIssuedGiftProductDetailFlow("gift-kim-10000", "").first() } as ApiResult.Success
        check.issuedGiftProduct = detail.value
        // An event gift is not refundable, and its refundable amount is 0.
        assertEquals(IssuedGiftProductRefundableState(false, 0), check.refundableStateLiveData.await { it != null })
    }

    @Test
    fun theGiftBoxListsTheGiftsHeld() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = MyGiftCardViewModel(giftCards, GetReceivedIssuedGiftProductDetailUseCase(giftCards))
        viewModel.getReceiveCardList()
        // Seed: kim holds the 10,000 event gift.
        val held = viewModel.receiveGiftCardListLiveData.also { it.observeForever { } }.await { !it.isNullOrEmpty() }!!
        // The first argument is the failure message, which lists the identifiers found if the
        // seeded gift is missing.
        assertTrue(held.map { it.identifier }.toString(), held.any { it.identifier == "gift-kim-10000" && it.remainPrice == 10000 })
    }

    @Test
    fun theSentListShowsTheGiftsTheUserPaidFor() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = MyGiftCardViewModel(giftCards, GetReceivedIssuedGiftProductDetailUseCase(giftCards))
        viewModel.getSendCardList()
        // Seed: kim's paid orders, newest first: a 5,000 gift lee has not received yet, and one 최유진 did not take in time
        // (park's order to kim is not kim's to list).
        val sent = viewModel.sendGiftCardSummaryListLiveData.also { it.observeForever { } }.await { !it.isNullOrEmpty() }!!
        // Orders are listed newest first, and only orders the signed-in user paid for appear.
        assertEquals(listOf("go-kim-lee", "go-kim-choi"), sent.map { it.giftOrderIdentifier })
        // The first order has one receiver, who has not received the product yet.
        assertEquals(listOf(Triple("이서연", "gop-kim-lee", EnumGiftOrderProductStatus.NOT_RECEIVE)),
            sent[0].giftReceiverList.map { Triple(it.name, it.product.identifier, it.product.status) })
    }

    /** lee takes kim's 5,000 coffee gift (seed: go-kim-lee / gop-kim-lee); the certificate issued to lee. */
    private fun leeReceivesKimsGift(): String {
        // Leaves the session signed in as the receiver, so callers continue as that user.
        backend.signIn("lee@example.com", "leepass99")
        // Receives through the repository directly; this is a suspend call, unlike the
        // flow-returning lookups.
        assertTrue(runBlocking { giftCards.receiveGiftProduct("go-kim-lee", "gop-kim-lee") } is ApiResult.Success)
        // Looks up the issued gift by product identifier alone, with the issued identifier left
        // empty, and returns its certificate identifier.
        return (runBlocking { giftCards.getIssuedGiftProductDetailFlow("", "gop-kim-lee").first() } as ApiResult.Success).value.issuedCertificateIdentifier
    }

    @Test
    fun aReceivedGiftIsRefundedOnceToTheGivenAccount() {
        val certificate = leeReceivesKimsGift()
        val viewModel = GiftProductRefundViewModel(giftCards, AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), shared, context))
        viewModel.setGiftProductIdentifier(certificate)
        viewModel.refundGiftProduct(BankType("004", "국민은행", "banks/004.png"), "12345678901234", "이서연")
        val result = viewModel.refundResultLiveData.await { it != null }!!
        // The refund result echoes the owner and account it was given, and the expected refund is
        // the full 5,000.
        assertEquals(listOf("이서연", "12345678901234", "5000"), listOf(result.owner, result.accountNumber, result.expectRefundPrice.toString()))
        viewModel.refundGiftProduct(BankType("004", "국민은행", "banks/004.png"), "12345678901234", "이서연")
        // A second refund of the same certificate fails, and the toast carries HTTP 400.
        assertEquals("err:400. 환불 신청에 실패했습니다.", viewModel.toastMsg.await { it != null })

        // Loads a notice by terms identifier; only its title is checked.
        viewModel.getFirstTerm("fe0d7cab-c265-453d-829e-6f4090bd9128")
        assertEquals("취소/환불 안내", viewModel.noticeData.await { it != null }!!.title)
    }

    /**
     * Gift order detail view model over the same backend, shared preferences and gift card
     * repository.
     */
    private fun detail() = GiftOrderProductDetailViewModel(giftCards, AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), shared, context))

    @Test
    fun theSenderSeesTheGiftUnreceivedAndTheReceiverMayThankItsBuyer() {
        // Initializes Firebase only if no app exists yet in this process.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        backend.signIn("kim@example.com", "pass1234!")
        // SEND mode is given the order and product identifiers and no certificate.
        val sent = detail().apply { setGiftCardInfoIdentifier(GiftOrderProductDetailViewModel.EnumGiftOrderProductType.SEND, "go-kim-lee", "gop-kim-lee", null) }
        assertEquals(EnumGiftOrderProductStatus.NOT_RECEIVE, sent.giftOrderProductLiveData.await { it != null }!!.giftOrderProductStatus)
        // The sender is not offered a thanks card; the value is read right after a no-op observer
        // is attached.
        assertEquals(false, sent.sendGiftOrderVisibleThanksCard.also { it.observeForever { } }.value)

        val certificate = leeReceivesKimsGift()
        val received = detail()
        // The observer is attached before the identifier is set, so the await below sees every
        // value.
        val thanks = received.thanksGivingCardEnableState.also { it.observeForever { } }
        // RECEIVE mode is given only the certificate; the order identifiers are left empty.
        received.setGiftCardInfoIdentifier(GiftOrderProductDetailViewModel.EnumGiftOrderProductType.RECEIVE, "", "", certificate)
        // The receive detail names the order, and with it the buyer (kim), whom the receiver can thank.
        assertEquals(true, thanks.await { it == true })
        // Once loaded, the view model takes the order and product identifiers from the receive
        // detail.
        assertEquals(listOf("go-kim-lee", "gop-kim-lee"), listOf(received.giftOrderIdentifier, received.giftOrderProductIdentifier))
        // The friend data names the buyer, by user identifier and phone.
        assertEquals(listOf("user-kim" to "01012345678"), received.getSendGiftFriendData().map { it.userIdentifier to it.phone })
    }

    private val users by lazy { backend.userRepository(context, shared) }

    /**
     * Builds the user use case over the same backend, with its own store repository and the shared
     * user and gift card repositories.
     */
    private fun userUseCase(): UserUseCase {
        val stores = backend.storeRepository(context, shared)
        return backend.userUseCase(context, shared, stores, users, giftCards = giftCards)
    }

    @Test
    fun theAllFriendsHeaderCountsEveryFriendAgainOnceTheSearchIsCleared() {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = FriendSearchViewModel(giftCards, users, userUseCase(), PostFriendContactUseCase(giftCards, shared))
        // Waits for the all-friends header row and returns its count; single fails if there is
        // more than one header.
        fun all() = viewModel.friendItem.also { it.observeForever { } }
            .await { items -> items.orEmpty().any { it is FriendListItem.TitlePass } }!!.filterIsInstance<FriendListItem.TitlePass>().single().count
        // Seed: kim has three friends, one of them 엄마.
        assertEquals(3, all())
        // As the friend list does: a keyword searches, a cleared keyword shows the whole list again.
        viewModel.updateSearchKeyword("엄마")
        // Paging is reset before the keyword search runs, so the search starts from its first
        // page.
        viewModel.initSearchPage()
        viewModel.getSearchFriend()
        // Waits for search results so the search has finished before the keyword is cleared.
        viewModel.searchFriendItem.also { it.observeForever { } }.await { !it.isNullOrEmpty() }
        viewModel.updateSearchKeyword("")
        // Rebuilds the friend list after the keyword is cleared; the header must again count all
        // three friends.
        viewModel.setFriendData(false)
        assertEquals(3, all())
    }

    private fun personalInfo(): InducingPersonalInfoViewModel {
        return InducingPersonalInfoViewModel(SavedStateHandle(), userUseCase(), PostFriendContactUseCase(giftCards, shared), users)
    }

    @Test
    fun agreeingToThePersonalInfoTermsRecordsThemOnlyOnceTheTermsAreLoaded() {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = personalInfo()
        // Seed: the personal info terms are the ones of exposure 64.
        while (viewModel.agreementV4 == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        viewModel.agreePersonalInfo(isContactAgree = false)
        // Loading is set at once, before any server reply.
        assertEquals(PersonalInfoUiState.Loading, viewModel.agreePersonalInfoValue.value)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds while the state stays Loading.
        while (viewModel.agreePersonalInfoValue.value == PersonalInfoUiState.Loading && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(PersonalInfoUiState.Success, viewModel.agreePersonalInfoValue.value)
        // The reloaded user holds both agreements.
        val agreed = shared.sharedPrefUserInfo.agreements.filter { it.agreement == true }.map { it.terms_identifier }.toSet()
        assertEquals(setOf("6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf", "5b1f3c2e-8d47-4a6e-9c21-7e4d2a9f6b30"), agreed)

        // With the backend stopped, the next view model cannot load the terms.
        backend.stop()
        val unloaded = personalInfo()
        // Gives the failed terms load time to finish on the main looper.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        unloaded.agreePersonalInfo(isContactAgree = false)
        // Agreeing without loaded terms shows a toast and leaves the state at Init instead of
        // Loading.
        assertEquals(listOf<Any?>("이용약관을 서버에서 불러오는데 실패하였습니다. 다시 시도해주세요.", PersonalInfoUiState.Init),
            listOf(unloaded.toastMsg.value, unloaded.agreePersonalInfoValue.value))
    }

    private fun sendGift(): SendGiftViewModel {
        // The coffee event repository feeds the popup check use case below.
        val coffeeEvents = backend.coffeeGiftEventRepository(context)
        return SendGiftViewModel(giftCards, AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), shared, context), userUseCase(),
            SimpleUseCase(), CheckIsShowCommonCoffeeGiftEventPopupUseCase(coffeeEvents))
    }

    @Test
    fun aGiftIsChosenAmongTheProductsOnSaleForFriendsSplitByHowTheyWereAdded() {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = sendGift()
        // No remembered sender name: the nickname.
        assertEquals("김패스", viewModel.saveSendNameText)
        viewModel.getGiftProductGroupList()
        // Seed: the two exposed groups fit one page, the last.
        assertEquals(listOf("pg-mobile-voucher", "pg-coffee"), viewModel.giftProductGroupList.also { it.observeForever { } }.await { !it.isNullOrEmpty() }!!.map { it.identifier })
        // The two exposed groups fit on one page, so paging is marked finished.
        assertEquals(true, viewModel.isPageFinish)
        viewModel.setProductGroupIdentifier("pg-coffee")
        // Only what is on sale is offered: the 3,000 and 4,000 coffee products are sold out and ended.
        assertEquals(listOf("gp-coffee-5000"), viewModel.giftProductList.await { it != null }!!.map { it.identifier })

        viewModel.setSelectFriend(emptyList())
        // The observer is attached before the value is read.
        val rows = viewModel.selectedFriendData.also { it.observeForever { } }.value!!
        assertEquals(1, rows.size)
        // An empty selection still yields one row, and that row has a blank contact.
        assertTrue(viewModel.checkIfContactBlank(rows[0]))
        // Every row has the same name and phone; only the identifier and the two flags vary.
        fun friend(id: String, direct: Boolean = false, isNew: Boolean? = null) = GiftFriendData(id, id, "", "이서연", "", "01098765432", null, 0, isNewFriend = isNew, isAddedDirectly = direct)
        viewModel.groupFriendList(listOf(friend("typed", direct = true), friend("contact", isNew = false), friend("recent"), friend("other")))
        // Only the directly added row goes to the direct list; the expected contact list holds the
        // rows named contact and recent.
        assertEquals(listOf(listOf("typed"), listOf("contact", "recent")), listOf(viewModel.directAddFriendList.value, viewModel.contactAddFriendList.value).map { list -> list.map { it.identifier } })
    }
}

