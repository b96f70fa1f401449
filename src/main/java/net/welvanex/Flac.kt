/*
 * Encodes 16-bit mono samples into an in-memory FLAC stream and returns its bytes as EncodedAudio;
 * the encoder is configured and given its output before the stream is opened.
 */
package net.welvanex

import B0.EncodedAudio
import net.sourceforge.javaflacencoder.FLACEncoder
import net.sourceforge.javaflacencoder.FLACStreamOutputStream
import net.sourceforge.javaflacencoder.StreamConfiguration
import java.io.ByteArrayOutputStream

object Flac {
    /** Encodes 16 kHz mono 16-bit samples as FLAC. */
    @JvmStatic
    fun encode(samples: ShortArray): EncodedAudio {
        val out = ByteArrayOutputStream()
        val encoder = FLACEncoder()
        encoder.setStreamConfiguration(StreamConfiguration(1, StreamConfiguration.MIN_BLOCK_SIZE, StreamConfiguration.MAX_BLOCK_SIZE, 16000, 16))
        encoder.setOutputStream(FLACStreamOutputStream(out))
        encoder.openFLACStream()
        // Each short is widened to an int; in mono the sample count equals the array length.
        encoder.addSamples(IntArray(samples.size) { samples[it].toInt() }, samples.size)
        // Passing true marks this as the final call, so a short last block is also encoded.
        encoder.encodeSamples(samples.size, true)
        return EncodedAudio(out.toByteArray())
    }
}
