/*
 * Exercises the gift view models against a running AppBackend under Robolectric: presenting store
 * points, received presents and thanks, friendship nicknames and reports, gift-home remote config,
 * and gift card orders. @Before initializes Firebase, posts Main coroutines to the main looper and
 * signs the seed account in, so every test starts signed in. The repositories are lazy, so they
 * are built after that sign-in, and every view model in one test shares them. Results are read by
 * waiting on LiveData values, or after settle() has let queued coroutines run.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.await
import com.ralrarix.data.coffeeGiftEventRepository
import com.ralrarix.data.datasource.AuthsDataSource
import com.ralrarix.data.datasource.OrderDataSource
import com.ralrarix.data.datasource.notice.NoticeDataSource
import com.ralrarix.data.giftCardRepository
import com.ralrarix.data.giftServiceRepository
import com.ralrarix.data.repository.AuthsRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.model.giftcard.SearchGiftProduct
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.model.togethermileage.MileagePresentData
import com.ralrarix.domain.usecase.FriendshipUseCase
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.usecase.KakaoUseCase
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase
import com.ralrarix.domain.usecase.order.GetRememberTossPayCardCodeUseCase
import com.ralrarix.domain.usecase.order.SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase
import com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.NoticeRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.OrderRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.pay.GiftCardPayViewModel
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The gift screens' rules: presenting an order's store points (MileagePresentViewModel), the received presents and their thanks
 * (TogetherMileageViewModel), ordering a gift card for a friend (GiftCardPayViewModel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MileagePresentViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The contact to whom presents are sent by phone.
     */
    private val lee = ContactMileageGiftUserData("user-lee", "010-9876-5432", "이서연")

    @Before
    fun main() {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        Dispatchers.setMain(Handler(Looper.getMainLooper()).asCoroutineDispatcher())
        backend.signIn("kim@example.com", "pass1234!")
    }

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private val shared by lazy { backend.sharedPrefRepository() }
    private val users by lazy { backend.userRepository(context, shared) }
    private val stores by lazy { backend.storeRepository(context, shared) }
    private val gifts by lazy { backend.giftServiceRepository(context, shared) }
    private val giftCards by lazy { backend.giftCardRepository(context, shared) }
    private val coffeeEvents by lazy { backend.coffeeGiftEventRepository(context) }
    private fun userUseCase() = backend.userUseCase(context, shared, stores, users, gifts = gifts, giftCards = giftCards)
    private fun giftUseCase() = GiftUseCase(gifts, shared, NoticeRepositoryImpl(NoticeDataSource(backend.service()), shared), stores)

    /**
     * Each call makes a new view model; the test that presents twice relies on that to start from
     * a clean state.
     */
    private fun open() = MileagePresentViewModel(
        userUseCase(), giftUseCase(), KakaoUseCase(), SimpleUseCase(), CheckIsShowCollectTogetherSuccessEventPopupUseCase(coffeeEvents)
    )

    private fun orderUseCase() =
        OrderUseCase(OrderRepositoryImpl(backend.service(), shared, OrderDataSource(backend.service(), backend.service())), shared, MenuSharingRepositoryImpl(backend.service()), users)

    private fun together() = TogetherMileageViewModel(
        userUseCase(), giftUseCase(), KakaoUseCase(), orderUseCase(),
        PostFriendContactUseCase(giftCards, shared), CheckIsShowCollectTogetherSuccessEventPopupUseCase(coffeeEvents), CheckIsAbleCollectTogetherUseCase()
    )

    private fun pay() = GiftCardPayViewModel(
        giftCards, AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), shared, context), orderUseCase(), userUseCase(),
        SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase(shared), GetRememberTossPayCardCodeUseCase(shared)
    )

    /**
     * Idles the main looper 25 times with 40 ms sleeps in between, about one second, so that
     * queued results get delivered.
     */
    private fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }

    @Test
    fun aCardIsPreselectedAndItsDefaultTextFollowsTheCardUntilTheUserWrites() {
        val viewModel = open()
        viewModel.getPresentCardList()
        val cards = viewModel.presentCardList.also { it.observeForever { } }.await { it?.size == 3 }!!
        val preselected = viewModel.selectedPresentCard.await { it != null }!!
        // The preselected card's default message becomes the comment.
        viewModel.cardComment.await { it == preselected.defaultMessage }

        val other = cards.indexOfFirst { it.identifier != preselected.identifier }
        viewModel.selectPresentCard(other)
        // Switching cards replaces the comment with the new card's default.
        assertEquals(listOf(cards[other].identifier, cards[other].defaultMessage), listOf(viewModel.selectedPresentCard.value!!.identifier, viewModel.cardComment.value))

        viewModel.cardComment.value = "직접 쓴 말"
        // Once the comment has been written by hand, a card change leaves it alone.
        viewModel.selectPresentCard(cards.indices.first { it != other })
        assertEquals("직접 쓴 말", viewModel.cardComment.value)
        val chosen = viewModel.selectedPresentCard.value
        // cards.size is one past the last index, so the call is ignored and the selection stays.
        viewModel.selectPresentCard(cards.size)
        assertEquals(chosen, viewModel.selectedPresentCard.value)
    }

    @Test
    fun anOrdersPointsArePresentedByPhoneAndTheWaitingPresentCanBeEdited() {
        val viewModel = open()
        // Seed: kim's 900 points from order-kim-past-1 at the Gangnam store can be presented.
        viewModel.orderIdentifier = "order-kim-past-1"
        viewModel.setContactUserData(lee)
        viewModel.getPresentCardList()
        viewModel.selectedPresentCard.await { it != null }
        // In card mode the present carries the selected card and its comment.
        viewModel.cardModeActive = true
        viewModel.presentByPhone()
        val sent = viewModel.presentByPhoneResultLiveData.await { it != null } as ApiResult.Success<MileagePresentData>
        // A successful present returns status 0 along with the present identifier used for editing
        // below.
        assertEquals(0, sent.value.status)

        viewModel.setPresentEditData(GiftMileageInfo(identifier = sent.value.presentIdentifier, sentName = "민준", cardIdentifier = "card-cheer", sentComment = "힘내!"))
        viewModel.selectedPresentCard.await { it?.identifier == "card-cheer" }
        // Lets the edit data finish loading after the card switch before the name and comment are
        // read.
        settle()
        assertEquals(listOf("민준", "힘내!"), listOf(viewModel.senderName.value, viewModel.cardComment.value))
        viewModel.editPresent()
        assertEquals(true, viewModel.isSuccessEditPresentLiveData.await { it != null })
        assertEquals("수정이 완료되었어요", viewModel.baseToastMsg.value)

        // The same order's points cannot be presented twice.
        val again = open().apply { orderIdentifier = "order-kim-past-1"; setContactUserData(lee) }
        again.presentByPhone()
        assertEquals(ApiResult.HttpError::class, again.presentByPhoneResultLiveData.await { it != null }!!::class)
        assertEquals(404, (again.presentByPhoneResultLiveData.value as ApiResult.HttpError).code)
    }

    @Test
    fun editingSomeoneElsesPresentShowsTheFailureCode() {
        val viewModel = open()
        viewModel.setPresentEditData(GiftMileageInfo(identifier = "present-park-kim", sentName = "민준"))
        viewModel.editPresent()
        // Failure messages start with the HTTP code in parentheses, so the wait ends when the
        // error toast arrives.
        viewModel.baseToastMsg.await { it != null && it.startsWith("(") }
        assertEquals("(403)선물 수정에 실패했습니다. FAQ로 문의주세요.", viewModel.baseToastMsg.value)
        // The success LiveData stays unset on failure.
        assertEquals(null, viewModel.isSuccessEditPresentLiveData.value)
    }

    @Test
    fun aShareLinkIsMadeOnceAndHandedOutAgainOnTheNextShare() {
        val viewModel = open()
        viewModel.orderIdentifier = "order-kim-past-0"
        viewModel.makePresentShareLink(com.ralrarix.domain.enumset.togethermileage.EnumPresentType.LINK_SHARE)
        val made = viewModel.presentByShareLinkLiveData.await { it != null } as ApiResult.Success<MileagePresentData>
        viewModel.presentByShareLinkLiveData.observeForever { }
        var seen = 0
        // Registering on a LiveData that already holds a value delivers that value at once, which
        // counts 1. The second share re-posts the same link, which counts 2.
        viewModel.presentByShareLinkLiveData.observeForever { seen++ }
        viewModel.makePresentShareLink(com.ralrarix.domain.enumset.togethermileage.EnumPresentType.KAKAO_SHARE)
        settle()
        // A second request for the same order would be refused (its points are already presented).
        assertEquals(made, viewModel.presentByShareLinkLiveData.value)
        assertEquals(2, seen)
        // The second call records its share type even though no new link is made.
        assertEquals(com.ralrarix.domain.enumset.togethermileage.EnumPresentType.KAKAO_SHARE, viewModel.getShareLinkType())
    }

    @Test
    fun theSenderNeedsAPlainNameAndInCardModeAMessage() {
        val viewModel = open()
        // The sender name starts from the account's nickname.
        assertEquals("김패스", viewModel.senderName.value)
        viewModel.senderName.value = "  "
        // A blank name is not sendable and shows the name prompt.
        assertFalse(viewModel.isSendableState())
        assertEquals("보내는 분의 이름을 입력해 주세요", viewModel.baseToastMsg.value)
        viewModel.senderName.value = "민준\uD83D\uDE00"
        // A name with a character other than a letter or digit is rejected.
        assertFalse(viewModel.isSendableState())
        assertEquals("한글, 영문, 숫자만 입력해 주세요", viewModel.baseToastMsg.value)

        viewModel.senderName.value = "민준"
        viewModel.cardComment.value = ""
        viewModel.cardModeActive = true
        // In card mode an empty comment turns the button off.
        assertEquals(false, viewModel.isActiveButton.value)
        assertFalse(viewModel.isSendableState())
        assertEquals("카드 내용을 입력해 주세요", viewModel.baseToastMsg.value)
        viewModel.cardModeActive = false
        // Leaving card mode lifts the need for a comment.
        assertEquals(true, viewModel.isActiveButton.value)
        assertTrue(viewModel.isSendableState())
    }

    @Test
    fun aGiftOrderForAProductOffSaleTellsStoppedSalesFromEndedOnes() {
        // Seed: the 3,000 coffee gift's sales are stopped, the 4,000 one's have ended.
        fun order(product: String) = pay().apply {
            setSelectGiftCardData(SearchGiftCardData.GiftCardData("gc-thanks", 0, "고마워요", "gifts/cards/thanks.png"))
            setSelectProduct(SearchGiftProduct(product, "", 0, "", "", 0, "", false, "", true))
            setSelectFriend(listOf(GiftFriendData("", "user-lee", "", "이서연", "", "010-9876-5432", null, 0)))
            setSendName("김민준")
            postGiftOrder()
        }.salesStateCode.await { it != null }
        assertEquals(listOf(472, 473), listOf(order("gp-coffee-3000"), order("gp-coffee-4000")))
    }

    @Test
    fun aReceivedPresentIsListedAndItsSenderThankedOnceAfterReceivingIt() {
        val viewModel = together()
        viewModel.getReceivedMileageItemList(stateChange = true)
        // Seed: park sent kim 500 Gangnam points (present-park-kim), not received yet.
        val received = viewModel.getReceiveGiftMileageItemsLiveData().also { it.observeForever { } }.await { !it.isNullOrEmpty() }!!
        assertEquals(listOf("present-park-kim"), received.map { it.identifier })
        // The received list is not empty, so the empty-state flag turns false.
        assertEquals(false, viewModel.mileageHistoryEmptyState.await { it == false })

        viewModel.sayThanks("present-park-kim", "고마워!", "지호")
        // Thanking before the present has been received is refused with 403.
        assertEquals("(403)감사 인사 전송에 실패했어요.", viewModel.baseToastMsg.await { it != null })
        // Receives the present directly through the shared repository.
        assertTrue(runBlocking { gifts.postPresentReceive("present-park-kim") })
        viewModel.sayThanks("present-park-kim", "고마워!", "지호")
        // The toast still holds the 403 message, so the wait is for any different value.
        assertEquals("지호님에게 감사 인사 알림을 보냈어요!", viewModel.baseToastMsg.await { it != "(403)감사 인사 전송에 실패했어요." })
        assertEquals(true, viewModel.isSuccessThanksApi.value)
        viewModel.sayThanks("present-park-kim", "또 고마워!", "지호")
        // A second thanks for the same present is refused with 409.
        assertEquals("(409)감사 인사 전송에 실패했어요.", viewModel.baseToastMsg.await { it!!.startsWith("(409)") })
    }

    @Test
    fun theFriendshipNicknamesStartFromTheNamesKnownAndTheSavedOnesComeBack() {
        backend.signIn("kim@example.com", "pass1234!")
        val lee = MileageFriendData(identifier = "pf-kim-lee", friendIdentifier = "user-lee", friendName = "이서연")
        val viewModel = FriendshipInputViewModel(userUseCase(), giftUseCase())
        val active = viewModel.isActiveButtonLiveData.also { it.observeForever { } }
        viewModel.setFriendData(lee)
        // Nothing saved yet: kim's nickname and the friend's name.
        viewModel.friendNickname.await { it == "이서연" }
        // With nothing saved, the nicknames start from the account's nickname and the friend's
        // name, and the button is active.
        assertEquals(listOf("김패스", "pf-kim-lee", true), listOf(viewModel.myNickname.value, viewModel.presentFriendIdentifier, active.value))
        viewModel.clearFriendNickname()
        // An empty friend nickname turns the button off.
        assertEquals(false, active.value)

        viewModel.myNickname.value = "민준"
        viewModel.friendNickname.value = "서연이"
        viewModel.saveNickname()
        settle()
        // A new view model for the same friend loads the nicknames that were just saved.
        val again = FriendshipInputViewModel(userUseCase(), giftUseCase())
        again.setFriendData(lee)
        assertEquals("서연이", again.friendNickname.await { it == "서연이" })
        assertEquals("민준", again.myNickname.value)
    }

    @Test
    fun theGiftHomeHandsOnCardsTheServerKnowsSoAGiftOrderHasItsCard() {
        val home = GiftCardViewModel(userUseCase(), PostFriendContactUseCase(giftCards, shared), giftCards, users, stores, CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase(coffeeEvents))
        // The gift_card_identifier each entry of the gift home gives SendGiftActivity (remote config defaults).
        val config = home.giftCardRemoteConfigData.await { it != null }!!
        val cards = with(config) { listOf(selectBirthdayFriend, selectProductGroup, selectCaffeineGuage, selectSendGiftMeToo, selectRecommendFriend, deepLink) }
        // Every card identifier the remote config hands out must resolve to a card detail; the
        // message names the entry that failed.
        cards.forEach { assertTrue("$it", runBlocking { giftCards.getGiftCardDetail(it.giftCardIdentifier!!) } is ApiResult.Success) }
    }

    @Test
    fun theFriendshipReportComesWithItsRatingsAndMarksTheFriendshipsOwn() {
        val viewModel = FriendshipLoadingViewModel(giftUseCase(), FriendshipUseCase())
        viewModel.getFriendship("user-kim~user-park")
        val friendship = viewModel.friendshipDataLiveData.await { it != null }!!
        // Exactly one rating item is marked as current, and its id equals the friendship's grade.
        assertEquals(listOf(friendship.friendshipGrade), viewModel.friendshipRatingItems.filter { it.isNowRating }.map { it.id })
    }

    @Test
    fun collectTogetherIsOpenToSend() {
        // The remote config answer arrives on the main thread, which the test thread runs.
        val able = CoroutineScope(Dispatchers.IO).async { CheckIsAbleCollectTogetherUseCase()() }
        // Idles for at most 200 rounds of 20 ms, about four seconds, and stops as soon as the
        // result is in.
        repeat(200) { if (!able.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // getCompleted is an experimental API and throws if the Deferred has not finished yet.
        @Suppress("OPT_IN_USAGE")
        assertEquals(Result.success(true), able.getCompleted())
    }
}
