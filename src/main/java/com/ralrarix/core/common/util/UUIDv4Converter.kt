/*
 * Derives a repeatable UUID from an installation id, so the same id always yields the same UUID.
 * It takes the first 16 of the 20 SHA-1 digest bytes and forces the version-4 and variant bits.
 */
package com.ralrarix.core.common.util

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID

object UUIDv4Converter {
    fun installationIdToUUID(installationId: String): UUID {
        val bytes = MessageDigest.getInstance("SHA-1").digest(installationId.toByteArray())
        val truncatedBytes = bytes.copyOfRange(0, 16)

        // Byte 6's high nibble becomes 4 (the version), and byte 8's top two bits become 10 (the
        // variant).
        truncatedBytes[6] = ((truncatedBytes[6].toInt() and 0x0F) or 0x40).toByte()
        truncatedBytes[8] = ((truncatedBytes[8].toInt() and 0x3F) or 0x80).toByte()

        val byteBuffer = ByteBuffer.wrap(truncatedBytes)
        val mostSigBits = byteBuffer.getLong()
        val leastSigBits = byteBuffer.getLong()

        return UUID(mostSigBits, leastSigBits)
    }
}
