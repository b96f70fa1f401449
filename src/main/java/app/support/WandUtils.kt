/*
 * Gathers static helpers in one companion: protobuf wire decoding, Compose screens and widgets for
 * onboarding, settings, themes and flick training, spell listening, accessibility collection info,
 * text-selection gesture loops, packed-float offset math, an HTTP status line parser and a
 * certificate pin builder. The decoders share one contract: each takes a start position, writes
 * its value into registers.int1, long1 or object1, and returns the position just past what it
 * consumed, so a caller must read the register before the next decode overwrites it. The Compose
 * functions share one pattern. They read slots from the composer and rebuild a slot only when it
 * holds the empty marker O.l_2.a or a change bit says so. Each stores a restart lambda in
 * composer.s().d at the end.
 */
package app.support

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.os.Handler
import android.text.Layout
import android.util.LongSparseArray
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import callbacks.ContactPickCallback
import callbacks.RecordingCallback
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.IntArrayList
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.Schema
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import com.google.crypto.tink.shaded.protobuf.Utf8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lambdas.CaptureLambda
import lambdas.CounterLambda
import lambdas.PickLambda
import lambdas.RestartLambda
import lambdas.TextRestartLambda
import lambdas.TripleCaptureLambda
import openrouter.KeyInfo
import openrouter.OpenRouterException
import org.json.JSONArray
import org.json.JSONObject
import protobuf.Registers
import settings.WandTheme
import speech.ClipRecorder
import speech.CloudTranscription
import speech.Failed
import speech.Heard
import speech.NoConnection
import speech.NothingHeard
import speech.PhraseRecognizer
import speech.RecognizerListener
import t.h0_2
import app.spell.Spell
import timing.ListenTicker
import ui.CheckKeyAction
import ui.ContextAction
import ui.FlickTrainingEffect
import ui.IntroScreenContent
import ui.KeyFieldLabel
import ui.LaunchAction
import ui.ListenProgress
import ui.PermissionHelpers
import ui.PermissionRowRestart
import app.onboarding.PermissionsContent
import ui.RestartWithCallback
import ui.RestartWithResult
import ui.SaveKeyAnywayAction
import app.onboarding.WandColors
import ui.WandWidgets
import util.AppHelpers
import java.io.IOException
import java.net.ProtocolException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The companion holds static helpers. The open members are the UTF-8 operations that
 * decodeStringRequireUtf8 reaches through Utf8.processor.
 */
abstract class WandUtils {

    companion object {

        /** Stores one unknown field; the low three bits of [tag] give its wire type. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeUnknownField(
            tag: Int, data: ByteArray, position: Int, limit: Int,
            unknownFields: UnknownFieldSetLite, registers: Registers,
        ): Int {
            // pos only moves in the group case; the other wire types return offsets worked out
            // from the start position.
            var pos = position
            // A field number of zero, the bits above the wire type, is never valid, so such a tag
            // is rejected before any bytes are read; tag 0 itself is rejected the same way.
            if (tag ushr 3 == 0) {
                throw InvalidProtocolBufferException.invalidTag()
            }
            // Wire types 4, 6 and 7 fall to the else branch and fail; an end-group tag only closes
            // a group when the type 3 loop below meets it.
            when (tag and 7) {
                0 -> {
                    // Varint: the 64-bit value comes back in registers.long1, and next is the byte
                    // after the last varint byte.
                    val next = decodeVarint64(data, pos, registers)
                    unknownFields.storeField(tag, registers.long1)
                    return next
                }
                1 -> {
                    // Fixed 64: eight little-endian bytes, so the next field starts at pos + 8; no
                    // bounds check is made here.
                    unknownFields.storeField(tag, decodeFixed64(data, pos))
                    return pos + 8
                }
                2 -> {
                    // Length-delimited: a varint length, then that many raw bytes. Example: bytes
                    // 03 61 62 63 store a three-byte ByteString and return next + 3.
                    val next = decodeVarint32(data, pos, registers)
                    val length = registers.int1
                    if (length < 0) {
                        throw InvalidProtocolBufferException.negativeSize()
                    }
                    // The length is checked against the end of the whole array, not against limit.
                    if (length > data.size - next) {
                        throw InvalidProtocolBufferException.truncatedMessage()
                    }
                    // Empty payloads share ByteString.EMPTY instead of copying zero bytes.
                    if (length == 0) {
                        unknownFields.storeField(tag, ByteString.EMPTY)
                    } else {
                        unknownFields.storeField(tag, ByteString.copyFrom(data, next, length))
                    }
                    return next + length
                }
                3 -> {
                    // Start group: nested fields go into a fresh child set until the matching
                    // end-group tag appears, and the child is stored under the start tag.
                    val child = UnknownFieldSetLite.newInstance()
                    // The end tag keeps the field number and sets the wire type to 4. Example: tag
                    // 11 (field 1, type 3) has end tag 12.
                    val endGroup = tag and 7.inv() or 4
                    var lastTag = 0
                    while (pos < limit) {
                        pos = decodeVarint32(data, pos, registers)
                        lastTag = registers.int1
                        if (lastTag == endGroup) {
                            break
                        }
                        // Recurses with the child set, so nested groups build nested sets;
                        // registers is shared, so lastTag has to be copied out of int1 before this
                        // call overwrites it.
                        pos = decodeUnknownField(lastTag, data, pos, limit, child, registers)
                    }
                    // Fails when the loop passed limit or ran out of bytes without meeting the end
                    // tag.
                    if (pos > limit || lastTag != endGroup) {
                        throw InvalidProtocolBufferException.parseFailure()
                    }
                    unknownFields.storeField(tag, child)
                    return pos
                }
                5 -> {
                    // Fixed 32: four little-endian bytes stored as an Int, so the next field
                    // starts at pos + 4.
                    unknownFields.storeField(tag, decodeFixed32(data, pos))
                    return pos + 4
                }
                else -> throw InvalidProtocolBufferException.invalidTag()
            }
        }

        /**
         * Slow path for a 32-bit varint whose first byte the caller already read and found to have
         * its continuation bit set; position points at the second byte. Each further byte adds
         * seven bits, lowest group first, and the first byte with a clear top bit (non-negative as
         * a signed Byte) ends the value. Example: first byte 0xAC, then 0x02, gives 0x2C or (2 shl
         * 7) = 300, and the returned position is one past the 0x02.
         */
        @JvmStatic
        fun decodeVarint32(firstByte: Int, data: ByteArray, position: Int, registers: Registers): Int {
            var value = firstByte and 0x7f
            var pos = position
            var current = data[pos++]
            if (current >= 0) {
                registers.int1 = value or (current.toInt() shl 7)
                return pos
            }
            value = value or ((current.toInt() and 0x7f) shl 7)
            current = data[pos++]
            if (current >= 0) {
                registers.int1 = value or (current.toInt() shl 14)
                return pos
            }
            value = value or ((current.toInt() and 0x7f) shl 14)
            current = data[pos++]
            if (current >= 0) {
                registers.int1 = value or (current.toInt() shl 21)
                return pos
            }
            value = value or ((current.toInt() and 0x7f) shl 21)
            current = data[pos++]
            if (current >= 0) {
                registers.int1 = value or (current.toInt() shl 28)
                return pos
            }
            // Bits of the fifth byte above bit 31 fall off the Int, so only the low 32 bits of a
            // longer varint are kept, such as the ten-byte form of a negative int32, and the loop
            // below skips its remaining bytes.
            value = value or ((current.toInt() and 0x7f) shl 28)
            // Skip the remaining bytes of an over-long varint.
            while (data[pos++] < 0) {
            }
            registers.int1 = value
            return pos
        }

        /**
         * Fast path: a first byte below 0x80 is the whole value. Otherwise the signed first byte
         * is passed on, and the slow path masks it with 0x7f so its sign does not leak into the
         * result. Example: byte 0x05 sets int1 to 5 and returns position + 1.
         */
        @JvmStatic
        fun decodeVarint32(data: ByteArray, position: Int, registers: Registers): Int {
            var pos = position
            val first = data[pos++]
            if (first >= 0) {
                registers.int1 = first.toInt()
                return pos
            }
            return decodeVarint32(first.toInt(), data, pos, registers)
        }

        /**
         * Reads one value of a repeated, unpacked varint field, then keeps reading while the next
         * tag equals tag. list must really be an IntArrayList or the cast throws.
         */
        @JvmStatic
        fun decodeVarint32List(
            tag: Int, data: ByteArray, position: Int, limit: Int,
            list: Internal.ProtobufList<*>, registers: Registers,
        ): Int {
            val intList = list as IntArrayList
            var pos = decodeVarint32(data, position, registers)
            intList.addInt(registers.int1)
            // When the next tag differs, pos is left in front of it rather than at next, so the
            // caller reads that tag again itself. Example: values under tag 8 followed by a tag 16
            // stop with pos at the 16.
            while (pos < limit) {
                val next = decodeVarint32(data, pos, registers)
                if (tag != registers.int1) {
                    break
                }
                pos = decodeVarint32(data, next, registers)
                intList.addInt(registers.int1)
            }
            return pos
        }

        /**
         * Decodes a varint of up to 64 bits into registers.long1 and returns the position after
         * it. After the first two bytes the loop adds seven bits per byte with a shift that grows
         * by 7, stopping after the first byte whose top bit is clear. Example: bytes 0x96 0x01
         * give 0x16 or (1 shl 7) = 150 and return position + 2.
         */
        @JvmStatic
        fun decodeVarint64(data: ByteArray, position: Int, registers: Registers): Int {
            var pos = position + 1
            val first = data[position].toLong()
            // first is sign-extended, so a byte of 0x80 or more is negative here and takes the
            // multi-byte path.
            if (first >= 0L) {
                registers.long1 = first
                return pos
            }
            var current = data[pos++]
            var value = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
            var shift = 7
            while (current < 0) {
                current = data[pos]
                shift += 7
                value = value or ((current.toInt() and 0x7f).toLong() shl shift)
                pos++
            }
            registers.long1 = value
            return pos
        }

        /**
         * Walks a LongSparseArray of ViewTranslationResponse objects by index, using each entry's
         * long key as the id. For each response it takes the TranslationResponseValue from
         * C0.k_2.j and that value's text. It finds the entry for the key through manager.g().b
         * after narrowing the key with toInt. The text, wrapped by M0.g_2, goes to the block in
         * the action stored under J0.j_2.k. Any lookup that returns null skips only that entry, so
         * the others in the batch are still applied.
         */
        @JvmStatic
        fun applyTranslationResponses(manager: e0.d_2, responses: LongSparseArray<*>) {
            val size = responses.size()
            for (i in 0 until size) {
                val key = responses.keyAt(i)
                val response = responses.get(key) as ViewTranslationResponse?
                if (response != null) {
                    val value: TranslationResponseValue? = C0.k_2.j(response)
                    if (value != null) {
                        val text = value.text
                        if (text != null) {
                            val wrapper = manager.g().b(key.toInt()) as J0.o_2?
                            if (wrapper != null) {
                                val node = wrapper.a
                                if (node != null) {
                                    val action = node.d.d.g(J0.j_2.k) as J0.a_2<*>?
                                    if (action != null) {
                                        val block = action.b as ((Any?) -> Any?)?
                                        if (block != null) {
                                            block(M0.g_2(text.toString()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Builds the notice about how spells are heard: one of three opening sentences, then
         * always the same paragraph about an OpenRouter key after a blank line. onDevice takes
         * priority over hasRecognizer, so with both true the on-device sentence is used, and with
         * both false the text says a key is needed.
         */
        @JvmStatic
        @JvmName("buildSpeechHint")
        fun speechNotice(onDevice: Boolean, hasRecognizer: Boolean): String {
            val builder = StringBuilder()
            if (onDevice) {
                builder.append("Wandwork hears spells with this phone's own speech recognition, which runs on the phone: spoken spells stay on it.")
            } else if (hasRecognizer) {
                builder.append("Wandwork hears spells with this phone's own speech recognition (Google's speech service on most phones).")
            } else {
                builder.append("This phone has no speech recognition of its own, so Wandwork needs an OpenRouter key to hear spells.")
            }
            return builder.append("\n\nFor sharper ears, paste an OpenRouter key: spells are then written down in the cloud by OpenRouter, which copes better with mumbles and made-up words, paid from your OpenRouter credit. The key is stored encrypted on this phone and never shown again.")
                .toString()
        }

        /**
         * Depth-first search over the groups of reader from start to end. It looks for the first
         * group with reader.j true, reader.i equal to 206 and reader.p equal to O.s_2.e, whose
         * slot 0 holds an O.E0 wrapping an O.o_2 with d equal to context. It returns that group's
         * index, or null when no group matches.
         */
        @JvmStatic
        fun findGroupWithContext(reader: O.I0_2, context: O.u_2, start: Int, end: Int): Int? {
            var index = start
            while (true) {
                if (index >= end) {
                    return null
                }
                val groups = reader.b
                // Each group takes five ints in reader.b; the int at offset 3 is added to index to
                // get the index just past the group and its children. Example: index 10 with 4
                // stored there makes the scan resume at 14.
                val groupEnd = groups[index * 5 + 3] + index
                if (reader.j(index) && reader.i(index) == 206 && reader.p(groups, index) == O.s_2.e) {
                    val holder = reader.h(index, 0) as? O.E0
                    val reference = holder?.a
                    val compositionContext = reference as? O.o_2
                    if (compositionContext != null && compositionContext.d == context) {
                        return index
                    }
                }
                // The search enters a group only when reader.d is true for it, starting at the
                // first child (index + 1) and stopping at the group's end; a match found inside is
                // returned at once.
                if (reader.d(index)) {
                    index++
                    val found = findGroupWithContext(reader, context, index, groupEnd)
                    if (found != null) {
                        return found
                    }
                }
                // Otherwise the whole group, children included, is skipped.
                index = groupEnd
            }
        }

        /**
         * Formats nanoseconds as rounded seconds, milliseconds or microseconds, right-aligned to
         * six characters. Rounding is half away from zero: positive values add half a unit before
         * dividing and negative ones subtract it, and the bounds 999500 and 999500000 are where
         * rounding would carry into the next unit. Example: 1234567 ns gives (1234567 + 500000) /
         * 1000000 = 1, shown as "  1 ms"; 999400 ns gives "999 µs"; 0 gives (0 - 500) / 1000 = 0,
         * "  0 µs". " s " has a trailing space so every unit is three characters.
         */
        @JvmStatic
        fun formatDuration(ns: Long): String {
            val text = if (ns <= -999500000L) {
                ((ns - 500000000) / 1000000000).toString() + " s "
            } else if (ns <= -999500L) {
                ((ns - 500000) / 1000000).toString() + " ms"
            } else if (ns <= 0L) {
                ((ns - 500) / 1000).toString() + " \u00b5s"
            } else if (ns < 999500L) {
                ((ns + 500) / 1000).toString() + " \u00b5s"
            } else if (ns < 999500000L) {
                ((ns + 500000) / 1000000).toString() + " ms"
            } else {
                ((ns + 500000000) / 1000000000).toString() + " s "
            }
            return String.format("%6s", text)
        }

        /** Splits [samples] into 20 ms frames and returns the RMS level of each. */
        @JvmStatic
        @JvmName("computeRmsWindows")
        fun frameLevels(sampleRate: Int, samples: ShortArray): DoubleArray {
            // Twenty milliseconds of samples, sampleRate * 20 / 1000, so 16000 Hz gives 320
            // samples per frame; below 50 Hz this would be 0, so the frame is raised to 1.
            var frame = sampleRate * 20 / 1000
            if (frame < 1) {
                frame = 1
            }
            // Ceiling division keeps a short last frame. Example: 1000 samples in frames of 320
            // give 4 levels, the last over 40 samples; an empty array gives an empty result.
            val count = (samples.size + frame - 1) / frame
            val levels = DoubleArray(count)
            for (i in 0 until count) {
                val start = i * frame
                levels[i] = rms(samples, start, Math.min(frame, samples.size - start))
            }
            return levels
        }

        /**
         * Parses a media type string with the two patterns in J2.o_2.c and J2.o_2.d. The first
         * must match at the very start and supplies type and subtype in groups 1 and 2. Parameters
         * are then matched one after another, each region starting where the previous match ended.
         * Names and values go into one flat list, name then value. The object is built from the
         * input string as given together with that list.
         */
        @JvmStatic
        fun toMediaType(value: String): J2.o_2 {
            val typeSubtype = J2.o_2.c.matcher(value)
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$value\"")
            }
            val type = typeSubtype.group(1)
            val locale = Locale.US
            type.lowercase(locale)
            val subtype = typeSubtype.group(2)
            subtype.lowercase(locale)
            val parameterNamesAndValues = ArrayList<String?>()
            val parameter = J2.o_2.d.matcher(value)
            var start = typeSubtype.end()
            // Any text after the type that the parameter pattern cannot match from start fails the
            // whole parse, with the unmatched rest quoted in the message.
            while (start < value.length) {
                parameter.region(start, value.length)
                if (!parameter.lookingAt()) {
                    val rest = value.substring(start)
                    throw IllegalArgumentException("Parameter is not formatted correctly: \"$rest\" for: \"$value\"")
                }
                val name = parameter.group(1)
                // A match with no name in group 1 consumes its text and adds nothing to the list.
                if (name == null) {
                    start = parameter.end()
                    continue
                }
                // The value is group 2 unless that is null, in which case group 3 is used; a group
                // 2 value wrapped in single quotes and longer than two characters loses its
                // quotes, so 'abc' becomes abc while '' stays as it is.
                var token = parameter.group(2)
                if (token == null) {
                    token = parameter.group(3)
                } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                    token = token.substring(1, token.length - 1)
                }
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(token)
                start = parameter.end()
            }
            return J2.o_2(value, parameterNamesAndValues.toTypedArray())
        }

        /**
         * Applies only to an ellipsized left-to-right line (paragraph direction 1) whose left edge
         * is below zero; every other line gets 0. The visible text width is the distance from the
         * line's left to the ellipsis start plus the width of the ellipsis character. That width
         * is placed centred or at the right, by the paragraph alignment, and the distance the line
         * sticks out to the left is added back.
         */
        @JvmStatic
        fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // getPrimaryHorizontal takes an absolute offset, so the line-relative ellipsis
                // start is added to the line start first.
                val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val textWidth = paint.measureText("\u2026") + ellipsisOffset
                val abs: Float
                val start: Float
                if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    abs = Math.abs(lineLeft)
                    start = (layout.width - textWidth) / 2.0f
                } else {
                    abs = Math.abs(lineLeft)
                    start = layout.width - textWidth
                }
                // Example, not centred: width 200, text width 150 and lineLeft -20 give 200 - 150
                // + 20 = 70.
                return start + abs
            }
            return 0.0f
        }

        /**
         * The mirror case for right-to-left lines (paragraph direction -1) whose right edge lies
         * beyond the layout width; others return 0. The text width runs from the ellipsis start to
         * the line's right, plus the ellipsis character. The result is the overflow (width minus
         * line right, negative here) minus the start offset the alignment gives.
         */
        @JvmStatic
        fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val ellipsisOffset = layout.getLineRight(line) - primaryHorizontal
                    val textWidth = paint.measureText("\u2026") + ellipsisOffset
                    val overflow: Float
                    val start: Float
                    if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                        overflow = layout.width - layout.getLineRight(line)
                        start = (layout.width - textWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        start = layout.width - textWidth
                    }
                    // Example, not centred: width 200, line right 230 and text width 150 give
                    // overflow -30 and start 50, so -80.
                    return overflow - start
                }
            }
            return 0.0f
        }

        /**
         * Listens for one spell: on the phone's own recognizer when no OpenRouter key is saved,
         * otherwise by recording a clip and having it transcribed in the cloud.
         */
        @JvmStatic
        suspend fun recognizeSpell(context: Context, report: ListenProgress): Any {
            // Returned for IOException and for OpenRouterException with code 0; other OpenRouter
            // errors replace it with a Failed carrying their own message.
            var cloudFailure: Any = NoConnection
            val nothingHeard = NothingHeard
            val app = AppHelpers.wandworkApp(context)
            val phrases = ArrayList<String>()
            // Each spell adds its incantation and then its alternates, in entry order, so the
            // recognizer is given every accepted phrase.
            for (spell in Spell.entries) {
                phrases.addAll(listOf(spell.incantation) + spell.alternates)
            }
            val settings = app.settings()
            var key = ""
            // A failure while reading the key leaves key empty, which sends the call down the
            // on-device path.
            try {
                key = settings.apiKey()
            } catch (e: Exception) {
            }
            val busy = "The microphone is busy"
            if (key.isBlank()) {
                // When R2.d_2.k(context) is false the call ends with the can't-recognise message
                // before any recognizer is created; no recording is tried on this path.
                if (!R2.d_2.k(context)) {
                    return Failed("This phone can't recognise speech")
                }
                val recognizer = PhraseRecognizer(context)
                // The continuation is resumed by RecognizerListener or by the catch below.
                // invokeOnCancellation hands the recognizer and ticker to O.ListenCancelHandler,
                // and the ticker's tick is posted to its handler before start is called.
                return suspendCancellableCoroutine<Any> { cont ->
                    val ticker = ListenTicker(O.ListenLevelSource(1, recognizer))
                    ticker.report = report
                    (ticker.handler as Handler).post(ticker.tick as C0.x_2)
                    cont.invokeOnCancellation(O.ListenCancelHandler(2, recognizer, ticker))
                    try {
                        recognizer.start(phrases, RecognizerListener(ticker, cont))
                    } catch (e: Exception) {
                        ticker.stop()
                        val message = e.message
                        cont.resume(Failed(if (message != null && message.contains("permission")) "Wandwork needs the microphone" else busy))
                    }
                }
            }
            val recorder = ClipRecorder(context)
            var failure: String? = null
            // Cloud path: record a clip first. The continuation goes to RecordingCallback together
            // with the ticker; if record throws, failure is set and the continuation resumes with
            // null.
            val samples = suspendCancellableCoroutine<ShortArray?> { cont ->
                val ticker = ListenTicker(O.ListenLevelSource(2, recorder))
                ticker.report = report
                (ticker.handler as Handler).post(ticker.tick as C0.x_2)
                cont.invokeOnCancellation(O.ListenCancelHandler(3, recorder, ticker))
                try {
                    recorder.record(RecordingCallback(20, ticker, cont))
                } catch (e: Exception) {
                    ticker.stop()
                    val message = e.message
                    failure = if (message != null && message.contains("permission")) "Wandwork needs the microphone" else busy
                    cont.resume(null)
                }
            }
            // Null samples with no failure message are reported as nothing heard rather than as an
            // error.
            if (samples == null) {
                val error = failure
                return if (error != null) Failed(error) else nothingHeard
            }
            try {
                // Transcription runs on Dispatchers.IO; blank text counts as nothing heard and any
                // other text becomes a one-item Heard.
                val text: String = withContext(Dispatchers.IO, CloudTranscription(app, samples, null) as suspend CoroutineScope.() -> String)
                return if (text.isBlank()) nothingHeard else Heard(listOf(text))
            } catch (e: OpenRouterException) {
                // A code of 0 keeps the default NoConnection result.
                if (e.code != 0) {
                    cloudFailure = Failed(e.userMessage())
                }
                return cloudFailure
            } catch (e: IOException) {
                return cloudFailure
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the caller is not turned into a Failed result; this
                // catch must stay in front of the catch-all below, since Kotlin uses the first
                // matching clause.
                throw e
            } catch (e: Exception) {
                return Failed("The magic got muddled. Try again")
            }
        }

        /**
         * Takes the five bits of index starting at shift, giving 0 to 31. Example: index 100 at
         * shift 5 gives (100 shr 5) and 31 = 3.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            return index shr shift and 0x1f
        }

        /**
         * The same five-bit slice of a hash. Example: 0x1234 at shift 5 gives 145 and 31 = 17; shr
         * keeps the sign, so high slices of a negative hash include copied sign bits.
         */
        @JvmStatic
        fun bitSegment(hash: Int, shift: Int): Int {
            return hash shr shift and 0x1f
        }

        /**
         * Lazy with LazyThreadSafetyMode.NONE: the initializer runs on first access with no lock,
         * so the value must only be reached from one thread; the anonymous object delegates every
         * member to that lazy.
         */
        @JvmStatic
        @JvmName("createUnsafeLazy")
        fun <T> unsafeLazy(initializer: () -> T): Lazy<T> {
            return object : Lazy<T> by lazy(LazyThreadSafetyMode.NONE, initializer) {}
        }

        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads wait for a single
         * initializer run.
         */
        @JvmStatic
        fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> {
            return lazy(initializer)
        }

        /**
         * Reads a length-prefixed sub-message and merges it into message through the schema,
         * bounded to exactly that length. The first byte is tried as the whole length. A negative
         * value means its continuation bit is set, so it goes to the slow varint decoder with the
         * position after it. The merged message is left in registers.object1, and the return is
         * the position after the sub-message.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun mergeMessageField(
            message: Any, schema: Schema<Any>, data: ByteArray, position: Int, limit: Int, registers: Registers,
        ): Int {
            var pos = position + 1
            var length = data[position].toInt()
            if (length < 0) {
                pos = decodeVarint32(length, data, pos, registers)
                length = registers.int1
            }
            // The length must fit before limit, not merely inside data, so a sub-message cannot
            // read into the enclosing message's later bytes. Example: pos 10, limit 20, length 12
            // fails.
            if (length < 0 || length > limit - pos) {
                throw InvalidProtocolBufferException.truncatedMessage()
            }
            val end = pos + length
            schema.mergeFrom(message, data, pos, end, registers)
            registers.object1 = message
            return end
        }

        /** Returns the text of a chat message whose content is a string or a list of parts. */
        @JvmStatic
        @JvmName("contentOf")
        fun contentText(message: JSONObject): String {
            // opt gives null for a missing key, which falls through to ""; numbers, booleans or
            // objects as content give "" too.
            val content = message.opt("content")
            if (content is String) {
                return content
            }
            if (content is JSONArray) {
                val builder = StringBuilder()
                val length = content.length()
                for (i in 0 until length) {
                    val part = content.opt(i)
                    // Bare strings are appended as they are; object parts add their "text" field,
                    // which optString turns into "" when it is absent, so parts without text add
                    // nothing.
                    if (part is String) {
                        builder.append(part)
                    } else if (part is JSONObject) {
                        builder.append(part.optString("text"))
                    }
                }
                return builder.toString()
            }
            return ""
        }

        /**
         * Handles a mouse press for selection; the first change in the event's list is the press.
         * The 1 bit of event.e picks one of two flows. The first needs manager.d, a non-null d()
         * on it, and manager.k() true. The click flow needs manager.k(), a non-empty
         * manager.n().a.b and manager.d?.d(). Without these the function returns before touching
         * the observer. Once a flow starts, observer.b() runs in a finally block, after the drag
         * loop ends, fails or is cancelled.
         */
        @JvmStatic
        suspend fun mouseSelection(scope: v0.H_2, observer: J.X_2, clicks: B1.d_2, event: v0.l_2) {
            val down = (event.a as List<*>)[0] as v0.u_2
            if ((event.e and 1) != 0) {
                val position = down.c
                val manager = observer.d as J.m0_2
                val layout = manager.d
                val started: Boolean
                if (layout != null && layout.d() != null && manager.k()) {
                    // manager.t is reset to -1 before observer.c is called, in both flows.
                    manager.t = -1
                    val feedback = manager.l
                    if (feedback != null) {
                        h0.s_2.a(feedback)
                    }
                    // This flow passes false and J.B_2.d to observer.c, with the press position.
                    observer.c(manager.n(), position, false, J.B_2.d)
                    started = true
                } else {
                    started = false
                }
                if (!started) {
                    return
                }
                try {
                    down.a()
                    // q.E_2.d follows pointer down.a and hands each move to CaptureLambda(6,
                    // observer); a true result leads to a() being called on each current change
                    // that passes v0.t_2.c.
                    val dragged = q.E_2.d(scope, down.a, CaptureLambda(6, observer)) as Boolean
                    if (dragged) {
                        val changes = scope.i.v.a as List<*>
                        val size = changes.size
                        for (i in 0 until size) {
                            val change = changes[i] as v0.u_2
                            if (v0.t_2.c(change)) {
                                change.a()
                            }
                        }
                    }
                } finally {
                    observer.b()
                }
            } else {
                // The click count picks the value handed to observer.c: 1 gives J.B_2.d, 2 gives
                // J.B_2.e, and anything else, 0 or 3 and above, gives J.B_2.f.
                val count = clicks.b
                val none = J.B_2.d
                val adjustment = if (count != 1) {
                    if (count != 2) J.B_2.f else J.B_2.e
                } else {
                    none
                }
                val position = down.c
                val manager = observer.d as J.m0_2
                val started: Boolean
                if (manager.k() && manager.n().a.b.length != 0 && manager.d?.d() != null) {
                    val feedback = manager.l
                    if (feedback != null) {
                        h0.s_2.a(feedback)
                    }
                    // The press position is stored in manager.o, and that stored value is what
                    // observer.c receives.
                    manager.o = position
                    manager.t = -1
                    started = true
                    manager.h(true)
                    val range = observer.c(manager.n(), manager.o, true, adjustment)
                    // From two clicks on, the observer keeps the returned range, wrapped in
                    // M0.M_2, in its c and sets its flag b.
                    if (count >= 2) {
                        observer.b = true
                        observer.c = M0.M_2(range)
                    }
                } else {
                    started = false
                }
                if (!started) {
                    return
                }
                try {
                    val moved = Ref.BooleanRef()
                    // moved starts true for every count except 1. For a single click it becomes
                    // true only if TripleCaptureLambda sets it. The changes below are processed
                    // only when it is true.
                    moved.element = adjustment != none
                    val dragged = q.E_2.d(scope, down.a, TripleCaptureLambda(observer, adjustment, moved, 1)) as Boolean
                    if (dragged && moved.element) {
                        val changes = scope.i.v.a as List<*>
                        val size = changes.size
                        for (i in 0 until size) {
                            val change = changes[i] as v0.u_2
                            if (v0.t_2.c(change)) {
                                change.a()
                            }
                        }
                    }
                } finally {
                    observer.b()
                }
            }
        }

        /**
         * Parses the first line of an HTTP/1.x or ICY response into protocol, three-digit code and
         * message. HTTP lines need "HTTP/1.", a minor version of 0 or 1 at index 7 and a space at
         * index 8, with the code at indices 9 to 11. ICY lines have the code at 4 to 6 and are
         * reported as HTTP_1_0. Example: "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not
         * Found"; "ICY 200 OK" gives HTTP_1_0, 200 and "OK". Any other shape throws
         * ProtocolException.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): B1.d_2 {
            var protocol = J2.r_2.HTTP_1_0
            val codeStart: Int
            if (statusLine.startsWith("HTTP/1.")) {
                codeStart = 9
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // A Char minus '0' yields an Int, so any character other than '0' or '1' gives a
                // number that is rejected below.
                val httpMinorVersion = statusLine[7] - '0'
                if (httpMinorVersion != 0) {
                    if (httpMinorVersion != 1) {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    protocol = J2.r_2.HTTP_1_1
                }
            } else {
                if (!statusLine.startsWith("ICY ")) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 4
            }
            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int
            // Code text that does not parse as an Int becomes the same ProtocolException, with the
            // line quoted.
            try {
                code = statusLine.substring(codeStart, codeEnd).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val message: String
            // Text after the code must start with a space, and the message is everything after
            // that space, possibly empty; a line ending right after the code gets "".
            if (statusLine.length > codeEnd) {
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            return B1.d_2(protocol, code, message)
        }

        /**
         * Reads key details from a JSON body's "data" object; with no data object it uses an empty
         * one, giving label "", usage 0.0 and both limits null. limit and limit_remaining stay
         * null when absent or JSON null, so a key with no limit can be told apart from one whose
         * limit is 0. The JSONObject constructor throws JSONException when the body is not a JSON
         * object.
         */
        @JvmStatic
        fun parseKeyInfo(body: String): KeyInfo {
            var data = JSONObject(body).optJSONObject("data")
            if (data == null) {
                data = JSONObject()
            }
            val label = data.optString("label")
            val usage = data.optDouble("usage", 0.0)
            val limit = if (!data.isNull("limit") && data.has("limit")) data.optDouble("limit") else null
            val remaining = if (!data.isNull("limit_remaining") && data.has("limit_remaining"))
                data.optDouble("limit_remaining") else null
            return KeyInfo(label, usage, limit, remaining)
        }

        /** Registers [onBack] with the nearest back-press dispatcher while in composition. */
        @JvmStatic
        @JvmName("OnBackPressedHandler")
        fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: O.r_2, changed: Int) {
            var isEnabled = enabled
            composer.X(-361453782)
            if (((changed or 6 or (if (composer.h(onBack)) 32 else 16)) and 0x13) == 18 && composer.A()) {
                composer.R()
            } else {
                // O.j_2.w receives onBack, and its result, not onBack itself, goes into the
                // callback, which is built only once.
                val currentOnBack = O.j_2.w(onBack, composer)
                // Slots are read in a fixed order: callback, enabled effect, then dispatcher
                // effect. A slot equal to the empty marker gets a fresh value stored with f0, so
                // the same callback object is kept across calls.
                var callbackSlot = composer.L()
                val empty = O.l_2.a
                if (callbackSlot === empty) {
                    callbackSlot = c.e_2(currentOnBack)
                    composer.f0(callbackSlot)
                }
                val callback = callbackSlot as c.e_2
                var enabledSlot = composer.L()
                if (enabledSlot === empty) {
                    enabledSlot = B0.EnableBackCallback(10, callback)
                    composer.f0(enabledSlot)
                }
                O.j_2.g(enabledSlot as () -> Unit, composer)
                // The owner is looked up in three places in turn: what composer.j returns for
                // c.h_2.a; a view tag on LocalView and on each view reached through f1.a_2.l; then
                // the Context chain through each ContextWrapper's baseContext. The first b.C_2
                // found is used.
                var owner = composer.j(c.h_2.a) as b.C_2?
                if (owner == null) {
                    composer.W(544166745)
                    var view: View? = composer.j(LocalView) as View
                    while (true) {
                        if (view != null) {
                            owner = view.getTag(2131034229) as? b.C_2
                            if (owner == null) {
                                view = f1.a_2.l(view) as? View
                                continue
                            }
                        } else {
                            owner = null
                        }
                        composer.q(false)
                        break
                    }
                } else {
                    composer.W(544164296)
                    composer.q(false)
                }
                if (owner == null) {
                    composer.W(544168748)
                    var found: Context? = null
                    var current = composer.j(LocalContext) as Context
                    // Only ContextWrappers are inspected, so the loop stops at the first Context
                    // that is not a wrapper without checking whether it is a b.C_2.
                    while (current is ContextWrapper) {
                        if (current is b.C_2) {
                            found = current
                            break
                        }
                        current = current.baseContext
                    }
                    owner = found as b.C_2?
                    composer.q(false)
                } else {
                    composer.W(544164377)
                    composer.q(false)
                }
                // With no owner from any of the three places there is no dispatcher to use, so
                // this throws.
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val dispatcher = owner.a()
                val lifecycleOwner = composer.j(LocalLifecycleOwner) as androidx.lifecycle.t_2
                // A new c.c_2 is built when the dispatcher or the lifecycle owner differs from
                // before, so the effect always holds the current pair and the same callback.
                val ownersChanged = composer.h(dispatcher) or composer.h(lifecycleOwner)
                var effect = composer.L()
                if (ownersChanged || effect === empty) {
                    effect = c.c_2(dispatcher, lifecycleOwner, callback, 0)
                    composer.f0(effect)
                }
                O.j_2.c(lifecycleOwner, dispatcher, effect as (Any?) -> Any?, composer)
                isEnabled = true
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = c.d_2(isEnabled, onBack, changed)
            }
        }

        /** Grid of themes, three to a row, with the [selected] one highlighted. */
        @JvmStatic
        @JvmName("ChoiceGrid")
        fun themePicker(selected: WandTheme, onPick: (WandTheme) -> Unit, composer: O.r_2, changed: Int) {
            composer.X(-968911911)
            // Change bits per parameter: 4 or 2 for selected, 32 or 16 for onPick. (dirty and
            // 0x13) == 18 holds only when both checks gave their low values (2 and 16) and the 1
            // bit of changed is clear; only then, with composer.A() true, is the body skipped.
            val dirty = changed or (if (composer.f(selected)) 4 else 2) or (if (composer.h(onPick)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.R()
            } else {
                val gap = 10f
                val spacing = t.h_2.g(gap)
                val modifier = c0.m_2.a
                val columnPolicy = t.r_2.a(spacing, c0.c_2.o, composer, 6)
                val hash = composer.R.hashCode()
                val locals = composer.l()
                val materialized = c0.a_2.c(composer, modifier)
                val factory = B0.g_2.b
                composer.Y()
                if (composer.Q) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                O.j_2.x(composer, columnPolicy, B0.g_2.f)
                O.j_2.x(composer, locals, B0.g_2.e)
                O.j_2.q(composer, hash, B0.g_2.g)
                O.j_2.u(composer, B0.g_2.h)
                O.j_2.x(composer, materialized, B0.g_2.d)
                composer.W(327321338)
                // chunked(3) makes rows of at most three, so seven themes give rows of 3, 3 and 1.
                for (row in WandTheme.all.chunked(3)) {
                    val rowSpacing = t.h_2.g(gap)
                    val rowModifier = h0_2.b(modifier, 1.0f)
                    val rowPolicy = t.c0_2.a(rowSpacing, c0.c_2.m, composer, 6)
                    val rowHash = composer.R.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = c0.a_2.c(composer, rowModifier)
                    val rowFactory = B0.g_2.b
                    composer.Y()
                    if (composer.Q) {
                        composer.k(rowFactory)
                    } else {
                        composer.i0()
                    }
                    O.j_2.x(composer, rowPolicy, B0.g_2.f)
                    O.j_2.x(composer, rowLocals, B0.g_2.e)
                    O.j_2.q(composer, rowHash, B0.g_2.g)
                    O.j_2.u(composer, B0.g_2.h)
                    O.j_2.x(composer, rowMaterialized, B0.g_2.d)
                    composer.W(135448528)
                    for (theme in row) {
                        val color = j0.t_2.d(theme.color)
                        // A selected card has j0.n_2.b(0.18f, color) as background and a 2 border
                        // in the theme color; the others have WandColors.panel and a 1 border from
                        // j0.n_2.b(0.3f, WandColors.outline).
                        val isSelected = theme == selected
                        if (!(1.0f > 0.0f)) {
                            u.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weight = t.T_2(1.0f, true)
                        val background = if (isSelected) j0.n_2.b(0.18f, color) else WandColors.panel
                        val corner = 14f
                        val card = o.v_2.e(
                            o.v_2.d(weight, background, x.e_2.a(corner)), if (isSelected) 2f else 1f,
                            if (isSelected) color else j0.n_2.b(0.3f, WandColors.outline), x.e_2.a(corner),
                        )
                        composer.W(-977038391)
                        // The click slot is rebuilt when onPick's bits read 32 or the theme
                        // differs, so each card's PickLambda passes its own theme to the current
                        // onPick.
                        val pickChanged = ((dirty and 0x70) == 32) or composer.f(theme)
                        var clickSlot = composer.L()
                        if (pickChanged || clickSlot === O.l_2.a) {
                            clickSlot = PickLambda(14, onPick, theme)
                            composer.f0(clickSlot)
                        }
                        val onClick = clickSlot as () -> Unit
                        composer.q(false)
                        val clickable = o.v_2.g(15, card, null, onClick, false)
                        val inner = 6f
                        val padded = t.b_2.q(clickable, inner, 12f)
                        val center = c0.c_2.p
                        val cardPolicy = t.r_2.a(t.h_2.g(inner), center, composer, 54)
                        val cardHash = composer.R.hashCode()
                        val cardLocals = composer.l()
                        val cardMaterialized = c0.a_2.c(composer, padded)
                        val cardFactory = B0.g_2.b
                        composer.Y()
                        if (composer.Q) {
                            composer.k(cardFactory)
                        } else {
                            composer.i0()
                        }
                        O.j_2.x(composer, cardPolicy, B0.g_2.f)
                        O.j_2.x(composer, cardLocals, B0.g_2.e)
                        O.j_2.q(composer, cardHash, B0.g_2.g)
                        O.j_2.u(composer, B0.g_2.h)
                        O.j_2.x(composer, cardMaterialized, B0.g_2.d)
                        // Each card shows a star glyph in the theme's color above the theme's
                        // label.
                        L.j1_2.b("\u2605", null, color, R2.l_2.D(26), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                            262122)
                        val labelColor = WandColors.text
                        val labelSize = R2.l_2.D(12)
                        val centered = X0.k_2(3)
                        L.j1_2.b(theme.label, null, labelColor, labelSize, null, 0L, centered, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098)
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                }
                composer.q(false)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = RestartLambda(changed, 8, selected, onPick)
            }
        }

        /**
         * Builds a pin string: "sha256/" followed by the Base64 of the SHA-256 digest of the
         * certificate's encoded public key. A SHA-256 digest has 32 bytes, so the loop turns 30 of
         * them into 40 characters. The two left over give three more characters and one '=' (byte
         * 61): 44 characters, 51 with the prefix.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun certificatePin(certificate: X509Certificate): String {
            val builder = StringBuilder("sha256/")
            val encoded = certificate.publicKey.encoded
            val length = encoded.size
            var index = 0
            R2.l_2.v(encoded.size.toLong(), 0L, length.toLong())
            R2.d_2.t(length, encoded.size)
            val bytes = Arrays.copyOfRange(encoded, 0, length)
            val byteString = W2.i_2(bytes)
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(bytes, 0, byteString.a())
            val hash = digest.digest()
            W2.i_2(hash)
            val map = W2.a_2.a
            // Base64-encode the SHA-256 digest.
            val out = ByteArray((hash.size + 2) / 3 * 4)
            // end is the largest multiple of three that fits in the digest; only full three-byte
            // groups go through the loop.
            val end = hash.size - hash.size % 3
            var outIndex = 0
            while (index < end) {
                val first = hash[index]
                val second = hash[index + 1]
                val third = hash[index + 2]
                index += 3
                // Each three bytes become four 6-bit indices into map: the first byte's top six
                // bits, its low two with the second's high four, the second's low four with the
                // third's high two, and the third's low six.
                out[outIndex] = map[(first.toInt() and 0xff) shr 2]
                out[outIndex + 1] = map[((first.toInt() and 3) shl 4) or ((second.toInt() and 0xff) shr 4)]
                out[outIndex + 2] = map[((second.toInt() and 0xf) shl 2) or ((third.toInt() and 0xff) shr 6)]
                out[outIndex + 3] = map[third.toInt() and 0x3f]
                outIndex += 4
            }
            // One leftover byte gives two characters and two '='; two leftover bytes give three
            // characters and one '='; none leaves nothing to write.
            val remainder = hash.size - end
            if (remainder != 1) {
                if (remainder == 2) {
                    val first = hash[index]
                    val second = hash[index + 1]
                    out[outIndex] = map[(first.toInt() and 0xff) shr 2]
                    out[outIndex + 1] = map[((first.toInt() and 3) shl 4) or ((second.toInt() and 0xff) shr 4)]
                    out[outIndex + 2] = map[(second.toInt() and 0xf) shl 2]
                    out[outIndex + 3] = 61
                }
            } else {
                val first = hash[index]
                out[outIndex] = map[(first.toInt() and 0xff) shr 2]
                out[outIndex + 1] = map[(first.toInt() and 3) shl 4]
                out[outIndex + 2] = 61
                out[outIndex + 3] = 61
            }
            return builder.append(String(out, Charsets.UTF_8)).toString()
        }

        /** Teaches the wand three flicks, showing a dot per flick and a strength bar. */
        @JvmStatic
        @JvmName("FlickTrainingScreen")
        fun flickTraining(onDone: q2.c_2<Any?, Any?>, composer: O.r_2, changed: Int) {
            composer.X(-599639556)
            // onDone adds 4 or 2; the body is skipped only when it gave 2, the 1 bit of changed is
            // clear and composer.A() is true.
            val dirty = changed or (if (composer.h(onDone)) 4 else 2)
            if ((dirty and 3) == 2 && composer.A()) {
                composer.R()
            } else {
                val context = composer.j(LocalContext) as Context
                composer.W(-760769715)
                // flicks, an a0.t_2, and progress, an O.f0_2 starting at 0, are created once and
                // read back from their slots later; FlickTrainingEffect receives both along with
                // context and onDone.
                var flicksSlot = composer.L()
                val empty = O.l_2.a
                if (flicksSlot === empty) {
                    flicksSlot = a0.t_2()
                    composer.f0(flicksSlot)
                }
                val flicks = flicksSlot as a0.t_2
                var progressSlot = B1.b_2.k(composer, false, -760767236)
                if (progressSlot === empty) {
                    progressSlot = O.f0_2(0.0f)
                    composer.f0(progressSlot)
                }
                val progress = progressSlot as O.f0_2
                composer.q(false)
                composer.W(-760764237)
                // The effect slot is rebuilt when onDone's bits read 4 or the context changed;
                // O.j_2.d is then called with Unit and that effect.
                val effectChanged = ((dirty and 0xe) == 4) or composer.h(context)
                var effectSlot = composer.L()
                if (effectChanged || effectSlot === empty) {
                    effectSlot = FlickTrainingEffect(context, flicks, onDone, progress)
                    composer.f0(effectSlot)
                }
                val effect = effectSlot as (Any?) -> Any?
                composer.q(false)
                O.j_2.d(Unit, effect, composer)
                val center = c0.c_2.p
                val gap = 14f
                val spacing = t.h_2.g(gap)
                val modifier = c0.m_2.a
                val columnPolicy = t.r_2.a(spacing, center, composer, 54)
                val hash = composer.R.hashCode()
                val locals = composer.l()
                val materialized = c0.a_2.c(composer, modifier)
                val factory = B0.g_2.b
                composer.Y()
                if (composer.Q) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                val measurePolicySetter = B0.g_2.f
                O.j_2.x(composer, columnPolicy, measurePolicySetter)
                val localsSetter = B0.g_2.e
                O.j_2.x(composer, locals, localsSetter)
                val hashSetter = B0.g_2.g
                O.j_2.q(composer, hash, hashSetter)
                val reuseSetter = B0.g_2.h
                O.j_2.u(composer, reuseSetter)
                val modifierSetter = B0.g_2.d
                O.j_2.x(composer, materialized, modifierSetter)
                val rowPolicy = t.c0_2.a(t.h_2.g(gap), c0.c_2.m, composer, 6)
                val rowHash = composer.R.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = c0.a_2.c(composer, modifier)
                composer.Y()
                if (composer.Q) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                O.j_2.x(composer, rowPolicy, measurePolicySetter)
                O.j_2.x(composer, rowLocals, localsSetter)
                O.j_2.q(composer, rowHash, hashSetter)
                O.j_2.u(composer, reuseSetter)
                O.j_2.x(composer, rowMaterialized, modifierSetter)
                composer.W(-799911899)
                // Always three dots. Dot i counts as done when i < flicks.size. Done dots are
                // filled with the accent and show a star in WandColors.ink. The others show their
                // number, 1 to 3, in the accent on the panel color. Example: two flicks show star,
                // star, 3.
                for (i in 0 until 3) {
                    val done = i < flicks.size
                    val dotSize = h0_2.h(48f)
                    val fill = if (done) WandColors.accent else WandColors.panel
                    val circle = x.e_2.a
                    val filled = o.v_2.d(dotSize, fill, circle)
                    var textColor = WandColors.accent
                    val bordered = o.v_2.e(filled, 2f, textColor, circle)
                    val boxPolicy = t.n_2.d(c0.c_2.h, false)
                    val dotHash = composer.R.hashCode()
                    val dotLocals = composer.l()
                    val dotMaterialized = c0.a_2.c(composer, bordered)
                    val dotFactory = B0.g_2.b
                    composer.Y()
                    if (composer.Q) {
                        composer.k(dotFactory)
                    } else {
                        composer.i0()
                    }
                    O.j_2.x(composer, boxPolicy, B0.g_2.f)
                    O.j_2.x(composer, dotLocals, B0.g_2.e)
                    O.j_2.q(composer, dotHash, B0.g_2.g)
                    O.j_2.u(composer, B0.g_2.h)
                    O.j_2.x(composer, dotMaterialized, B0.g_2.d)
                    val label = if (done) "\u2605" else (i + 1).toString()
                    if (done) {
                        textColor = WandColors.ink
                    }
                    L.j1_2.b(label, null, textColor, R2.l_2.D(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                    composer.q(true)
                }
                composer.q(false)
                composer.q(true)
                // The bar's fill is progress divided by 14, held to 0..1. Example: progress 7
                // fills half the track, 20 fills all of it, a negative value leaves it empty.
                val strength = (progress.f() / 14.0f).coerceIn(0.0f, 1.0f)
                val track = t.b_2.r(h0_2.b(modifier, 1.0f), 24f, 0.0f, 2)
                val trackColor = WandColors.panel
                val radius = 6f
                val trackBackground = o.v_2.d(track, trackColor, x.e_2.a(radius))
                val trackPolicy = t.n_2.d(c0.c_2.d, false)
                val trackHash = composer.R.hashCode()
                val trackLocals = composer.l()
                val trackMaterialized = c0.a_2.c(composer, trackBackground)
                val trackFactory = B0.g_2.b
                composer.Y()
                if (composer.Q) {
                    composer.k(trackFactory)
                } else {
                    composer.i0()
                }
                O.j_2.x(composer, trackPolicy, B0.g_2.f)
                O.j_2.x(composer, trackLocals, B0.g_2.e)
                O.j_2.q(composer, trackHash, B0.g_2.g)
                O.j_2.u(composer, B0.g_2.h)
                O.j_2.x(composer, trackMaterialized, B0.g_2.d)
                t.n_2.a(o.v_2.d(t.b_2.r(h0_2.b(modifier, strength), 0.0f, 5f, 1), WandColors.accent, x.e_2.a(radius)), composer, 0)
                composer.q(true)
                // Below three flicks the next flick is named by its number; at three or more the
                // finished message shows.
                L.j1_2.b(if (flicks.size < 3) "Flick ${flicks.size + 1} of 3" else "Perfect! Your wand knows your flick.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(L.r1_2.a) as L.q1_2).h, composer, 0, 0, 131070)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = RestartWithResult(changed, 1, onDone)
            }
        }

        /**
         * offset packs two Float bit patterns, x in the high 32 bits and y in the low; intOffset
         * packs two Ints the same way. Each Int is added to its Float, and the sums are packed
         * again. Example: x 1.5 plus 2 gives 3.5.
         */
        @JvmStatic
        fun plusIntOffset(offset: Long, intOffset: Long): Long {
            val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
            // y's bits are masked to 32 before the OR; without the mask a y whose bit pattern is
            // negative would sign-extend and overwrite x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Shows the intro content inside WandWidgets.screen. The body is skipped only when changed
         * is 0 and composer.A() is true, and the restart slot gets
         * M0.OnboardingScreenRestart(changed, 28) either way.
         */
        @JvmStatic
        fun introScreen(composer: O.r_2, changed: Int) {
            composer.X(33780406)
            if (changed == 0 && composer.A()) {
                composer.R()
            } else {
                WandWidgets.screen(null, IntroScreenContent.content, composer, 48)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = M0.OnboardingScreenRestart(changed, 28)
            }
        }

        /**
         * Root mean square of length samples from offset: square each, average over length, take
         * the square root. Example: samples 3 and 4 give sqrt((9 + 16) / 2) ≈ 3.54. A length of
         * zero or less returns 0.0 before any index is read; otherwise offset + length must stay
         * inside the array.
         */
        @JvmStatic
        @JvmName("chunkRms")
        fun rms(samples: ShortArray, offset: Int, length: Int): Double {
            var sum = 0.0
            if (length <= 0) {
                return 0.0
            }
            val end = offset + length
            for (i in offset until end) {
                val sample = samples[i].toDouble()
                sum += sample * sample
            }
            return Math.sqrt(sum / length)
        }

        /** Shows the chosen Guardian contact and lets the user pick another one. */
        @JvmStatic
        @JvmName("GuardianCard")
        fun guardianSettings(onChosen: (() -> Unit)?, composer: O.r_2, changed: Int, default: Int) {
            composer.X(-990531415)
            val chosenDefaulted = default and 1
            val dirty: Int
            var chosen = onChosen
            // The 1 bit of default means the caller left onChosen out. Then dirty gets 6, and a
            // NoChoiceCallback kept in a slot is used in its place.
            if (chosenDefaulted != 0) {
                dirty = changed or 6
            } else {
                dirty = changed or (if (composer.h(onChosen)) 4 else 2)
            }
            if ((dirty and 3) == 2 && composer.A()) {
                composer.R()
            } else {
                val empty = O.l_2.a
                if (chosenDefaulted != 0) {
                    composer.W(432039742)
                    var defaultSlot = composer.L()
                    if (defaultSlot === empty) {
                        defaultSlot = F.NoChoiceCallback(21)
                        composer.f0(defaultSlot)
                    }
                    chosen = defaultSlot as () -> Unit
                    composer.q(false)
                }
                val context = composer.j(LocalContext) as Context
                val settings = AppHelpers.wandworkApp(context).settings()
                composer.W(432042987)
                var nameSlot = composer.L()
                val fallback = ""
                val prefs = settings.prefs
                // Name and number are read from the patronus_name and patronus_number preferences
                // only when their slots are new. Later calls keep the stored O.Z_2 values, which
                // are also handed to ContactPickCallback.
                if (nameSlot === empty) {
                    val stored = prefs.getString("patronus_name", "")
                    nameSlot = O.j_2.s(stored ?: "")
                    composer.f0(nameSlot)
                }
                val name = nameSlot as O.Z_2
                var numberSlot = B1.b_2.k(composer, false, 432045101)
                if (numberSlot === empty) {
                    val stored = prefs.getString("patronus_number", "")
                    numberSlot = O.j_2.s(stored ?: fallback)
                    composer.f0(numberSlot)
                }
                val number = numberSlot as O.Z_2
                composer.q(false)
                val contract = f.b_2(1)
                composer.W(432050324)
                // The result callback is rebuilt when onChosen's bits read 4 or the context or
                // settings object changed.
                val resultChanged = ((dirty and 0xe) == 4) or (composer.h(context) or composer.h(settings))
                var resultSlot = composer.L()
                if (resultChanged || resultSlot === empty) {
                    val callback = ContactPickCallback(context, settings, chosen, name, number, 1)
                    composer.f0(callback)
                    resultSlot = callback
                }
                val onResult = resultSlot as (Any?) -> Any?
                composer.q(false)
                val launcher = R2.l_2.O(contract, onResult, composer, 0)
                val modifier = c0.m_2.a
                val columnPolicy = t.r_2.a(t.h_2.c, c0.c_2.o, composer, 0)
                val hash = composer.R.hashCode()
                val locals = composer.l()
                val materialized = c0.a_2.c(composer, modifier)
                val factory = B0.g_2.b
                composer.Y()
                if (composer.Q) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                O.j_2.x(composer, columnPolicy, B0.g_2.f)
                O.j_2.x(composer, locals, B0.g_2.e)
                O.j_2.q(composer, hash, B0.g_2.g)
                O.j_2.u(composer, B0.g_2.h)
                O.j_2.x(composer, materialized, B0.g_2.d)
                // A blank number is the only test for having a Guardian; the name is shown as
                // stored, even when it is empty.
                L.j1_2.b(if ((number.value as String).isBlank()) "No Guardian yet."
                    else "Custodio Voco calls " + (name.value as String) + " (" + (number.value as String) + ").", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(L.r1_2.a) as L.q1_2).j, composer, 0, 0, 131070)
                val buttonText = if ((number.value as String).isBlank()) "Choose a Guardian" else "Choose someone else"
                composer.W(-1416734341)
                val launcherChanged = composer.h(launcher)
                var clickSlot = composer.L()
                if (launcherChanged || clickSlot === empty) {
                    // LaunchAction wraps the launcher that R2.l_2.O returned for contract
                    // f.b_2(1), and is rebuilt when that launcher changes.
                    clickSlot = LaunchAction(launcher, 3)
                    composer.f0(clickSlot)
                }
                val onClick = clickSlot as () -> Unit
                composer.q(false)
                WandWidgets.textButton(buttonText, null, onClick, composer, 0, 2)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = RestartWithCallback(chosen, changed, default, 1)
            }
        }

        @JvmStatic
        fun roundToIntOffset(offset: Long): Long {
            val x = Math.round(Float.fromBits((offset shr 32).toInt()))
            return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

        /** Form for pasting an OpenRouter key, checking it, and saving it. */
        @JvmStatic
        @JvmName("ApiKeyEntry")
        fun openRouterKeyForm(onSaved: () -> Unit, composer: O.r_2, changed: Int) {
            composer.X(-1735242172)
            val dirty: Int
            // onSaved's bits are checked only when the caller left both the 2 and the 4 bits of
            // changed clear; otherwise changed is used as given.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.h(onSaved)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composer.A()) {
                composer.R()
            } else {
                val context = composer.j(LocalContext) as Context
                var scopeSlot = composer.L()
                val empty = O.l_2.a
                // A coroutine scope from O.j_2.l and four O.Z_2 states follow: key text "",
                // checking false, error null and offerSaveAnyway false. Each is created only when
                // its slot is new, so typed text and flags carry over between calls.
                if (scopeSlot === empty) {
                    scopeSlot = O.j_2.l(composer)
                    composer.f0(scopeSlot)
                }
                val coroutineScope = scopeSlot as A2.w_2
                composer.W(-266001728)
                var keySlot = composer.L()
                if (keySlot === empty) {
                    keySlot = O.j_2.s("")
                    composer.f0(keySlot)
                }
                val keyText = keySlot as O.Z_2
                var checkingSlot = B1.b_2.k(composer, false, -266000061)
                if (checkingSlot === empty) {
                    checkingSlot = O.j_2.s(false)
                    composer.f0(checkingSlot)
                }
                val checking = checkingSlot as O.Z_2
                var errorSlot = B1.b_2.k(composer, false, -265998325)
                if (errorSlot === empty) {
                    errorSlot = O.j_2.s(null)
                    composer.f0(errorSlot)
                }
                val error = errorSlot as O.Z_2
                var offerSlot = B1.b_2.k(composer, false, -265996349)
                if (offerSlot === empty) {
                    offerSlot = O.j_2.s(false)
                    composer.f0(offerSlot)
                }
                val offerSaveAnyway = offerSlot as O.Z_2
                composer.q(false)
                val spacing = t.h_2.g(12f)
                val modifier = c0.m_2.a
                val columnPolicy = t.r_2.a(spacing, c0.c_2.o, composer, 6)
                val hash = composer.R.hashCode()
                val locals = composer.l()
                val materialized = c0.a_2.c(composer, modifier)
                val factory = B0.g_2.b
                composer.Y()
                if (composer.Q) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                O.j_2.x(composer, columnPolicy, B0.g_2.f)
                O.j_2.x(composer, locals, B0.g_2.e)
                O.j_2.q(composer, hash, B0.g_2.g)
                O.j_2.u(composer, B0.g_2.h)
                O.j_2.x(composer, materialized, B0.g_2.d)
                val typography = L.r1_2.a
                L.j1_2.b("1. Make an account at openrouter.ai and add a little credit.\n2. Create a key, copy it, and paste it below.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as L.q1_2).k, composer, 6, 0, 131070)
                composer.W(-495825446)
                val contextChanged = composer.h(context)
                var openSlot = composer.L()
                if (contextChanged || openSlot === empty) {
                    openSlot = ContextAction(context, 8)
                    composer.f0(openSlot)
                }
                val openKeysPage = openSlot as () -> Unit
                composer.q(false)
                WandWidgets.textButton("Open the OpenRouter keys page", null, openKeysPage, composer, 6, 2)
                val value = keyText.value as String
                val keyboard = R0.q_2()
                val fieldModifier = h0_2.b(modifier, 1.0f)
                composer.W(-495813010)
                var changeSlot = composer.L()
                if (changeSlot === empty) {
                    // Built once; TripleCaptureLambda receives the key, error and offer states as
                    // the field's change handler.
                    changeSlot = TripleCaptureLambda(keyText, error, offerSaveAnyway, 6)
                    composer.f0(changeSlot)
                }
                val onValueChange = changeSlot as (Any?) -> Any?
                composer.q(false)
                L.g0_2.a(value, onValueChange, fieldModifier, false, null, KeyFieldLabel.content, keyboard, null, null, true, 0, 0, null, null, composer, 1573296,
                    12582912, 8241080)
                val errorText = error.value as String?
                composer.W(-495802382)
                // The error line appears only while error holds a string.
                if (errorText != null) {
                    L.j1_2.b(errorText, null, WandColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as L.q1_2).k, composer, 0, 0,
                        131066)
                }
                composer.q(false)
                val checkLabel = if (checking.value as Boolean) "Checking\u2026" else "Check and save"
                // Checking is allowed only for more than ten characters and while no check is
                // running. Example: a 10-character key leaves the button disabled; an 11-character
                // key enables it.
                val canCheck = (keyText.value as String).length > 10 && !(checking.value as Boolean)
                composer.W(-495795534)
                val inputsChanged = composer.h(coroutineScope) or composer.h(context)
                val savedFlag = dirty and 0xe
                val checkChanged = inputsChanged or (savedFlag == 4)
                val checkSlot = composer.L()
                val check: Any?
                if (!checkChanged && checkSlot !== empty) {
                    check = checkSlot
                } else {
                    // CheckKeyAction gets the scope, the states, context and onSaved, and is
                    // rebuilt when the scope or context changes or onSaved's bits read 4.
                    check = CheckKeyAction(coroutineScope, checking, context, keyText, onSaved, error, offerSaveAnyway)
                    composer.f0(check)
                }
                val onCheck = check as () -> Unit
                composer.q(false)
                WandWidgets.primaryButton(checkLabel, null, canCheck, onCheck, composer, 0, 2)
                composer.W(-495770670)
                // The save-anyway button appears only while offerSaveAnyway is true;
                // SaveKeyAnywayAction receives context, onSaved, the key and the error state.
                if (offerSaveAnyway.value as Boolean) {
                    composer.W(-495768913)
                    val saveChanged = composer.h(context) or (savedFlag == 4)
                    var saveSlot = composer.L()
                    if (saveChanged || saveSlot === empty) {
                        saveSlot = SaveKeyAnywayAction(context, onSaved, keyText, error)
                        composer.f0(saveSlot)
                    }
                    val onSaveAnyway = saveSlot as () -> Unit
                    composer.q(false)
                    WandWidgets.textButton("Save it anyway", null, onSaveAnyway, composer, 6, 2)
                }
                composer.q(false)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = RestartWithCallback(onSaved, changed, 3)
            }
        }

        @JvmStatic
        fun setCollectionInfo(node: J0.n_2, info: m1.d_2) {
            if (node.k().d.g(J0.r_2.f) != null) {
                throw ClassCastException()
            }
            // Children are looked at only when the node has J0.r_2.e; those from J0.n_2.j(4, node)
            // whose properties contain J0.r_2.I become items.
            val items = ArrayList<J0.n_2>()
            if (node.k().d.g(J0.r_2.e) != null) {
                val children = J0.n_2.j(4, node)
                val size = children.size
                for (i in 0 until size) {
                    val child = children[i] as J0.n_2
                    if (child.k().d.c(J0.r_2.I)) {
                        items.add(child)
                    }
                }
            }
            // Horizontal items give one row with a column each, and other items one column with a
            // row each. Example: three horizontal items give 1 row and 3 columns. The info is not
            // hierarchical and uses selection mode 0. With no items nothing is set.
            if (items.isNotEmpty()) {
                val horizontal = calculateIfHorizontallyStacked(items)
                val collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(if (horizontal) 1 else items.size,
                    if (horizontal) items.size else 1, false, 0)
                info.a.setCollectionInfo(collectionInfo)
            }
        }

        /** One permission line: its name and purpose, and an allow button while not granted. */
        @JvmStatic
        @JvmName("SettingRow")
        fun permissionRow(name: String, description: String, granted: Boolean, onAllow: () -> Unit, composer: O.r_2, changed: Int) {
            composer.X(-989603322)
            // Change bits: description 32/16, granted 256/128, onAllow 2048/1024; name is not
            // checked. The mask 0x493 takes the 1, 2, 16, 128 and 1024 bits, and 1170 is 1024 +
            // 128 + 16 + 2. So the body is skipped only when all three checks gave their low
            // values, changed has the 2 bit set and the 1 bit clear, and composer.A() is true.
            val dirty = changed or (if (composer.f(description)) 32 else 16) or (if (composer.g(granted)) 256 else 128) or
                (if (composer.h(onAllow)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.R()
            } else {
                val verticalCenter = c0.c_2.n
                val modifier = c0.m_2.a
                val rowPolicy = t.c0_2.a(t.h_2.a, verticalCenter, composer, 48)
                val hash = composer.R.hashCode()
                val locals = composer.l()
                val materialized = c0.a_2.c(composer, modifier)
                val factory = B0.g_2.b
                composer.Y()
                if (composer.Q) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                val measurePolicySetter = B0.g_2.f
                O.j_2.x(composer, rowPolicy, measurePolicySetter)
                val localsSetter = B0.g_2.e
                O.j_2.x(composer, locals, localsSetter)
                val hashSetter = B0.g_2.g
                O.j_2.q(composer, hash, hashSetter)
                val reuseSetter = B0.g_2.h
                O.j_2.u(composer, reuseSetter)
                val modifierSetter = B0.g_2.d
                O.j_2.x(composer, materialized, modifierSetter)
                if (!(1.0f > 0.0f)) {
                    u.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = t.T_2(1.0f, true)
                val columnPolicy = t.r_2.a(t.h_2.c, c0.c_2.o, composer, 0)
                val columnHash = composer.R.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = c0.a_2.c(composer, weight)
                composer.Y()
                if (composer.Q) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                O.j_2.x(composer, columnPolicy, measurePolicySetter)
                O.j_2.x(composer, columnLocals, localsSetter)
                O.j_2.q(composer, columnHash, hashSetter)
                O.j_2.u(composer, reuseSetter)
                O.j_2.x(composer, columnMaterialized, modifierSetter)
                // A granted permission gets a check mark before its name and has no allow button.
                val title = (if (granted) "\u2713 " else "") + name
                val typography = L.r1_2.a
                L.j1_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as L.q1_2).h, composer, 0, 0, 131070)
                L.j1_2.b(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as L.q1_2).k, composer,
                    (dirty shr 3) and 0xe, 0, 131070)
                composer.q(true)
                composer.q(true)
                if (!granted) {
                    val allowText = "Allow $name"
                    composer.W(1452614632)
                    // The allow action is rebuilt only when onAllow's bits read 2048.
                    val allowChanged = (dirty and 0x1c00) == 2048
                    var allowSlot = composer.L()
                    if (allowChanged || allowSlot === O.l_2.a) {
                        allowSlot = actions.ActionCallback(onAllow, 3)
                        composer.f0(allowSlot)
                    }
                    val onClick = allowSlot as () -> Unit
                    composer.q(false)
                    WandWidgets.textButton(allowText, null, onClick, composer, 0, 2)
                }
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = PermissionRowRestart(name, description, granted, onAllow, changed)
            }
        }

        @JvmStatic
        fun setCollectionItemInfo(node: J0.n_2, info: m1.d_2) {
            if (node.k().d.g(J0.r_2.g) != null) {
                throw ClassCastException()
            }
            // Item info is set only for a node that has J0.r_2.I itself and whose parent has
            // J0.r_2.e; anything else returns without setting info.
            val parent = node.l()
            if (parent != null) {
                if (parent.k().d.g(J0.r_2.e) != null) {
                    if (parent.k().d.g(J0.r_2.f) != null) {
                        throw ClassCastException()
                    }
                    if (node.k().d.c(J0.r_2.I)) {
                        val items = ArrayList<J0.n_2>()
                        val siblings = J0.n_2.j(4, parent)
                        val size = siblings.size
                        var index = 0
                        for (i in 0 until size) {
                            val sibling = siblings[i] as J0.n_2
                            if (sibling.k().d.c(J0.r_2.I)) {
                                items.add(sibling)
                                // index counts marked siblings whose c.r() is below the node's,
                                // giving the node's place among them. Example: values 10, 20 and
                                // 30 with the node at 30 give index 2.
                                if (sibling.c.r() < node.c.r()) {
                                    index++
                                }
                            }
                        }
                        if (items.isNotEmpty()) {
                            val horizontal = calculateIfHorizontallyStacked(items)
                            // In a horizontal collection the index is the column and the row is 0;
                            // otherwise the reverse. Both spans are 1 and heading is false.
                            val rowIndex = if (horizontal) 0 else index
                            val columnIndex = if (horizontal) index else 0
                            // The selected flag is the node's J0.r_2.I value, or false when it is
                            // absent.
                            val selected = node.k().d.g(J0.r_2.I)
                            val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                1, columnIndex, 1, false, (selected ?: false) as Boolean)
                            info.a.setCollectionItemInfo(itemInfo)
                            return
                        }
                    }
                }
            }
        }

        /** Lists the permissions the app needs and re-checks them whenever the screen resumes. */
        @JvmStatic
        fun permissionsScreen(composer: O.r_2, changed: Int) {
            composer.X(-1658499265)
            if (changed == 0 && composer.A()) {
                composer.R()
            } else {
                val context = composer.j(LocalContext) as Context
                composer.W(2140442183)
                var refreshSlot = composer.L()
                val empty = O.l_2.a
                // refresh is an O.g0_2 starting at 0 and shared by the resume hook, the launcher
                // result and the content; its value is the key for reading the permission states
                // again.
                if (refreshSlot === empty) {
                    refreshSlot = O.g0_2(0)
                    composer.f0(refreshSlot)
                }
                val refresh = refreshSlot as O.g0_2
                var resumeSlot = B1.b_2.k(composer, false, 2140443667)
                if (resumeSlot === empty) {
                    resumeSlot = CounterLambda(16, refresh)
                    composer.f0(resumeSlot)
                }
                val onResume = resumeSlot as () -> Unit
                composer.q(false)
                PermissionHelpers.onResume(onResume, composer, 6)
                val callTick = refresh.f()
                composer.W(2140444684)
                // Each permission state is cached in a slot and recomputed only when refresh's
                // value changed or the slot is new. Between changes the cached Boolean is reused.
                val callTickChanged = composer.d(callTick)
                var callSlot = composer.L()
                if (callTickChanged || callSlot === empty) {
                    callSlot = PermissionHelpers.isGranted(context, "android.permission.CALL_PHONE")
                    composer.f0(callSlot)
                }
                val canCall = callSlot as Boolean
                composer.q(false)
                val silenceTick = refresh.f()
                composer.W(2140447456)
                val silenceTickChanged = composer.d(silenceTick)
                var silenceSlot = composer.L()
                if (silenceTickChanged || silenceSlot === empty) {
                    // A missing NotificationManager counts as not granted.
                    val manager = context.getSystemService(NotificationManager::class.java)
                    val granted: Boolean
                    if (manager != null) {
                        granted = manager.isNotificationPolicyAccessGranted
                    } else {
                        granted = false
                    }
                    silenceSlot = granted
                    composer.f0(silenceSlot)
                }
                val canSilence = silenceSlot as Boolean
                composer.q(false)
                val contract = f.b_2(0)
                composer.W(2140454419)
                var resultSlot = composer.L()
                if (resultSlot === empty) {
                    resultSlot = CaptureLambda(15, refresh)
                    composer.f0(resultSlot)
                }
                val onResult = resultSlot as (Any?) -> Any?
                composer.q(false)
                // The launcher's result runs CaptureLambda(15, refresh); PermissionsContent
                // receives both states, the launcher, context and refresh.
                val launcher = R2.l_2.O(contract, onResult, composer, 48)
                WandWidgets.screen(null, W.l_2.c(705500766, PermissionsContent(canCall, launcher, canSilence, context, refresh), composer), composer, 48)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = M0.OnboardingScreenRestart(changed, 29)
            }
        }

        /**
         * Runs block directly on the calling thread with receiver and the coroutine as completion,
         * then settles the coroutine from what it returned. A COROUTINE_SUSPENDED return, or
         * coroutine.S answering A2.z_2.e, gives COROUTINE_SUSPENDED to the caller. A throwable
         * from block is wrapped in A2.n_2 and passed to S the same way. A failed final state is
         * thrown, except when alwaysRethrow is false and its exception is an A2.q0_2 whose d is
         * this coroutine: then block's own result is returned or thrown.
         */
        @JvmStatic
        fun startUndispatchedOrReturn(
            coroutine: F2.r_2<Any?>, alwaysRethrow: Boolean, receiver: F2.r_2<Any?>, block: ((Any?, Any?) -> Any?)?,
        ): Any? {
            var result: Any?
            try {
                if (block == null) {
                    result = f1.a_2.t(block, receiver, coroutine)
                } else {
                    result = block(receiver, coroutine)
                }
            } catch (e: A2.E_2) {
                // An A2.E_2 is unwrapped to its cause d, which is offered to coroutine.c0 with the
                // current state, retrying while c0 answers A2.z_2.f; unless it answered A2.z_2.d
                // or e, coroutine.z receives the state, and the cause is then thrown.
                val cause = e.d
                val failed = A2.n_2(cause, false)
                while (true) {
                    val state = coroutine.c0(A2.e0_2.d.get(coroutine), failed)
                    if (state !== A2.z_2.d && state !== A2.z_2.e) {
                        if (state === A2.z_2.f) {
                            continue
                        }
                        coroutine.z(state)
                    }
                    throw cause
                }
            } catch (e: Throwable) {
                result = A2.n_2(e, false)
            }
            if (result !== COROUTINE_SUSPENDED) {
                val state = coroutine.S(result)
                if (state !== A2.z_2.e) {
                    coroutine.h0()
                    if (state is A2.n_2) {
                        if (!alwaysRethrow) {
                            val exception = state.a
                            if (exception is A2.q0_2 && exception.d === coroutine) {
                                if (result is A2.n_2) {
                                    throw result.a
                                }
                                return result
                            }
                        }
                        throw state.a
                    }
                    // An A2.V_2 final state gives its inner a when that is non-null; any other
                    // state is returned as it is.
                    val incomplete = state as? A2.V_2
                    if (incomplete != null) {
                        val inner = incomplete.a
                        if (inner != null) {
                            return inner
                        }
                    }
                    return state
                }
            }
            return COROUTINE_SUSPENDED
        }

        @JvmStatic
        @JvmName("EditableField")
        fun numberField(value: String, label: String?, onChange: (String) -> Unit, composer: O.r_2, changed: Int) {
            composer.X(-1948723721)
            // value adds 4 or 2; onChange adds 256 or 128 only when the caller left its 0x180 bits
            // clear. The skip needs 2 and 128 from those checks, 16 from changed, the 1 bit clear
            // and composer.A() true.
            var dirty = (if (composer.f(value)) 4 else 2) or changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onChange)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.R()
            } else {
                val keyboard = R0.q_2()
                val options = y.PinKeyboardOptions(123)
                val fieldModifier = h0_2.b(c0.m_2.a, 1.0f)
                composer.W(-1149235925)
                // PinDigitsFilter wraps onChange and is rebuilt when onChange's bits read 256; the
                // field also gets PinKeyboardOptions(123) and a label slot built from label.
                val changeChanged = (dirty and 0x380) == 256
                var changeSlot = composer.L()
                if (changeChanged || changeSlot === O.l_2.a) {
                    changeSlot = a0.PinDigitsFilter(onChange, 1)
                    composer.f0(changeSlot)
                }
                val onValueChange = changeSlot as (Any?) -> Any?
                composer.q(false)
                L.g0_2.a(value, onValueChange, fieldModifier, false, null, W.l_2.c(-1971113059, L.SlotContent(4, label), composer), keyboard, options, null, true, 0, 0,
                    null, null, composer, (dirty and 0xe) or 0x180180, 12779520, 8208312)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = TextRestartLambda(value, label, onChange, changed, 5)
            }
        }

        /**
         * Linear map 3 × value + 90, held to 180..1500. Examples: 20 gives 150, raised to 180; 100
         * gives 390; 500 gives 1590, capped at 1500. Only inputs from 30 to 470 pass through
         * unclamped.
         */
        @JvmStatic
        @JvmName("thresholdFromFloor")
        fun thresholdFromFloor(value: Double): Double {
            return (value * 3.0 + 90.0).coerceIn(180.0, 1500.0)
        }

        @JvmStatic
        fun layoutBox(modifier: c0.p_2, content: W.f_2, composer: O.r_2, changed: Int) {
            composer.X(-1854833411)
            val dirty = (if (composer.f(modifier)) 4 else 2) or changed
            // When composer.O, given the 1 bit and whether (dirty and 0x13) differs from 18,
            // returns true, the node is emitted and content runs inside it; otherwise composer.R()
            // is called.
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                var policySlot = composer.L()
                // The policy J.W_2.a is stored once and read back from the slot after that.
                if (policySlot === O.l_2.a) {
                    policySlot = J.W_2.a
                    composer.f0(policySlot)
                }
                val policy = policySlot as z0.A_2
                val hash = composer.R.hashCode()
                val locals = composer.l()
                val materialized = c0.a_2.c(composer, modifier)
                val factory = B0.g_2.b
                composer.Y()
                if (composer.Q) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                O.j_2.x(composer, policy, B0.g_2.f)
                O.j_2.x(composer, locals, B0.g_2.e)
                O.j_2.q(composer, hash, B0.g_2.g)
                O.j_2.u(composer, B0.g_2.h)
                O.j_2.x(composer, materialized, B0.g_2.d)
                content.h(composer, 6)
                composer.q(true)
            } else {
                composer.R()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = RestartLambda(changed, 3, modifier, content)
            }
        }

        /**
         * Touch selection: waits through q.E_2.b for the down pointer, and a null result ends the
         * gesture with no observer call. After the slop check, observer.d receives the position
         * and J.B_2.e. q.E_2.d then follows the pointer with a J.DragChangeForwarder. A true drag
         * result calls a() on each change passing v0.t_2.c and then observer.a(); a false one
         * calls observer.onCancel().
         */
        @JvmStatic
        suspend fun touchSelection(scope: v0.H_2, observer: y.Y_2, event: v0.l_2) {
            try {
                val down = (event.a as List<*>).first() as v0.u_2
                val slopChange = q.E_2.b(scope, down.a) as v0.u_2?
                if (slopChange == null) {
                    return
                }
                val position = slopChange.c
                val slop = q.E_2.f(scope.e(), down.i)
                // Only a move that stays within touch slop starts a selection.
                if (!(i0.b_2.c(i0.b_2.d(down.c, position)) < slop)) {
                    return
                }
                observer.d(position, J.B_2.e)
                val dragged = q.E_2.d(scope, slopChange.a, J.DragChangeForwarder(observer, 0)) as Boolean
                if (dragged) {
                    val changes = scope.i.v.a as List<*>
                    val size = changes.size
                    for (i in 0 until size) {
                        val change = changes[i] as v0.u_2
                        if (v0.t_2.c(change)) {
                            change.a()
                        }
                    }
                    observer.a()
                    return
                }
                observer.onCancel()
            } catch (e: CancellationException) {
                // onCancel runs before the cancellation is rethrown, so the observer learns of the
                // interrupted gesture and the coroutine still ends as cancelled.
                observer.onCancel()
                throw e
            }
        }

        /**
         * Packs two Floats into one Long, x's raw bits high and y's low. Example: x 1.0
         * (0x3F800000) and y 0.0 give 0x3F80000000000000. The mask keeps a negative y's sign
         * extension from overwriting x.
         */
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Builds a list by walking from group up through each parent that reader.q gives, until a
         * parent is negative. Each step passes builder.f four values. They are reader.i for the
         * group, and reader.p when reader.k is true or else the empty marker. Then come reader.a.k
         * for the group and a data value. That is dataIndex for the first group and, for each
         * parent, the reader.a anchor of the group below it.
         */
        @JvmStatic
        fun readerTrace(reader: O.I0_2, group: Int, dataIndex: Int?): ArrayList<*> {
            var data: Any? = dataIndex
            val builder: M1.d_2 = b0.j_2(reader)
            var current = group
            var parent = reader.q(current)
            var anchor = reader.a(current)
            while (current >= 0) {
                val aux = if (reader.k(current)) reader.p(reader.b, current) else O.l_2.a
                builder.f(reader.i(current), aux, reader.a.k(current), data)
                if (parent >= 0) {
                    val parentAnchor = reader.a(parent)
                    val grandParent = reader.q(parent)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    current = parent
                    parent = grandParent
                    data = previousAnchor
                    continue
                }
                // With no parent left, current turns negative and the loop ends after this entry.
                current = parent
                data = anchor
            }
            return builder.a as ArrayList<*>
        }

        /** Waits until every pointer in an event satisfies the release check. */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: v0.H_2): v0.l_2 {
            while (true) {
                // Reads Main-pass events until one passes the check; an event with no changes
                // passes at once, and the event that passed is returned.
                val event = scope.a(v0.m_2.Main) as v0.l_2
                val changes = event.a as List<*>
                val size = changes.size
                var allUp = true
                for (i in 0 until size) {
                    if (!v0.t_2.a(changes[i] as v0.u_2)) {
                        allUp = false
                        break
                    }
                }
                if (allUp) {
                    return event
                }
            }
        }

        /**
         * Adjusts target after deleted is removed. M0.M_2.f is used as start and M0.M_2.e as end,
         * as the local names show, and M0.M_2.d(deleted) as the amount removed. Overlap uses
         * strict comparisons, so ranges that only touch do not overlap. With no overlap, a target
         * lying after the deletion moves back by d(deleted); one lying before it is unchanged.
         * Example with d(deleted) 3: target 10..20 after deleted 2..5 becomes 7..17.
         */
        @JvmStatic
        fun updateRangeAfterDelete(target: Long, deleted: Long): Long {
            var start = M0.M_2.f(target)
            var end = M0.M_2.e(target)
            if ((M0.M_2.f(deleted) < M0.M_2.e(target)) and (M0.M_2.f(target) < M0.M_2.e(deleted))) {
                // Deleted covers all of target: target collapses to an empty range at the deleted
                // start.
                if ((M0.M_2.f(deleted) <= M0.M_2.f(target)) and (M0.M_2.e(target) <= M0.M_2.e(deleted))) {
                    start = M0.M_2.f(deleted)
                    end = start
                } else if ((M0.M_2.f(target) <= M0.M_2.f(deleted)) and (M0.M_2.e(deleted) <= M0.M_2.e(target))) {
                    // Target covers all of deleted: its start stays and its end moves back by the
                    // deleted amount.
                    end -= M0.M_2.d(deleted)
                } else {
                    // Partial overlap. If deleted starts after target's start, target is cut at
                    // the deleted start. Otherwise target begins at the deleted start and its end
                    // moves back by d(deleted).
                    val deletedStart = M0.M_2.f(deleted)
                    if (start >= M0.M_2.e(deleted) || deletedStart > start) {
                        end = M0.M_2.f(deleted)
                    } else {
                        start = M0.M_2.f(deleted)
                        end -= M0.M_2.d(deleted)
                    }
                }
            } else if (end > M0.M_2.f(deleted)) {
                start -= M0.M_2.d(deleted)
                end -= M0.M_2.d(deleted)
            }
            return M0.E_2.b(start, end)
        }

        /**
         * keys holds pairs side by side, key then value, so inserting grows the array by two.
         * Entries before index stay, those from index move up two, and key and value fill the gap.
         * Example: [a, 1, b, 2] with index 2 and c, 3 gives [a, 1, c, 3, b, 2]. An even index
         * keeps the pairs aligned.
         */
        @JvmStatic
        fun insertEntryAtIndex(keys: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val newKeys = arrayOfNulls<Any?>(keys.size + 2)
            keys.copyInto(newKeys, 0, 0, index)
            keys.copyInto(newKeys, index + 2, index, keys.size)
            newKeys[index] = key
            newKeys[index + 1] = value
            return newKeys
        }

        /**
         * Depth-first search from node's children, using Q.e_2 as a stack that starts with room
         * for 16 and is popped from its end. Children for which J0.q_2.e is true, whose properties
         * contain J0.r_2.i, or whose rounded bounds are empty are skipped with their subtrees. A
         * child with a J0.j_2.e action and a J0.r_2.v range whose b() is above 0 goes to consumer
         * at depth + 1, and the search recurses into it with that depth. Any other child has its
         * own children pushed instead.
         */
        @JvmStatic
        fun collectScrollableNodes(node: J0.n_2, depth: Int, consumer: I0.j_2) {
            val queue = Q.e_2(arrayOfNulls<J0.n_2>(16))
            var children = node.i(false, false)
            while (true) {
                queue.d(queue.f, children)
                while (true) {
                    var size = queue.f
                    // An empty stack ends the search.
                    if (size == 0) {
                        return
                    }
                    size--
                    val child = queue.k(size) as J0.n_2
                    if (!J0.q_2.e(child)) {
                        val config = child.d
                        val properties = config.d
                        if (properties.c(J0.r_2.i)) {
                            continue
                        }
                        // A child without a coordinator throws the exception B1.b_2.j builds.
                        val coordinator = child.d() ?: throw B1.b_2.j("Expected semantics node to have a coordinator.")
                        val bounds = AppHelpers.roundToIntRect(z0.t_2.c(coordinator, true))
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            val scrollBy = config.d.g(J0.j_2.e) as ((Any?, Any?) -> Any?)?
                            val range = properties.g(J0.r_2.v) as J0.h_2?
                            if (scrollBy != null && range != null && (range.b.invoke() as Number).toFloat() > 0.0f) {
                                val nextDepth = 1 + depth
                                consumer.i(I0.k_2(child, nextDepth, bounds, coordinator))
                                collectScrollableNodes(child, nextDepth, consumer)
                                continue
                            }
                            // break leaves the inner loop, so the outer loop pushes these children
                            // on top of the stack before the next pop.
                            children = child.i(false, false)
                            break
                        }
                    }
                }
            }
        }

        /**
         * Passes to fine the queue's b, the message left-aligned and padded to 22 characters, then
         * the task's a. Example: the message "scheduled" is followed by 13 spaces.
         */
        @JvmStatic
        fun logTask(task: M2.a_2, queue: M2.c_2, message: String) {
            M2.d_2.j.fine("${queue.b} ${String.format("%-22s", message)}: ${task.a}")
        }

        /**
         * Drops the pair at index and index + 1, so the array shrinks by two. Example: [a, 1, c,
         * 3, b, 2] at index 2 gives [a, 1, b, 2].
         */
        @JvmStatic
        fun removeEntryAtIndex(index: Int, keys: Array<Any?>): Array<Any?> {
            val newKeys = arrayOfNulls<Any?>(keys.size - 2)
            keys.copyInto(newKeys, 0, 0, index)
            keys.copyInto(newKeys, index, index + 2, keys.size)
            return newKeys
        }

        /**
         * Drops the single element at index. Example: [x, y, z] at 1 gives [x, z].
         */
        @JvmStatic
        fun removeNodeAtIndex(index: Int, nodes: Array<Any?>): Array<Any?> {
            val newNodes = arrayOfNulls<Any?>(nodes.size - 1)
            nodes.copyInto(newNodes, 0, 0, index)
            nodes.copyInto(newNodes, index, index + 1, nodes.size)
            return newNodes
        }

        /**
         * Long-press selection: observer.d receives the press position at once, with J.B_2.f for
         * more than two clicks and J.B_2.e otherwise. J.AwaitLongPressEvent then runs with the
         * timeout from scope.e().f(), and a null result counts as Timeout. Cancel calls onCancel
         * and Up calls observer.a(), and both end the gesture. Drag first hands the offset saved
         * in dragOffset to observer.c. Drag and Timeout then follow the pointer as touchSelection
         * does.
         */
        @JvmStatic
        suspend fun longPressSelection(scope: v0.H_2, observer: y.Y_2, event: v0.l_2, clicks: Int) {
            try {
                val down = (event.a as List<*>).first() as v0.u_2
                val pointerId = down.a
                observer.d(down.c, if (clicks > 2) J.B_2.f else J.B_2.e)
                val dragOffset = Ref.LongRef()
                dragOffset.element = 9205357640488583168L
                val timeout = scope.e().f()
                var outcome = scope.i(timeout, J.AwaitLongPressEvent(pointerId, dragOffset, null)) as J.l_2?
                if (outcome == null) {
                    outcome = J.l_2.Timeout
                }
                if (outcome == J.l_2.Cancel) {
                    observer.onCancel()
                    return
                }
                if (outcome == J.l_2.Up) {
                    observer.a()
                    return
                }
                if (outcome == J.l_2.Drag) {
                    observer.c(dragOffset.element)
                }
                val dragged = q.E_2.d(scope, pointerId, J.DragChangeForwarder(observer, 1)) as Boolean
                if (dragged) {
                    val changes = scope.i.v.a as List<*>
                    val size = changes.size
                    for (i in 0 until size) {
                        val change = changes[i] as v0.u_2
                        if (v0.t_2.c(change)) {
                            change.a()
                        }
                    }
                    observer.a()
                    return
                }
                observer.onCancel()
            } catch (e: CancellationException) {
                // As in touchSelection, onCancel runs before the cancellation goes on.
                observer.onCancel()
                throw e
            }
        }

        /**
         * Takes the next due node from the list headed by W2.e_2.l, waiting on W2.e_2.i when none
         * is due. With an empty list it waits W2.e_2.j milliseconds. It returns the head itself
         * only if the list is still empty and at least W2.e_2.k nanoseconds passed, and null
         * otherwise. If the first node's g is in the future it waits that long and returns null,
         * so the caller must call again. A due node is unlinked from the head and returned with
         * its f cleared.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): W2.e_2? {
            val node = W2.e_2.l!!.f
            if (node == null) {
                val startNanos = System.nanoTime()
                W2.e_2.i.await(W2.e_2.j, TimeUnit.MILLISECONDS)
                if (W2.e_2.l!!.f == null && System.nanoTime() - startNanos >= W2.e_2.k) {
                    return W2.e_2.l
                }
                return null
            }
            val nowNanos = System.nanoTime()
            // Example: a g 5000000 ns ahead of now waits 5 ms and returns null; a g already past
            // gives waitNanos of 0 or less, and the node is taken at once.
            val waitNanos = node.g - nowNanos
            if (waitNanos > 0L) {
                W2.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            W2.e_2.l!!.f = node.f
            node.f = null
            return node
        }

        /**
         * Writer counterpart of readerTrace. It returns an empty list unless writer.w is false and
         * writer.o() is non-zero. The walk goes up through parents found with writer.D, starting
         * from parent when given, then writer.v, then the group's own parent. Each entry gets
         * writer.r as key, writer.N and a data value. It also gets writer.s when the 0x20000000
         * bit is set in the second of the group's five ints, and the empty marker otherwise.
         */
        @JvmStatic
        fun writerTrace(writer: O.M0_2, dataIndex: Int?, group: Int, parent: Int?): List<*> {
            var data: Any? = dataIndex
            if (!writer.w && writer.o() != 0) {
                val builder: M1.d_2 = b0.j_2(writer)
                var next: Int
                if (parent != null) {
                    next = parent
                } else {
                    next = writer.v
                    if (next < 0) {
                        next = writer.D(writer.b, group)
                    }
                }
                // Without dataIndex, the first data value is writer.i minus writer.M for the
                // group, plus the b of any entry writer.s holds for that group.
                if (dataIndex == null) {
                    val index = writer.i - writer.M(writer.b, writer.q(group))
                    val offsets = writer.s
                    val entry = if (offsets != null) offsets.b(group) as j.E_2? else null
                    val extra = entry?.b ?: 0
                    data = index + extra
                }
                var current = group
                val address = writer.q(current) * 5
                val groups = writer.b
                // When the group's address lies past the groups array, the walk starts at next
                // instead and this group gets no entry.
                var key: Int
                if (address < groups.size) {
                    key = writer.r(current)
                } else {
                    val grandParent = if (next >= 0) writer.D(groups, next) else next
                    key = writer.r(next)
                    current = next
                    next = grandParent
                }
                while (current >= 0) {
                    val slot = writer.q(current)
                    builder.f(key, if ((writer.b[slot * 5 + 1] and 0x20000000) != 0) writer.s(current) else O.l_2.a, writer.N(current), data)
                    // Each parent's entry carries writer.b of the group below it as its data.
                    data = writer.b(current)
                    if (next >= 0) {
                        val grandParent = writer.D(writer.b, next)
                        key = writer.r(next)
                        current = next
                        next = grandParent
                        continue
                    }
                    current = next
                }
                return builder.a as ArrayList<*>
            }
            return emptyList<Any>()
        }

        /** True when the items are laid out side by side rather than one above another. */
        @JvmStatic
        fun calculateIfHorizontallyStacked(items: ArrayList<*>): Boolean {
            // Fewer than two items count as horizontal.
            if (items.size >= 2) {
                val deltas: List<*>
                if (items.size <= 1) {
                    deltas = emptyList<Any>()
                } else {
                    // For each neighbouring pair, the absolute differences of their g().b()
                    // positions (x in the high half, y in the low) are packed into an i0.b_2.
                    val result = ArrayList<i0.b_2>()
                    var previous = items[0]
                    val last = items.lastIndex
                    var i = 0
                    while (i < last) {
                        i++
                        val current = items[i]
                        val currentNode = current as J0.n_2
                        val previousNode = previous as J0.n_2
                        val dx = Math.abs(Float.fromBits((previousNode.g().b() shr 32).toInt())
                            - Float.fromBits((currentNode.g().b() shr 32).toInt()))
                        val dy = Math.abs(Float.fromBits((previousNode.g().b() and 0xffffffffL).toInt())
                            - Float.fromBits((currentNode.g().b() and 0xffffffffL).toInt()))
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        result.add(i0.b_2(packed))
                        previous = current
                    }
                    deltas = result
                }
                val total: Long
                // A single delta is the total as it is; several are folded left to right with
                // i0.b_2.e.
                if (deltas.size == 1) {
                    total = (deltas.first() as i0.b_2).a
                } else {
                    if (deltas.isEmpty()) {
                        a1.a_2.c("Empty collection can't be reduced.")
                    }
                    var sum: Any? = deltas.first()
                    val last = deltas.lastIndex
                    if (1 <= last) {
                        var i = 1
                        while (true) {
                            val delta = (deltas[i] as i0.b_2).a
                            val added = i0.b_2.e((sum as i0.b_2).a, delta)
                            sum = i0.b_2(added)
                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                    total = (sum as i0.b_2).a
                }
                val dxTotal = Float.fromBits((total shr 32).toInt())
                // Horizontal only when the total y difference is strictly below the total x
                // difference, so equal totals count as vertical. Example: two items at (0, 0) and
                // (100, 10) give dx 100 and dy 10, so true.
                if (!(Float.fromBits((0xffffffffL and total).toInt()) < dxTotal)) {
                    return false
                }
            }
            return true
        }

        /**
         * Reads a varint length and that many bytes into registers.object1 as a ByteString,
         * returning the position after them; the length is checked against the end of data, not a
         * caller's limit. Example: 02 0A 0B stores two bytes and returns position + 3. A length of
         * 0 stores ByteString.EMPTY and returns the position just past the length.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeBytes(data: ByteArray, position: Int, registers: Registers): Int {
            val pos = decodeVarint32(data, position, registers)
            val length = registers.int1
            if (length < 0) {
                throw InvalidProtocolBufferException.negativeSize()
            }
            if (length > data.size - pos) {
                throw InvalidProtocolBufferException.truncatedMessage()
            }
            if (length == 0) {
                registers.object1 = ByteString.EMPTY
                return pos
            }
            registers.object1 = ByteString.copyFrom(data, pos, length)
            return pos + length
        }

        /**
         * Four bytes little-endian, lowest address least significant. Example: 01 02 00 00 gives
         * 0x0201 = 513. Each byte is masked with 0xff so its sign does not spread; only the top
         * byte's shift can make the Int negative.
         */
        @JvmStatic
        fun decodeFixed32(data: ByteArray, position: Int): Int {
            val low = (data[position].toInt() and 0xff) or ((data[position + 1].toInt() and 0xff) shl 8) or
                ((data[position + 2].toInt() and 0xff) shl 16)
            return ((data[position + 3].toInt() and 0xff) shl 24) or low
        }

        /**
         * Eight bytes little-endian into a Long, each masked with 0xff before shifting. Example:
         * FF followed by seven 00 bytes gives 255, and seven FF bytes followed by 7F give
         * Long.MAX_VALUE.
         */
        @JvmStatic
        fun decodeFixed64(data: ByteArray, position: Int): Long {
            val low = (data[position].toLong() and 0xffL) or ((data[position + 1].toLong() and 0xffL) shl 8) or
                ((data[position + 2].toLong() and 0xffL) shl 16) or ((data[position + 3].toLong() and 0xffL) shl 24) or
                ((data[position + 4].toLong() and 0xffL) shl 32) or ((data[position + 5].toLong() and 0xffL) shl 40) or
                ((data[position + 6].toLong() and 0xffL) shl 48)
            return ((data[position + 7].toLong() and 0xffL) shl 56) or low
        }

        /**
         * Reads a repeated message field. The first element starts at position, and more are read
         * while the next tag equals tag. Each element is a new instance merged from its
         * length-prefixed bytes, made immutable and added to list. registers.object1 ends up
         * holding the last one. As in decodeVarint32List, a different tag stops the loop with pos
         * in front of it.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeMessageList(
            schema: Schema<Any>, tag: Int, data: ByteArray, position: Int, limit: Int,
            list: Internal.ProtobufList<Any>, registers: Registers,
        ): Int {
            val first = schema.newInstance()
            var pos = mergeMessageField(first, schema, data, position, limit, registers)
            schema.makeImmutable(first)
            registers.object1 = first
            list.add(first)
            while (pos < limit) {
                val next = decodeVarint32(data, pos, registers)
                if (tag != registers.int1) {
                    break
                }
                val message = schema.newInstance()
                pos = mergeMessageField(message, schema, data, next, limit, registers)
                schema.makeImmutable(message)
                registers.object1 = message
                list.add(message)
            }
            return pos
        }

        /**
         * Reads a varint length and decodes that many bytes as UTF-8 into registers.object1. The
         * String constructor replaces malformed sequences, so invalid UTF-8 still gives a string.
         * A zero length stores "" without decoding.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeString(data: ByteArray, position: Int, registers: Registers): Int {
            val pos = decodeVarint32(data, position, registers)
            val length = registers.int1
            if (length < 0) {
                throw InvalidProtocolBufferException.negativeSize()
            }
            if (length == 0) {
                registers.object1 = ""
                return pos
            }
            registers.object1 = String(data, pos, length, Internal.UTF_8)
            return pos + length
        }

        /**
         * Same framing as decodeString, but the bytes are decoded through Utf8.processor instead
         * of the String constructor.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeStringRequireUtf8(data: ByteArray, position: Int, registers: Registers): Int {
            val pos = decodeVarint32(data, position, registers)
            val length = registers.int1
            if (length < 0) {
                throw InvalidProtocolBufferException.negativeSize()
            }
            if (length == 0) {
                registers.object1 = ""
                return pos
            }
            registers.object1 = Utf8.processor.decodeUtf8(pos, length, data)
            return pos + length
        }
    }

    /**
     * Delegates to whatever processor Utf8.processor holds at the time of the call.
     */
    open fun decodeUtf8(index: Int, size: Int, bytes: ByteArray): String = Utf8.processor.decodeUtf8(index, size, bytes)

    /**
     * Throws unless a subclass overrides it.
     */
    open fun encodeUtf8(input: String, out: ByteArray, offset: Int, length: Int): Int = throw UnsupportedOperationException()

    /**
     * True only when the partial check returns 0; unless a subclass overrides partialIsValidUtf8,
     * this call throws UnsupportedOperationException.
     */
    open fun isValidUtf8(index: Int, limit: Int, bytes: ByteArray): Boolean {
        return partialIsValidUtf8(index, limit, bytes) == 0
    }

    /**
     * Throws unless overridden; isValidUtf8 treats a return of 0 as complete, valid input.
     */
    open fun partialIsValidUtf8(index: Int, limit: Int, bytes: ByteArray): Int = throw UnsupportedOperationException()
}
