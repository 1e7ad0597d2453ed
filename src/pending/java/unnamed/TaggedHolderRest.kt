/*
 * The same tag-plus-two-slots layout serves many unrelated roles. Each constructor fixes a tag and
 * fills first and second, and each method assumes the slot types of one role: component-factory
 * delegation, MPEG-TS program association parsing, checking a downloaded web pay package, flag and
 * JSON readers, watermark text and render steps run on a coroutine context, and saved-state
 * restore and save. No method checks the tag, so calling one on an instance built for another role
 * fails with ClassCastException. Mutable state lives in the referenced parser, manager or registry
 * rather than in the holder itself.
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

// Roles of TaggedHolder that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
class TaggedHolderRest : ComponentFactory, SectionPayloadReader {
    @JvmField
    val tag: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /**
     * Tag 7 converts the platform bounds into InsetsCompat values, giving the lower bound in first
     * and the upper bound in second.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.tag = 7
        this.first = InsetsCompat.fromPlatform(bounds.lowerBound)
        this.second = InsetsCompat.fromPlatform(bounds.upperBound)
    }

    /**
     * Supported request types get a FixedComponent built from the config in second; every other
     * type is delegated to the factory in first.
     */
    override fun create(request: ComponentRequest, looper: Looper, listener: ComponentListener, stateListener: StateListener): Component {
        if (ComponentRequest.isSupported(request.type)) {
            return FixedComponent(second as ComponentConfig, request.payload)
        }
        return (first as ComponentFactory).create(request, looper, listener, stateListener)
    }

    override fun consume(data: ParsableByteArray) {
        val scratch = first as ParsableBitArray
        val parser = second as TransportStreamParser
        val payloadReaders = parser.payloadReaders
        // Only program association sections with the section syntax indicator set are read.
        if (data.readUnsignedByte() != 0 || (data.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // The six skipped bytes are the rest of section_length, the transport_stream_id, the
        // version/current byte, and the section and last-section numbers, which leaves the program
        // entries.
        data.skipBytes(6)
        // Every remaining 4 bytes is read as one entry, and any leftover 1 to 3 bytes are ignored.
        val programCount = data.bytesLeft() / 4
        for (index in 0 until programCount) {
            data.readBytes(scratch.data, 0, 4)
            scratch.setPosition(0)
            // An entry consists of a 16-bit program number, 3 reserved bits and a 13-bit PID. For
            // example, bytes 00 01 E1 00 give program 1 and PID 0x100, which is 256.
            val programNumber = scratch.readBits(16)
            scratch.skipBits(3)
            // Program 0 carries the network PID, which is skipped rather than registered.
            if (programNumber == 0) {
                scratch.skipBits(13)
            } else {
                val pid = scratch.readBits(13)
                // A PID that already has a reader keeps it, so a duplicate entry neither replaces
                // the reader nor adds to the pending count.
                if (payloadReaders.get(pid) == null) {
                    val programReader = ProgramTableReader(0)
                    programReader.parser = parser
                    val bytes = ByteArray(5)
                    programReader.scratch = ParsableBitArray(bytes, 5)
                    programReader.trackReaders = SparseArray()
                    programReader.trackPids = SparseIntArray()
                    programReader.pid = pid
                    payloadReaders.put(pid, SectionReader(programReader))
                    // The parser counts programs whose map table has not yet been read.
                    parser.pendingProgramCount++
                }
            }
        }
        // Removing the reader at PID 0 after the first accepted section means later association
        // tables are not parsed again.
        payloadReaders.remove(0)
    }

    /**
     * This role needs nothing from the extractor output or the timestamp adjuster.
     */
    override fun init(corrector: TimestampAdjuster, sink: ExtractorOutput, trackIds: TsPayloadReader.TrackIdGenerator) {}

    /**
     * On success, the method picks the last .zip found in unzipDir and compares its SHA-256 with
     * the expected value. On a match it unzips into the same directory, deletes any existing
     * dataDir, and renames unzipDir to dataDir. Any throwable, including a null file list or no
     * zip found, is logged and reported. The updating flag is cleared on every path, including
     * when data is null.
     */
    fun onDownloadSuccess() {
        LogUtil.info("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess")
        val manager = second as LocalWebPayManager
        val data = first as LocalWebPayData?
        if (data != null) {
            val dataSha256 = data.sha256
            LogUtil.info("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + dataSha256)
            try {
                val files = File(manager.unzipDir).listFiles()
                var zipFile: File? = null
                for (i in files!!.indices) {
                    if (files[i].name.endsWith(".zip")) {
                        zipFile = files[i]
                    }
                }
                val fileSha256 = HashUtil.sha256(zipFile)
                LogUtil.info("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:" + fileSha256)
                // On a hash mismatch the files are left in place and the method does nothing more.
                if (TextUtils.equals(fileSha256, dataSha256)) {
                    LogUtil.info("LocalWebPayManager", "unzipAndCheckSHA256 unzip")
                    ZipUtil.unzip(zipFile!!.absolutePath, manager.unzipDir)
                    val target = File(manager.dataDir)
                    val unzipped = File(manager.unzipDir)
                    if (target.exists()) {
                        FileUtil.deleteDir(manager.dataDir)
                    }
                    LogUtil.info("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + unzipped.renameTo(target))
                }
            } catch (e: Throwable) {
                LogUtil.error(e)
                ErrorReporter.report(manager.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", e)
            }
        }
        (second as LocalWebPayManager).updating = false
    }

    /**
     * Only whether second is non-null matters; its Boolean value is never read.
     */
    fun hasFlag(): Boolean {
        return (second as Boolean?) != null
    }

    /**
     * Null or empty text returns null, and malformed JSON is logged and also returns null.
     */
    fun toJsonObject(): JSONObject? {
        val json = second as String?
        if (TextUtils.isEmpty(json)) {
            return null
        }
        return try {
            JSONObject(json)
        } catch (e: Exception) {
            LogUtil.error(e)
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun resolveTexts(request: WatermarkRequest): WatermarkSpec {
        val texts = withContext(
            second as CoroutineContext,
            TextLoadTask(this, request, null, 27) as suspend CoroutineScope.() -> Any?
        ) as TextTriple
        val firstText = texts.first as String?
        val secondText = texts.second as String?
        val thirdText = texts.third as String?
        return SpecNormalizer.normalize(
            WatermarkSpec.copyWith(
                request.spec as WatermarkSpec, null, null, null, null, 0.0f, 0.0f,
                firstText, secondText, thirdText, 127
            )
        )
    }

    /**
     * Restore attaches the registry if needed and is accepted only once, and only while the owner
     * is below STARTED. It stores the nested bundle under the registry key, or null when that key
     * is absent. Calling it a second time, or once the owner is STARTED or later, goes to error
     * instead.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = first as SavedStateHandleController
        val owner = registry.owner
        if (!registry.attached) {
            registry.performAttach()
        }
        if (owner.lifecycle().currentState.compareTo(Lifecycle.State.STARTED) < 0) {
            if (!registry.restored) {
                registry.restoredState = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
                    BundleReader.requireBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key") else null
                registry.restored = true
                return
            }
            error("SavedStateRegistry was already restored.")
            return
        }
        error("performRestore cannot be called when owner is ", owner.lifecycle().currentState)
    }

    /**
     * Restored state that was never consumed is copied first, so a provider saving under the same
     * key overwrites it. The providers are read under the registry lock, and nothing is written to
     * outBundle when no entries result.
     */
    fun performSave(outBundle: Bundle) {
        val registry = first as SavedStateHandleController
        val state = BundleUtil.bundleOf()
        val restoredState = registry.restoredState
        if (restoredState != null) {
            state.putAll(restoredState)
        }
        synchronized(registry.lock) {
            for (entry in registry.providers.entries) {
                val key = entry.key as String
                val saved = (entry.value as StateProvider).saveState()
                state.putBundle(key, saved)
            }
        }
        if (!state.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun render(spec: WatermarkSpec, options: RenderOptions): RenderResult {
        val normalized = SpecNormalizer.normalize(spec)
        val style = normalized.style
        // A light style falls back to the classic one when the options do not allow it.
        val downgraded = style.mode == StyleMode.LIGHT && !options.lightSupported
        val adjusted = WatermarkStyle.copyWith(
            if (downgraded)
                WatermarkStyle.copyWith(style, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, StyleMode.CLASSIC, 0.0f, 0.0f, 0.0f, 1983)
            else style,
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 0.0f, options.offsetX, options.offsetY, 511
        )
        // ImageLoadTask writes the loaded pair into this holder, and the pair is read back after
        // withContext returns or during the failure cleanup below.
        val imageRef = ValueRef(0)
        try {
            if (normalized.imageSource != null) {
                withContext(
                    second as CoroutineContext,
                    ImageLoadTask(imageRef, this, normalized, null, 2) as suspend CoroutineScope.() -> Any?
                )
            }
            return RenderResult(
                normalized, adjusted, imageRef.value as Pair<*, *>?,
                if (downgraded)
                    "\u5f53\u524d\u7d20\u6750\u4e0d\u652f\u6301\u6d45\u8272\u6c34\u5370\uff0c\u5df2\u5e94\u7528\u5176\u4f59\u914d\u7f6e\u5e76\u5207\u6362\u4e3a\u7ecf\u5178\u6837\u5f0f"
                else null
            )
        } catch (e: Throwable) {
            val error = DebugUtil.unwrap(e) ?: e
            // Release the loaded bitmap before the failure is passed on.
            try {
                // Only a bitmap that is not yet recycled is released, so a failure before the
                // image loads skips the cleanup.
                val pair = imageRef.value as Pair<*, *>?
                if (pair != null) {
                    val bitmap = pair.second as Bitmap?
                    if (bitmap != null && !bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            } catch (cleanupError: Throwable) {
                val cause = DebugUtil.unwrap(cleanupError) ?: cleanupError
                if (cause !== error) {
                    error.addSuppressed(cause)
                }
            }
            throw error
        }
    }

    /**
     * Note the argument order: o goes to second and o1 goes to first.
     */
    constructor(i: Int, o: Any?, o1: Any?) {
        this.tag = i
        this.second = o
        this.first = o1
    }

    /**
     * Tag 0 holds the registry in first and a ShareStateUpdater bound to the same registry in
     * second.
     */
    constructor(registry: SavedStateHandleController) {
        this.tag = 0
        this.first = registry
        val updater = ShareStateUpdater()
        updater.registry = registry
        this.second = updater
    }

    /**
     * Tag 6 pairs a vector of references in first with a reference queue in second.
     */
    constructor() {
        this.tag = 6
        this.first = androidx.compose.runtime.collection.mutableVectorOf<Reference<*>>()
        this.second = ReferenceQueue<Any>()
    }

    constructor(key: String, handler: KeyHandler) {
        this.tag = 5
        this.first = key
        this.second = handler
    }

    /**
     * Tag 8 holds the render source in first and the shared worker context in second.
     */
    constructor(source: RenderSource) {
        this.tag = 8
        @Suppress("UNUSED_VARIABLE")
        val dispatcher: AppDispatcher = AppDispatchers.dispatcher
        val context = WorkerContext.shared
        this.first = source
        this.second = context
    }

    /**
     * Only the tag is set, and both slots stay null.
     */
    constructor(i: Int) {
        this.tag = i
    }

    /**
     * Tag 3 keeps the parser in second and a 4-byte scratch array in first, sized to hold exactly
     * one program entry read by consume.
     */
    constructor(parser: TransportStreamParser) {
        this.tag = 3
        this.second = parser
        this.first = ParsableBitArray(ByteArray(4), 4)
    }
}
