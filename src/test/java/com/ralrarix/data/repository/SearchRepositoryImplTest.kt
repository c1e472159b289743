package com.ralrarix.data.repository

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.SearchDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchRepositoryImplTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun keywordAndMapAreaEachNarrowTheSeededStores() = runBlocking {
        val repository = SearchRepositoryImpl(SearchDataSource(backend.service()))
        fun search(keyword: String?, latitude: Float, longitude: Float, radius: Int?) = runBlocking {
            repository.getSearchStoresResult(keyword, 1, 10, 10, latitude, longitude, latitude, longitude, radius,
                null, null, null, null, null, null, null, null, null)
        }

        // "아메리카노" is on two of the five menus; from Yeoksam the bakery is nearer than the coffee shop.
        val (found, pages) = search("아메리카노", 37.5006f, 127.0364f, null)
        assertEquals(listOf("밀도 베이커리 역삼점", "패스커피 강남점"), found.map { it.storeName })
        assertEquals(listOf("아메리카노"), found.last().searchFoundMenus)
        assertEquals(2, pages.totalResults)
        // Within 1 km of Gangnam station: the coffee shop and the bakery (~830 m); Seolleung (~2.2 km) and beyond are out.
        assertEquals(listOf("store-gangnam-coffee", "store-yeoksam-bakery"), search(null, 37.4979f, 127.0276f, 1000).first.map { it.identifier })
    }
}
