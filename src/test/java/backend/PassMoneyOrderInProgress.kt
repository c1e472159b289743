package backend

/**
 * Test set-up: while [act] runs, [userId] has an order in progress paid from pass money (a copy of their seeded order
 * [seedOrderId]), so none of their charges can be refunded (NON_REFUNDABLE_ORDER_EXISTS); then the order is gone again.
 */
fun <T> BackendServer.withPassMoneyOrderInProgress(userId: String, seedOrderId: String, act: () -> T): T {
    val id = "order-$userId-in-progress"
    synchronized(state) {
        state.orders[id] = state.order(seedOrderId).deepCopy().apply {
            addProperty("identifier", id)
            addProperty("created_date", State.nowDate())
            addProperty("status", OrderApi.WAITING)
            addProperty("method_of_payment", OrderApi.PASSMONEY_BALANCE)
        }
    }
    try {
        return act()
    } finally {
        synchronized(state) { state.orders.remove(id) }
    }
}
