package backend

/**
 * Test set-up: [userId]'s pass money balance is at least [amount]. The test classes of one JVM share the stand-in, and
 * some of them spend or refund that user's pass money before a job that pays from it.
 */
fun BackendServer.passMoneyAtLeast(userId: String, amount: Int) = synchronized(state) {
    val user = state.user(userId)
    if (State.integer(user, "passmoney_balance", 0) < amount) user.addProperty("passmoney_balance", amount)
}
