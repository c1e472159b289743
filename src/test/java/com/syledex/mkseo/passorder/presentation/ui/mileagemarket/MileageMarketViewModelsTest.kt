/*
 * Tests the mileage market view models against a local backend: store search with its empty and
 * error cases, the listing of a store's sale posts, viewing, buying and deleting a post, and
 * creating a sale post. Each helper builds a fresh repository graph from the backend and shared
 * preferences, so view models within one test see the same server state but nothing in memory. The
 * view models work on background coroutines, so results are read from LiveData by polling with
 * waitFor, after observed gives mapped LiveData an active observer. Which account signs in decides
 * what each test may see or do.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.app.Application
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.await
import com.ralrarix.data.mileageMarketDataSource
import com.ralrarix.data.mileageMarketRepository
import com.ralrarix.data.resetLiveDataThreads
import com.ralrarix.data.setLiveDataOnCallingThread
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.domain.usecase.MileageMarketUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetCollectingMarketSharingLinkUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetKarrotShareInducingTooltipShownCntUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetNeedToShowKarrotGuideBottomSheetUseCase
import com.ralrarix.domain.usecase.collectingmarket.IncreaseKarrotShareInducingTooltipShownCntUseCase
import com.ralrarix.domain.usecase.collectingmarket.MakeKarrotPostSharingContentsUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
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
    private val sharedPref = backend.sharedPrefRepository()

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.Default)
        setLiveDataOnCallingThread()
    }

    @After
    fun stop() {
        backend.stop()
        resetLiveDataThreads()
        Dispatchers.resetMain()
    }

    /**
     * Each call builds a new store repository over the same backend and preferences.
     */
    private fun stores() = backend.storeRepository(context, sharedPref)

    private fun postInfo(): MileagePostInfoViewModel {
        val context = RuntimeEnvironment.getApplication()
        val market = backend.mileageMarketRepository(context, sharedPref)
        return MileagePostInfoViewModel(market, sharedPref, StoreUseCase(stores(), sharedPref, context), MileageMarketUseCase(),
            GetKarrotShareInducingTooltipShownCntUseCase(sharedPref), IncreaseKarrotShareInducingTooltipShownCntUseCase(sharedPref),
            GetCollectingMarketSharingLinkUseCase(market), MakeKarrotPostSharingContentsUseCase())
    }

    private fun sales(): SalesMileageViewModel {
        val context = RuntimeEnvironment.getApplication()
        // The default FirebaseApp is created only if none exists yet, since this view model needs
        // it.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // One data source shared by the market and user repositories.
        val marketSource = backend.mileageMarketDataSource()
        val market = backend.mileageMarketRepository(context, sharedPref, marketSource)
        val users = backend.userRepository(context, sharedPref, marketSource)
        val userUseCase = backend.userUseCase(context, sharedPref, stores(), users)
        return SalesMileageViewModel(MileageMarketUseCase(), userUseCase, users, market, SavedStateHandle(),
            GetLocalIsKarrotSharingPromotionOnUseCase(sharedPref), GetNeedToShowKarrotGuideBottomSheetUseCase(sharedPref))
    }

    /**
     * Polls up to 200 times with 50 ms sleeps and returns the first non-null value, else fails
     * with "no value".
     */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) { read()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("no value")
    }

    /** The mapped LiveData the screen observes. */
    private fun <T> androidx.lifecycle.LiveData<T>.observed(): androidx.lifecycle.LiveData<T> = apply { observeForever(Observer { }) }

    /** As the screen does on each typed query: back to the first page, then search. */
    private fun MileageMarketSearchViewModel.search(query: String) {
        searchQueryLiveData.value = query
        // resetStorePagination suspends, so runBlocking lets it finish before the search reads the
        // page.
        runBlocking { resetStorePagination() }
        searchMileageMarketList()
    }

    @Test
    fun aSearchFindsTheStoresWithMileageOnSaleByNameAndABlankQueryClearsTheList() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = MileageMarketSearchViewModel(stores(), sharedPref)
        // observed gives the mapped LiveData an active observer, without which it would not
        // compute a value.
        val results = viewModel.searchMileageMarketListLiveData.observed()
        // Seed: "패스커피 강남점" has two posts on sale (user-park's); the other stores none.
        viewModel.search("패스커피")
        val found = waitFor { results.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("store-gangnam-coffee"), found.map { it.storeIdentifier })

        // A second view model keeps this search's result apart from the first one's.
        val other = MileageMarketSearchViewModel(stores(), sharedPref)
        val none = other.searchMileageMarketListLiveData.observed()
        other.search("베이커리")
        // An empty list cannot be told apart from the value before the response by polling for a
        // non-empty one, so a fixed 500 ms wait is used.
        Thread.sleep(500)
        assertEquals(emptyList<Any>(), none.value)

        viewModel.search(" ")
        // A blank query clears the list at once, so it is asserted without waiting.
        assertEquals(emptyList<Any>(), results.value)
    }

    @Test
    fun anUnreachableServerTellsTheStoresCouldNotBeLoaded() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = MileageMarketSearchViewModel(stores(), sharedPref)
        backend.stop()
        viewModel.search("패스커피")
        // The same search with the backend stopped yields the error message instead of a list.
        assertEquals("매장을 불러오는데 실패했어요. 잠시 후 다시 시도해주세요.", waitFor { viewModel.errorMsg.value })
    }

    @Test
    fun aStoresMileagePostsAreListedNewestFirst() {
        backend.signIn("kim@example.com", "pass1234!")
        // Main 은 앱처럼 메인 루퍼: 응답이 하나씩 처리됩니다.
        Dispatchers.resetMain()
        // storeIdentifier must be set before loading, as it chooses whose posts are fetched.
        val viewModel = DeletedMileagePostViewModel(stores(), sharedPref).apply { storeIdentifier = "store-gangnam-coffee" }
        val posts = viewModel.salesItemListLiveData.observed()
        viewModel.getSalesMileageItemList()
        // 첫 페이지를 불러오는 중에 온 두 번째 스크롤 콜백: 같은 글이 두 번 실리면 안 됩니다.
        viewModel.getSalesMileageItemList()
        // await returns once all viewModelScope child jobs have finished, so the list read is the
        // final one after both load calls.
        val listed = posts.await { viewModel.viewModelScope.coroutineContext.job.children.none() }!!
        // Newest first, and the posts appear once each.
        assertEquals(listOf("post-park-free" to "user-park", "post-park-500" to "user-park"), listed.map { it.identifier to it.userIdentifier })
        assertEquals("user-kim", viewModel.userIdentifier)
    }

    @Test
    fun aBuyerSeesAPostItMayBuyButCannotDeleteAnothersPost() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = postInfo()
        // getMileagePostInfo suspends until the post is loaded, so its LiveData is read straight
        // after.
        runBlocking { viewModel.getMileagePostInfo("post-park-500") }
        val post = viewModel.mileagePostItemLiveData.value!!
        assertEquals(listOf("post-park-500", "store-gangnam-coffee", 500), listOf(post.salesPostIdentifier, post.storeIdentifier, post.salesQuantity))
        viewModel.checkAvailablePurchase()
        assertEquals(true, waitFor { viewModel.availablePurchaseState.value })

        // The signed-in user is not the seller, so the server answers 403 and the notice carries
        // that code in its contents.
        viewModel.deletePost()
        val notice = waitFor { viewModel.errorNotice.value }
        assertEquals("게시글 삭제에 실패했습니다." to "error : 403\nFAQ로 문의주시면 빠르게 개선하도록 하겠습니다.", notice.title to notice.contents)
        // The success LiveData stays null on failure instead of turning false.
        assertNull(viewModel.isSuccessDeletePostLiveData.value)
    }

    @Test
    fun theSellerDeletesItsPostAndItLeavesTheStoresList() {
        // This account owns the post, so the delete succeeds.
        backend.signIn("park@example.com", "parkpass7")
        val viewModel = postInfo()
        runBlocking { viewModel.getMileagePostInfo("post-park-500") }
        viewModel.deletePost()
        assertEquals(true, waitFor { viewModel.isSuccessDeletePostLiveData.value })
        assertEquals("판매글이 삭제되었습니다", viewModel.toastMsg.value)

        val posts = DeletedMileagePostViewModel(stores(), sharedPref).apply { storeIdentifier = "store-gangnam-coffee" }
        val listed = posts.salesItemListLiveData.observed()
        posts.getSalesMileageItemList()
        // Only the store's other post is left in a fresh listing.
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
        // the amount is set just after the item, on the view model's thread
        assertEquals(item.availableCount, waitFor { viewModel.getSaleMileageAmount().takeIf { it > 0 } })
        // getSalePriceItemList suspends; the first offered price is chosen with index 0.
        val prices = runBlocking { viewModel.getSalePriceItemList() }
        viewModel.selectSalePriceRange(0, prices[0].price)
        val posted = viewModel.salesPostingIdentifierLiveData.observed()
        // All three flags false keep the path to a plain upload.
        viewModel.checkPassBankTermAndUploadSalesPosting(containFreeMileage = false, isShowFreeRecommendBottomSheet = false, isKarrotShare = false)
        val postId = waitFor { posted.value }
        // A fresh post view model reads the new post back from the server to check its store and
        // amount.
        val post = runBlocking { postInfo().also { it.getMileagePostInfo(postId) }.mileagePostItemLiveData.value!! }
        assertEquals(listOf("store-gangnam-coffee", item.availableCount), listOf(post.storeIdentifier, post.salesQuantity))
    }

    @Test
    fun withoutAnItemToSellNothingIsPosted() {
        backend.signIn("lee@example.com", "leepass99")
        val viewModel = sales()
        // Nothing was selected for sale, so no upload happens and the message explains why.
        viewModel.checkPassBankTermAndUploadSalesPosting(containFreeMileage = false, isShowFreeRecommendBottomSheet = false, isKarrotShare = false)
        assertEquals("선택된 적립 판매 아이템이 없습니다.", waitFor { viewModel.errorMsg.value })
    }
}
