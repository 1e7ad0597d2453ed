/*
 * Gathers unrelated top-level helpers: composables that show a stamp card and remember a
 * collection summary, a table-driven Base64 decoder and encoder over byte arrays, clamping and
 * labelling of offset and scale values, and a reader that pulls a 33-bit clock value out of a
 * packet. encodeBase64String relies on encodeBase64, and formatOffset relies on clampOffset.
 * Beyond the Base64 tables and the stamp stats store, the functions share no state and need no
 * call order.
 */
@file:JvmName("ComposeUtils")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import java.io.UnsupportedEncodingException
import androidx.media3.common.MediaItem
import androidx.media3.common.util.ParsableByteArray
import kotlin.math.roundToInt

/**
 * Puts the stamp content inside a card that runs onClick when tapped, passing the card scope and
 * current composer straight to the content's invoke.
 */
@Composable
fun ShowPanel(
    collection: StampCollection,
    isEnabled: Boolean,
    onPrimary: () -> Unit,
    onClick: () -> Unit
) {
    Card.card(onClick) {
        StampContent(isEnabled, onPrimary, onClick, collection, 1).invoke(this, currentComposer, 0)
    }
}

/**
 * Returns null on malformed input. For example, four characters ending in one padding character
 * give capacity 3; the fast path stops at the padding, the slow path reaches state 3, writes two
 * bytes and ends in state 5, and the output is trimmed to 2 bytes.
 */
fun decodeBase64(input: ByteArray): ByteArray? {
    val length = input.size
    // Each four characters yield at most three bytes, and skipped characters only lower the count,
    // so op never passes capacity.
    val capacity = (length * 3) / 4
    val output = ByteArray(capacity)
    val decodeTable = Base64Tables.decodeTable
    var pos = 0
    var state = 0
    var value = 0
    var op = 0
    var valid = true
    
    // Table values: -1 marks a character to skip, -2 marks padding
    while (pos < length) {
        if (state == 0) {
            // Fast path: whole groups of four valid characters
            while (pos + 4 <= length) {
                // Any negative table entry makes the OR negative, because shifting a negative
                // value keeps its sign bit; that is how a skip or padding character ends the fast
                // path.
                value = (decodeTable[input[pos].toInt() and 255] shl 18) or
                        (decodeTable[input[pos + 1].toInt() and 255] shl 12) or
                        (decodeTable[input[pos + 2].toInt() and 255] shl 6) or
                        decodeTable[input[pos + 3].toInt() and 255]
                if (value >= 0) {
                    output[op + 2] = value.toByte()
                    output[op + 1] = (value shr 8).toByte()
                    output[op] = (value shr 16).toByte()
                    op += 3
                    pos += 4
                } else {
                    break
                }
            }
            // The fast path consumed everything, so the state machine has nothing left to read.
            if (pos >= length) {
                break
            }
        }
        
        // The slow path reads one character at a time, and every state simply ignores entries of
        // -1.
        val digit = decodeTable[input[pos].toInt() and 255]
        pos++
        
        if (state == 0) {
            if (digit >= 0) {
                state++
                value = digit
            } else if (digit != -1) {
                valid = false
                break
            }
        } else if (state == 1) {
            if (digit >= 0) {
                value = (value shl 6) or digit
                state++
            } else if (digit != -1) {
                valid = false
                break
            }
        } else if (state == 2) {
            if (digit >= 0) {
                value = (value shl 6) or digit
                state++
            } else if (digit == -2) {
                // Twelve bits are held, so shifting out the low 4 leaves the single byte; state 4
                // then requires a second padding character.
                output[op] = (value shr 4).toByte()
                state = 4
                op++
            } else if (digit != -1) {
                valid = false
                break
            }
        } else if (state == 3) {
            if (digit >= 0) {
                value = (value shl 6) or digit
                output[op + 2] = value.toByte()
                output[op + 1] = (value shr 8).toByte()
                output[op] = (value shr 16).toByte()
                op += 3
                state = 0
            } else if (digit == -2) {
                // Eighteen bits are held, giving two bytes at shifts 10 and 2; state 5 accepts
                // only skippable characters afterwards.
                output[op + 1] = (value shr 2).toByte()
                output[op] = (value shr 10).toByte()
                op += 2
                state = 5
            } else if (digit != -1) {
                valid = false
                break
            }
        } else if (state == 4) {
            if (digit == -2) {
                state++
            } else if (digit != -1) {
                valid = false
                break
            }
        } else if (state == 5) {
            if (digit != -1) {
                valid = false
                break
            }
        }
    }
    
    // A lone leftover character (state 1) or a single padding character where two are needed
    // (state 4) fails; states 2 and 3 accept unpadded tails.
    if (valid && state != 1 && state != 4) {
        if (state == 2) {
            output[op] = (value shr 4).toByte()
            op++
        } else if (state == 3) {
            output[op] = (value shr 10).toByte()
            output[op + 1] = (value shr 2).toByte()
            op += 2
        }
        
        // The full buffer is returned only when it was filled exactly; otherwise a copy of op
        // bytes is made.
        if (op == capacity) {
            return output
        }
        
        val trimmed = ByteArray(op)
        System.arraycopy(output, 0, trimmed, 0, op)
        return trimmed
    }
    
    LogUtil.w("bad base-64", null)
    return null
}

/**
 * Writes four characters per three input bytes, plus one padded group for any remainder. For 4
 * input bytes, fullSize is 4 and the remainder adds 4, so 8 bytes: one full group, then two
 * characters and two padding bytes of 61.
 */
fun encodeBase64(input: ByteArray): ByteArray {
    val length = input.size
    val encodeTable = Base64Tables.encodeTable
    val fullSize = (length / 3) * 4
    val output = ByteArray(if (length % 3 > 0) 4 + fullSize else fullSize)
    var pos = 0
    var op = 0
    // Starts negative, so in practice the counter never reaches zero and no line breaks are written
    var lineGroups = -1
    
    while (pos + 3 <= length) {
        val value = (input[pos].toInt() and 255 shl 16) or
                (input[pos + 1].toInt() and 255 shl 8) or
                (input[pos + 2].toInt() and 255)
        output[op] = encodeTable[value shr 18 and 63]
        output[op + 1] = encodeTable[value shr 12 and 63]
        output[op + 2] = encodeTable[value shr 6 and 63]
        output[op + 3] = encodeTable[value and 63]
        pos += 3
        val next = op + 4
        
        if (--lineGroups == 0) {
            lineGroups = 19
            op = next + 1
            output[next] = 10
        } else {
            op = next
        }
    }
    
    // tail equals length when one byte remains and length - 1 when two remain; with none left,
    // neither branch runs.
    val tail = pos + 1
    
    if (tail == length) {
        // One byte shifted left by 4 fills twelve bits, exactly two 6-bit characters.
        val rest = input[pos].toInt() and 255 shl 4
        output[op] = encodeTable[rest shr 6 and 63]
        output[op + 1] = encodeTable[rest and 63]
        output[op + 2] = 61
        output[op + 3] = 61
    } else if (tail == length - 1) {
        // Two bytes packed at shifts 10 and 2 fill eighteen bits, exactly three characters.
        val rest = (input[pos].toInt() and 255 shl 10) or (input[tail].toInt() and 255 shl 2)
        output[op] = encodeTable[rest shr 12 and 63]
        output[op + 1] = encodeTable[rest shr 6 and 63]
        output[op + 2] = encodeTable[rest and 63]
        output[op + 3] = 61
    }
    
    return output
}

fun encodeBase64String(input: ByteArray): String {
    return try {
        String(encodeBase64(input), charset("US-ASCII"))
    } catch (e: UnsupportedEncodingException) {
        throw AssertionError(e)
    }
}

/**
 * Works on the clamped value, so 0.254 becomes percent 25 with the right-shift label. A tiny
 * negative such as -0.004 rounds to 0 yet still takes the left-shift label, because the sign test
 * uses clamped rather than percent.
 */
fun formatOffset(offset: Float): String {
    val clamped = clampOffset(offset)
    val percent = (kotlin.math.abs(clamped) * 100.0f).roundToInt()
    return if (clamped > 0.0f) {
        TextUtils2.joinIntBetween(percent, "右移 ", "%")
    } else if (clamped < 0.0f) {
        TextUtils2.joinIntBetween(percent, "左移 ", "%")
    } else {
        "默认"
    }
}

fun clampOffset(offset: Float): Float {
    // NaN fails this comparison and infinities exceed MAX_VALUE, so both fall back to 0.
    return if (kotlin.math.abs(offset) <= Float.MAX_VALUE) {
        offset.coerceIn(-1.0f, 1.0f)
    } else {
        0.0f
    }
}

fun clampScale(scale: Float): Float {
    // Same guard as clampOffset, but non-finite scales fall back to 1.0 and finite ones are kept
    // within 0.6 to 1.6.
    return if (kotlin.math.abs(scale) <= Float.MAX_VALUE) {
        scale.coerceIn(0.6f, 1.6f)
    } else {
        1.0f
    }
}

/**
 * Returns -9223372036854775807 as the "no value" result for every rejected packet.
 */
fun parseTimestamp(reader: ParsableByteArray, offset: Int, pid: Int): Long {
    reader.setPosition(offset)
    if (reader.bytesLeft() < 5) {
        return -9223372036854775807L
    }
    
    val header = reader.readInt()
    // Bit 23 of the four header bytes must be clear.
    if ((8388608 and header) != 0) {
        return -9223372036854775807L
    }
    // Bits 8 to 20 of the header are compared against pid.
    if (((2096896 and header) shr 8) != pid) {
        return -9223372036854775807L
    }
    
    val hasAdaptationField = (header and 32) != 0
    
    // Short-circuit order matters, because each readUnsignedByte advances the position. The first
    // read is the field length, which must be at least 7. The second is the flags byte, whose bit
    // 4 must be set.
    if (!hasAdaptationField || reader.readUnsignedByte() < 7 || reader.bytesLeft() < 7 
        || (reader.readUnsignedByte() and 16) != 16) {
        return -9223372036854775807L
    }
    
    val bytes = ByteArray(6)
    reader.readBytes(bytes, 0, 6)
    
    // Builds 33 bits: 8 bits each from bytes 0 to 3, plus the top bit of byte 4.
    val ptsHigh = ((bytes[0].toLong() and 255L) shl 25) or
            ((bytes[1].toLong() and 255L) shl 17) or
            ((bytes[2].toLong() and 255L) shl 9) or
            ((bytes[3].toLong() and 255L) shl 1) or
            ((bytes[4].toLong() and 255L) shr 7)
    
    return ptsHigh
}

/**
 * The cached summary is recomputed only when the context, the key, or the launch counter's value
 * changes, so bumping the counter forces a fresh read from the store.
 */
@Composable
fun rememberStyle(key: String?): StampCollection {
    val context = LocalContext.current
    val launchCount = StampStatsStore.launchCounter.intValue
    return remember(context, key, launchCount) {
        StampStatsStore.INSTANCE.getSummary(context, key)
    }
}
