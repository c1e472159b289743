package backend

/**
 * Test set-up: [userId]'s pass money balance is at least [amount]. The test classes of one JVM share the stand-in, and
 * some of them spend or refund that user's pass money before a job that pays from it.
 */
fun BackendServer.passMoneyAtLeast(userId: String, amount: Int) = synchronized(state) {
    val user = state.user(userId)
    if (State.integer(user, "passmoney_balance", 0) < amount) user.addProperty("passmoney_balance", amount)
}

/** Test clean-up: [userId]'s charges, refunds and balance as they were before [act], which refunds or cancels a charge. */
fun <T> BackendServer.keepingPassMoney(userId: String, act: () -> T): T {
    val before = synchronized(state) { state.user(userId).let { user -> listOf("passmoneys", "passmoney_refunds", "passmoney_balance").associateWith { user.get(it)?.deepCopy() } } }
    try {
        return act()
    } finally {
        synchronized(state) { state.user(userId).let { user -> before.forEach { (key, value) -> if (value == null) user.remove(key) else user.add(key, value) } } }
    }
}
