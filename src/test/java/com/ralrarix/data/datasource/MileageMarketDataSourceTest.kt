/*
 * Exercises MileageMarketDataSource against the seeded backend. The first test puts store points
 * on sale and reads them back three ways: the store's listing, the store's sale count and the
 * user's sellable balance. The second test reads a store's usage analysis. Each test signs in
 * first. Each test builds the data source from three services that backend.service() resolves from
 * the constructor's parameter types.
 */
package com.ralrarix.data.datasource

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MileageMarketDataSourceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun pointsPutOnSaleAreListedFirstAtTheirDiscountAndLeaveTheSellablePoints() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val market = MileageMarketDataSource(backend.service(), backend.service(), backend.service())
        val store = "store-gangnam-coffee"

        // 1,000 of the 2,400 coffee shop points for 900 won (point kind 1, sale kind 1).
        val post = market.postSaleMileagePost(store, 1, 1, 900, 1000, null, EnumCollectingMarketChannelKind.INTERNAL).salesPostIdentifier
        val listed = market.getStoreSalesMileageItems(store).first()
        // The expected 10.0 is (1000 - 900) / 1000 × 100. That is the 900 asking price taken
        // against the 1,000 points on sale.
        assertEquals(listOf(post, 1000, 900, 10.0), listOf(listed.identifier, listed.salesQuantity, listed.salesPrice, listed.discountPercentage))
        // Seed: two posts of another user at the same store were already on sale.
        assertEquals(3, market.getStoreSalesMileageItemCount(store).salesCount)
        // 2,400 seeded points less the 1,000 now on sale leaves 1,400. listOf(1) asks only for
        // point kind 1.
        assertEquals(1400, market.getUserSalesMileageItemList(listOf(1)).single { it.storeIdentifier == store }.quantity)
    }

    @Test
    fun aStoresUsageAnalysisKeepsItsCountsWhole() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val market = MileageMarketDataSource(backend.service(), backend.service(), backend.service())
        // Seed: one user's two unsold posts at the coffee shop, at 20% and 100% off.
        val analysis = market.getStoreMileageAnalysis("store-gangnam-coffee", listOf("TOTAL_USERS_COUNT", "SOLD_SALES_POSTS_COUNT", "AVERAGE_DISCOUNT_PERCENTAGE"))
        // The average of 20 and 100 is 60.0. The list is typed Any because the counts must come
        // back as Int 1 and 0. A Double 1.0 would not equal Int 1, so that is what makes the
        // counts whole.
        assertEquals(listOf<Any>(1, 0, 60.0), analysis.map { it.value })
    }
}
