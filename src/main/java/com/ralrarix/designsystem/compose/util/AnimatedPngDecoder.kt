/*
 * Adds animated PNG support to Coil. The factory checks each fetched source through a peek, which
 * leaves the bytes unread, and returns a decoder only for animated PNGs. That decoder loads the
 * whole stream into memory and wraps it in an APNGDrawable. For any other image the factory
 * returns null, so the loader moves on to its other decoders.
 */
package com.ralrarix.designsystem.compose.util

import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.fetch.SourceResult
import coil.request.Options
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGParser
import com.github.penfeizhou.animation.io.ByteBufferReader
import com.github.penfeizhou.animation.io.StreamReader
import java.nio.ByteBuffer
import okio.BufferedSource

class AnimatedPngDecoder(private val source: ImageSource) : Decoder {
    override suspend fun decode(): DecodeResult = DecodeResult(
        drawable = squashToDirectByteBuffer(source.source()).let { byteBuffer ->
            APNGDrawable { ByteBufferReader(byteBuffer) }
        },
        isSampled = false
    )

    // Reads the whole source into a direct buffer, ready for reading.
    private fun squashToDirectByteBuffer(source: BufferedSource): ByteBuffer = source.run {
        // Pulls the entire source into its buffer. Hitting the end before Long.MAX_VALUE bytes is
        // the normal case, so the returned flag is ignored.
        request(Long.MAX_VALUE)

        ByteBuffer.allocateDirect(buffer.size.toInt()).also { byteBuffer ->
            while (!buffer.exhausted()) {
                buffer.read(byteBuffer)
            }

            // Sets the limit to the bytes written and rewinds the position to zero, so every
            // reader starts at the first byte.
            byteBuffer.flip()
        }
    }

    class Factory : Decoder.Factory {
        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
            // Peek reads ahead without consuming the source, so the decoder still gets every byte.
            val isApng = result.source.source()
                .peek()
                .inputStream()
                .let(::StreamReader)
                .run(APNGParser::isAPNG)

            return if (isApng) AnimatedPngDecoder(result.source) else null
        }
    }
}
