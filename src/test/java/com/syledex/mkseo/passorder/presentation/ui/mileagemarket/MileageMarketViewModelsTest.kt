package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.KakaoDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.PassBankDataSource
import com.ralrarix.data.datasource.StoreDataSource
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.datasource.user.UserDataSource
import com.ralrarix.data.firebase.FirebaseUserPropertyManager
import com.ralrarix.data.repository.GiftCardRepositoryImpl
import com.ralrarix.data.repository.GiftServiceRepositoryImpl
import com.ralrarix.data.repository.MileageMarketRepositoryImpl
import com.ralrarix.data.room.database.FriendContactDataBase
import com.ralrarix.data.room.database.FriendshipDatabase
import com.ralrarix.data.room.database.GiftContactDataBase
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.room.database.PassBankDataBase
import com.ralrarix.datastore.MyNotifyDataStore
import com.ralrarix.datastore.StoreInfoDataStore
import com.ralrarix.datastore.StoreSearchDataStore
import com.ralrarix.domain.usecase.MileageMarketUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetCollectingMarketSharingLinkUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetKarrotShareInducingTooltipShownCntUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetNeedToShowKarrotGuideBottomSheetUseCase
import com.ralrarix.domain.usecase.collectingmarket.IncreaseKarrotShareInducingTooltipShownCntUseCase
import com.ralrarix.domain.usecase.collectingmarket.MakeKarrotPostSharingContentsUseCase
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.SharedPrefRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.StoreRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MileageMarketViewModelsTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val sharedPref = SharedPrefRepositoryImpl(backend.service())

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.Default)
        // LiveData set from the view model's threads, as on the app's main thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun stop() {
        backend.stop()
        ArchTaskExecutor.getInstance().setDelegate(null)
        Dispatchers.resetMain()
    }

    private fun stores() = StoreRepositoryImpl(backend.service(), backend.service(), backend.service(), backend.service(), sharedPref,
        MileageMarketDataSource(backend.service(), backend.service(), backend.service()), GiftCardDataSource(backend.service()),
        StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context)),
        ReceiptReviewDataSource(backend.service()), context)

    private fun postInfo(): MileagePostInfoViewModel {
        val context = RuntimeEnvironment.getApplication()
        val market = MileageMarketRepositoryImpl(MileageMarketDataSource(backend.service(), backend.service(), backend.service()),
            PassBankDataSource(backend.service(), Room.inMemoryDatabaseBuilder(context, PassBankDataBase::class.java).build()),
            StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context)),
            sharedPref, FirebaseUserPropertyManager())
        return MileagePostInfoViewModel(market, sharedPref, StoreUseCase(stores(), sharedPref, context), MileageMarketUseCase(),
            GetKarrotShareInducingTooltipShownCntUseCase(sharedPref), IncreaseKarrotShareInducingTooltipShownCntUseCase(sharedPref),
            GetCollectingMarketSharingLinkUseCase(market), MakeKarrotPostSharingContentsUseCase())
    }

    private fun sales(): SalesMileageViewModel {
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val marketSource = MileageMarketDataSource(backend.service(), backend.service(), backend.service())
        val market = MileageMarketRepositoryImpl(marketSource,
            PassBankDataSource(backend.service(), Room.inMemoryDatabaseBuilder(context, PassBankDataBase::class.java).build()),
            StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context)),
            sharedPref, FirebaseUserPropertyManager())
        val giftCardSource = GiftCardDataSource(backend.service())
        val users = UserRepositoryImpl(backend.service(), backend.service(), backend.service(), backend.service(), backend.service(), sharedPref,
            KakaoDataSource(context), marketSource,
            UserDataSource(Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build(), backend.service(), MyNotifyDataStore(context)), context)
        val userUseCase = UserUseCase(stores(), users, sharedPref, MenuSharingRepositoryImpl(backend.service()),
            GiftServiceRepositoryImpl(backend.service(), sharedPref, Room.inMemoryDatabaseBuilder(context, FriendshipDatabase::class.java).build(),
                Room.inMemoryDatabaseBuilder(context, GiftContactDataBase::class.java).build()),
            GiftCardRepositoryImpl(giftCardSource, sharedPref, Room.inMemoryDatabaseBuilder(context, FriendContactDataBase::class.java).build()), context)
        return SalesMileageViewModel(MileageMarketUseCase(), userUseCase, users, market, SavedStateHandle(),
            GetLocalIsKarrotSharingPromotionOnUseCase(sharedPref), GetNeedToShowKarrotGuideBottomSheetUseCase(sharedPref))
    }

    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) { read()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("no value")
    }

    /** The mapped LiveData the screen observes. */
    private fun <T> androidx.lifecycle.LiveData<T>.observed(): androidx.lifecycle.LiveData<T> = apply { observeForever(Observer { }) }

    /** As the screen does on each typed query: back to the first page, then search. */
    private fun MileageMarketSearchViewModel.search(query: String) {
        searchQueryLiveData.value = query
        runBlocking { resetStorePagination() }
        searchMileageMarketList()
    }

    @Test
    fun aSearchFindsTheStoresWithMileageOnSaleByNameAndABlankQueryClearsTheList() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = MileageMarketSearchViewModel(stores(), sharedPref)
        val results = viewModel.searchMileageMarketListLiveData.observed()
        // Seed: "패스커피 강남점" has two posts on sale (user-park's); the other stores none.
        viewModel.search("패스커피")
        val found = waitFor { results.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("store-gangnam-coffee"), found.map { it.storeIdentifier })

        val other = MileageMarketSearchViewModel(stores(), sharedPref)
        val none = other.searchMileageMarketListLiveData.observed()
        other.search("베이커리")
        Thread.sleep(500)
        assertEquals(emptyList<Any>(), none.value)

        viewModel.search(" ")
        assertEquals(emptyList<Any>(), results.value)
    }

    @Test
    fun anUnreachableServerTellsTheStoresCouldNotBeLoaded() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = MileageMarketSearchViewModel(stores(), sharedPref)
        backend.stop()
        viewModel.search("패스커피")
        assertEquals("매장을 불러오는데 실패했어요. 잠시 후 다시 시도해주세요.", waitFor { viewModel.errorMsg.value })
    }

    @Test
    fun aStoresMileagePostsAreListedNewestFirst() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = DeletedMileagePostViewModel(stores(), sharedPref).apply { storeIdentifier = "store-gangnam-coffee" }
        val posts = viewModel.salesItemListLiveData.observed()
        viewModel.getSalesMileageItemList()
        val listed = waitFor { posts.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("post-park-free" to "user-park", "post-park-500" to "user-park"), listed.map { it.identifier to it.userIdentifier })
        assertEquals("user-kim", viewModel.userIdentifier)
    }

    @Test
    fun aBuyerSeesAPostItMayBuyButCannotDeleteAnothersPost() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = postInfo()
        runBlocking { viewModel.getMileagePostInfo("post-park-500") }
        val post = viewModel.mileagePostItemLiveData.value!!
        assertEquals(listOf("post-park-500", "store-gangnam-coffee", 500), listOf(post.salesPostIdentifier, post.storeIdentifier, post.salesQuantity))
        viewModel.checkAvailablePurchase()
        assertEquals(true, waitFor { viewModel.availablePurchaseState.value })

        viewModel.deletePost()
        val notice = waitFor { viewModel.errorNotice.value }
        assertEquals("게시글 삭제에 실패했습니다." to "error : 403\nFAQ로 문의주시면 빠르게 개선하도록 하겠습니다.", notice.title to notice.contents)
        assertNull(viewModel.isSuccessDeletePostLiveData.value)
    }

    @Test
    fun theSellerDeletesItsPostAndItLeavesTheStoresList() {
        backend.signIn("park@example.com", "parkpass7")
        val viewModel = postInfo()
        runBlocking { viewModel.getMileagePostInfo("post-park-500") }
        viewModel.deletePost()
        assertEquals(true, waitFor { viewModel.isSuccessDeletePostLiveData.value })
        assertEquals("판매글이 삭제되었습니다", viewModel.toastMsg.value)

        val posts = DeletedMileagePostViewModel(stores(), sharedPref).apply { storeIdentifier = "store-gangnam-coffee" }
        val listed = posts.salesItemListLiveData.observed()
        posts.getSalesMileageItemList()
        assertEquals(listOf("post-park-free"), waitFor { listed.value?.takeIf { it.isNotEmpty() } }.map { it.identifier })
    }

    @Test
    fun theStoresPointsOnSaleArePickedAndPostedAtAChosenPrice() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = sales()
        val selected = viewModel.selectSaleItemLiveData.observed()
        viewModel.getSaleableMileageList("store-gangnam-coffee")
        // Seed: user-kim holds 2,400 points at store-gangnam-coffee; the item on sale now is chosen with its whole amount.
        val item = waitFor { selected.value }
        assertEquals("store-gangnam-coffee", item.storeIdentifier)
        assertEquals(item.availableCount, viewModel.getSaleMileageAmount())
        val prices = runBlocking { viewModel.getSalePriceItemList() }
        viewModel.selectSalePriceRange(0, prices[0].price)
        val posted = viewModel.salesPostingIdentifierLiveData.observed()
        viewModel.checkPassBankTermAndUploadSalesPosting(containFreeMileage = false, isShowFreeRecommendBottomSheet = false, isKarrotShare = false)
        val postId = waitFor { posted.value }
        val post = runBlocking { postInfo().also { it.getMileagePostInfo(postId) }.mileagePostItemLiveData.value!! }
        assertEquals(listOf("store-gangnam-coffee", item.availableCount), listOf(post.storeIdentifier, post.salesQuantity))
    }

    @Test
    fun withoutAnItemToSellNothingIsPosted() {
        backend.signIn("lee@example.com", "leepass99")
        val viewModel = sales()
        viewModel.checkPassBankTermAndUploadSalesPosting(containFreeMileage = false, isShowFreeRecommendBottomSheet = false, isKarrotShare = false)
        assertEquals("선택된 적립 판매 아이템이 없습니다.", waitFor { viewModel.errorMsg.value })
    }
}
