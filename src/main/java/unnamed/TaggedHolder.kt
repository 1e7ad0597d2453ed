/*
 * A two-slot holder whose fixed int tag decides how its untyped first and second values are meant
 * to be read. toString formats tag 7 as a lower/upper pair of InsetsCompat and tag 10 as a pair of
 * strings, and uses the default Object text for every other tag, so callers must store values
 * whose types match the tag they pass.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.WindowInsetsAnimation
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.SectionReader
import androidx.media3.extractor.ts.TsPayloadReader

class TaggedHolder {
    @JvmField
    val tag: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    override fun toString(): String {
        return when (tag) {
            7 -> "Bounds{lower=" + (first as InsetsCompat?) + " upper=" + (second as InsetsCompat?) + "}"
            10 -> "<Letter envelop=" + (first as String?) + " body=" + (second as String?) + ">"
            else -> super.toString()
        }
    }

    /**
     * The values are stored as given with no check against the tag, so a type mismatch surfaces
     * only as a ClassCastException when toString casts them.
     */
    constructor(o: Any?, z: Boolean, o1: Any?, i: Int) {
        this.tag = i
        this.first = o
        this.second = o1
    }
}
