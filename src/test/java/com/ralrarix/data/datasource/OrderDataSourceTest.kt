/*
 * Places an order straight through OrderService, then reads it back through three other paths:
 * OrderDataSource, UserService and AuthsDataSource. It checks the order's status, its listed
 * price, the refusal of a sold-out item and the user's balances afterwards. The cart is sent as
 * the JSON text of an OrderMenu list, which the local dump helper builds.
 */
package com.ralrarix.data.datasource

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.service.OrderService
import com.ralrarix.data.service.UserService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.order.OrderMenu
import com.ralrarix.domain.model.order.OrderMenuOption
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDataSourceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun anOrderPaidWithPassMoneyIsListedWithItsTotalAndASoldOutMenuIsRefusedWith472() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        // Read after signIn. The raw OrderService and UserService calls take the token as an
        // explicit argument.
        val token = SharedPrefModule.authUserToken
        val orders = backend.service<OrderService>()
        // The cart as the app dumps it (OrderMenu list).
        fun dump(vararg menus: OrderMenu) = Json {}.encodeToString(ListSerializer(OrderMenu.serializer()), menus.toList())
        // A local function is not suspending, so each call blocks in its own runBlocking to reach
        // postOrder. It returns the Response itself, so a refusal such as 472 comes back as a
        // status code rather than an exception.
        fun order(price: Int, points: Int, foods: String) = runBlocking {
            orders.postOrder(token, 3, "store-gangnam-coffee", price, foods, 0, passorderPoint = points, menuSharingUUID = "", merchantId = "")
        }

        // (3,800 latte + 500 iced) x 2 + 5,500 cheesecake = 14,100, less 1,000 points: 13,100 from pass money.
        val placed = order(13100, 1000, dump(OrderMenu("gc-latte", 2, listOf(OrderMenuOption("gc-latte-ice", 1)), emptyList()), OrderMenu("gc-cheesecake", 1, emptyList(), emptyList())))
        val orderId = placed.body()!!.identifier
        // The new order reports status 1 right after it is placed.
        assertEquals(1, OrderDataSource(backend.service(), orders).getOrderStatus(orderId).status)
        // Today's date in Asia/Seoul is used as both ends of the range. That keeps the new order
        // inside the range whatever the host's time zone.
        val today = LocalDate.now(ZoneId.of("Asia/Seoul")).toString()
        assertEquals(listOf(orderId to 13100), backend.service<UserService>().getOrders(token, 1, 10, 0, today, today).map { it.identifier to it.price })

        // The croissant is sold out: 472, and nothing more is taken.
        assertEquals(472, order(3500, 0, dump(OrderMenu("gc-croissant", 1, emptyList(), emptyList()))).code())
        // Read after both orders, so the expected figures reflect only the first, accepted order.
        val user = AuthsDataSource(backend.service(), backend.service()).getUserInfo()
        // Points: 1,500 - 1,000 used + 131 earned (1 % of 13,100); orders: the seed's two past ones and this one.
        assertEquals(listOf(30000 - 13100, 1500 - 1000 + 131, 3), listOf(user.total_passmoney, user.passorder_point, user.successed_order_count))
    }
}
