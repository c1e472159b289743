/*
 * Reads store menus and one menu item through StoreDataSource. The data source is built on three
 * backend services plus two DataStores made from the Robolectric application context. The test
 * checks the coffee shop's open flag and per-food quantities, the tea house's closed flag, and one
 * menu item's price and option categories.
 */
package com.ralrarix.data.datasource

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.datastore.StoreInfoDataStore
import com.ralrarix.datastore.StoreSearchDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreDataSourceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun menuShowsStockAndOpennessAndOneMenuItsOptions() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val context = RuntimeEnvironment.getApplication()
        val stores = StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context))

        // The coffee shop is open all day; the vanilla latte has 3 left and the croissant is sold out.
        val menu = stores.getStoreMenuListInfo("store-gangnam-coffee")
        assertEquals(true, menu.isStoreOpen)
        // Every food without a counted stock is expected to report -1. associate keys by name, so
        // two foods with the same name would keep only the last one's quantity.
        assertEquals(mapOf("아메리카노" to -1, "카페라떼" to -1, "바닐라라떼" to 3, "치즈케이크" to -1, "크루아상" to 0),
            menu.menus.flatMap { it.foods.orEmpty() }.associate { it.name to it.quantity })
        // The tea house has paused its service.
        assertEquals(false, stores.getStoreMenuListInfo("store-seolleung-tea").isStoreOpen)

        val latte = stores.getStoreMenuItem("store-gangnam-coffee", "gc-latte")
        assertEquals(3800, latte.price)
        // A minSelected of 1 requires at least one option in that category. A minSelected of 0
        // leaves the category optional.
        assertEquals(listOf("gc-latte-temp" to 1, "gc-latte-shot" to 0), latte.foodOptionCategory.map { it.identifier to it.minSelected })
    }
}
