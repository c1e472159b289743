package backend

import com.ralrarix.core.common.constant.IdentifierValue

/**
 * Test set-up: [userId] has not agreed to marketing, as the seed has it. The test classes of one JVM share the stand-in,
 * and some of them agree to it before a job whose screen asks for that agreement.
 */
fun BackendServer.marketingNotAgreed(userId: String) = synchronized(state) {
    State.`object`(state.user(userId), "agreements")?.remove(IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER)
}
