@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.EmptyGroup
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlin.text.checkRadix

object WatermarkUtils {
    fun createHolder(): CompletableJob = SupervisorJob(null)

    @JvmStatic
    fun getRawClass(type: Type): Class<*>? {
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> getRawClass(type.rawType)
            else -> {
                error("TODO")
                null
            }
        }
    }

    @JvmStatic
    fun savePreferences(context: Context, name: String, map: HashMap<String, String>) {
        val preferences = context.getSharedPreferences(name, 0)
        val editor = preferences.edit()
        if (editor != null) {
            for (key in map.keys) {
                editor.putString(key, map[key])
            }
            editor.commit()
        }
    }

    @JvmStatic
    fun isSimpleType(c: Class<*>): Boolean {
        return (c.isPrimitive || c == String::class.java || c == Int::class.javaObjectType || c == Long::class.javaObjectType || c == Double::class.javaObjectType || c == Float::class.javaObjectType || c == Boolean::class.javaObjectType || c == Short::class.javaObjectType || c == Char::class.javaObjectType || c == Byte::class.javaObjectType || c == java.lang.Void::class.java)
    }

    @JvmStatic
    fun emitMatchingRecord(
        record: UserAccountSession?,
        token: String?,
        account: JSONObject?,
        expiresAt: Long?,
        emit: (UserAccountSession) -> Unit
    ): Boolean {
        if (record != null) {
            val currentAccount = record.account
            val currentExpiresAt = record.expiresAt
            // Matches only when both token and account id agree with the record; a null token or
            // account never matches.
            if (token != null &&
                record.token == token && account != null && (
                    currentAccount.optString("id") == account.optString("id")
                )
            ) {
                val newExpiresAt: Long = if (expiresAt != null) {
                    // Expiry only moves forward: an earlier or equal expiresAt keeps the stored
                    // one. For example, stored 2000 and incoming 1500 keep 2000.
                    val later = if (expiresAt > currentExpiresAt) expiresAt else null
                    later ?: currentExpiresAt
                } else {
                    currentExpiresAt
                }
                // Emits only when something changed, either a later expiry or an account that
                // differs deeply; an identical update returns false with no emit.
                if (newExpiresAt != currentExpiresAt || !jsonDeepEquals(currentAccount, account)) {
                    emit(UserAccountSession.copy(record, newExpiresAt, account, 0))
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun addToMultiMap(map: MutableScatterMap<Any, Any>, key: Any, value: Any) {
        val index = map.findInsertIndex(key)
        val isNew = index < 0
        val existing = if (isNew) null else map.values[index]
        // A single value becomes a MultiValue on the second distinct instance; adding the same
        // instance again leaves the entry unchanged.
        val newValue = if (existing == null) {
            value
        } else if (existing is MutableScatterSet<*>) {
            (existing as MutableScatterSet<Any>).add(value)
            existing
        } else if (existing !== value) {
            val set = MutableScatterSet<Any>()
            set.add(existing)
            set.add(value)
            set
        } else {
            existing
        }
        if (isNew) {
            // A negative find result is the bitwise inverse of the free slot where the key
            // belongs, so inv() recovers that insert position.
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    fun generateId(s: String): String {
        // Output is as long as the input, but never shorter than 8 characters.
        var from = s.length
        if (from < 8) {
            from = 8
        }
        val maxLength = from
        val hexDigits = "0123456789abcdefABCDEF"
        // An all-digit input gets an all-digit result: millis followed by nanoTime digits,
        // left-padded with '0' and cut to its trailing maxLength characters.
        if (s.all { it.isDigit() }) {
            val currentTimeMillis = System.currentTimeMillis().toString()
            val nanoTime = System.nanoTime().toString()
            val result = StringBuilder()
            for (char in nanoTime) {
                if (char.isDigit()) {
                    result.append(char)
                }
            }
            val padded = (currentTimeMillis + result.toString()).padStart(maxLength, '0')
            return if (padded.length <= maxLength) {
                padded
            } else {
                padded.substring(
                    padded.length - maxLength
                )
            }
        }

        // Any character outside hex digits takes this branch; a 36-character string with dashes at
        // 8 and 13 is treated as UUID-shaped and gets a fresh random UUID.
        if (s.any { it !in hexDigits }) {
            if (s.length == 36 && s[8] == '-' && s[13] == '-') {
                val uuidStr = UUID.randomUUID().toString()
                return if (uuidStr.length <= maxLength) {
                    uuidStr
                } else {
                    uuidStr.substring(
                        uuidStr.length - maxLength
                    )
                }
            }
            val currentTimeMillis = System.currentTimeMillis().toString()
            val uuidStr = UUID.randomUUID().toString()
            val result = StringBuilder()
            for (char in uuidStr) {
                if (char == '-') {
                    result.append("")
                    continue
                }
                result.append(char)
            }
            val hexStr = currentTimeMillis + result.toString()
            val padded = hexStr.padStart(maxLength, '0')
            return if (padded.length <= maxLength) {
                padded
            } else {
                padded.substring(
                    padded.length - maxLength
                )
            }
        }
        // A pure hex input gets hex time plus a dashless UUID, kept to its trailing maxLength
        // characters, so the result matches the input's format.
        val currentTimeMillis = System.currentTimeMillis()
        checkRadix(16)
        var hexStr = currentTimeMillis.toString(16)
        val uuidStr = UUID.randomUUID().toString()
        val result = StringBuilder()
        for (char in uuidStr) {
            if (char == '-') {
                result.append("")
                continue
            }
            result.append(char)
        }
        hexStr += result.toString()
        val padded = hexStr.padStart(maxLength, '0')
        hexStr = if (padded.length <= maxLength) {
            padded
        } else {
            padded.substring(
                padded.length - maxLength
            )
        }
        // Upper case is used only if the input had an upper-case letter; Locale.US keeps case
        // mapping independent of the device locale.
        hexStr = if (s.any { it.isUpperCase() }) {
            val locale = Locale.US
            hexStr.uppercase(locale)
        } else {
            hexStr
        }
        return if (hexStr.length <= maxLength) {
            hexStr
        } else {
            hexStr.substring(
                hexStr.length - maxLength
            )
        }
    }

    @JvmStatic
    fun newObjectMap(): MutableScatterMap<Any, Any> {
        val emptyGroup = EmptyGroup
        return MutableScatterMap<Any, Any>()
    }

    fun currentThreadId() = Thread.currentThread().id

    fun currentSnapshot(): Snapshot = SnapshotManager.currentSnapshotHolder.get() as Snapshot

    fun isPunctuationType(i: Int): Boolean {
        val type = Character.getType(i)
        return type == 23 ||
                type == 20 ||
                type == 22 ||
                type == 30 ||
                type == 29 ||
                type == 24 ||
                type == 21
    }

    /**
     * A transparent or scoped snapshot already owned by this thread is reused with its observer
     * cleared rather than wrapped again.
     */
    fun reuseSnapshot(snapshot: Snapshot): Snapshot {
        if (snapshot is TransparentSnapshot) {
            if (snapshot.ownerThread == currentThreadId()) {
                snapshot.readObserver = null
                return snapshot
            }
        }
        if (snapshot is ScopedDelegate) {
            if (snapshot.createdTime == currentThreadId()) {
                snapshot.resolvedScope = null
                return snapshot
            }
        }
        val transparent = SnapshotManager.createTransparentSnapshot(snapshot, null, false)
        transparent.makeCurrent()
        return transparent
    }

    fun runInSnapshot(observer: SnapshotBlock, block: Task): Any? {
        val current = SnapshotManager.currentSnapshotHolder.get() as Snapshot?
        if (current is TransparentSnapshot) {
            if (current.ownerThread == currentThreadId()) {
                val readObserver = current.readObserver
                val writeObserver = current.writeObserver
                try {
                    current.readObserver = SnapshotManager.mergeReadObservers(observer, readObserver, true)
                    current.writeObserver = writeObserver
                    return block.run()
                } finally {
                    current.readObserver = readObserver
                    current.writeObserver = writeObserver
                }
            }
        }
        // With no current snapshot or only the global one, a transparent wrapper is made;
        // otherwise a nested snapshot carries the observer.
        val snapshot = if (current == null || current is GlobalSnapshot) {
            TransparentSnapshot(current as? GlobalSnapshot, observer, null, true, false)
        } else {
            current.takeNestedSnapshot(observer)
        }
        // The previous snapshot is restored before the new one is disposed, so nothing is left
        // current after dispose.
        try {
            val previous = snapshot.makeCurrent()
            try {
                return block.run()
            } finally {
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
    }

    @JvmStatic
    fun removeFromMultiMap(map: MutableScatterMap<Any, Any>, key: Any, value: Any): Boolean {
        // A missing key reports false without touching the map.
        val existing = map.get(key) ?: return false

        if (existing is MutableScatterSet<*>) {
            val removed = (existing as MutableScatterSet<Any>).remove(value)
            // The key is removed once its last value goes, so no empty MultiValue stays in the
            // map.
            if (removed && existing.isEmpty()) {
                map.remove(key)
            }
            return removed
        } else {
            if (existing == value) {
                map.remove(key)
                return true
            }
            return false
        }
    }

    @JvmStatic
    fun removeValueEverywhere(map: MutableScatterMap<Any, Any>, value: Any) {
        val metadata = map.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) {
            return
        }
        var group = 0
        while (true) {
            var word = metadata[group]
            // Skip groups whose slots are all empty or deleted.
            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                // Resolves to 8 for every group before lastGroup and 7 for lastGroup itself, since
                // (group - lastGroup).inv() is negative only once group reaches lastGroup; the
                // final group stops one slot short.
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // The low byte of the shifted word is this slot's control byte; only full
                    // slots (high bit clear) hold a value to inspect.
                    if ((0xffL and word) < 128) {
                        val index = (group shl 3) + slot
                        val stored = map.values[index]
                        // A multi-value bucket is trimmed in place and the key dropped only once
                        // it is empty; a single stored value must be the same instance to be
                        // removed.
                        val shouldRemove = if (stored is MutableScatterSet<*>) {
                            (stored as MutableScatterSet<Any>).remove(value)
                            stored.isEmpty()
                        } else {
                            stored === value
                        }
                        if (shouldRemove) {
                            map.removeValueAt(index)
                        }
                    }
                    // Shifts the next slot's control byte into the low position, one byte per
                    // slot.
                    word = word shr 8
                }
                // A short count means the last group was just scanned, so there is nothing left to
                // visit.
                if (slotCount != 8) {
                    return
                }
            }
            if (group == lastGroup) {
                return
            } else {
                group++
            }
        }
    }

    fun swapSnapshot(previous: Snapshot, current: Snapshot, observer: ((Any) -> Unit)?) {
        // When the same snapshot was reused, only its observer is reset; disposing it would
        // destroy a snapshot it does not own.
        if (previous === current) {
            if (previous is TransparentSnapshot) {
                previous.readObserver = observer
                return
            }
            if (previous is ScopedDelegate) {
                previous.resolvedScope = observer
                return
            }
            error("Non-transparent snapshot was reused: ", previous)
            return
        }
        Snapshot.restoreCurrent(previous)
        current.dispose()
    }

    fun jsonDeepEquals(o: Any?, o1: Any?): Boolean {
        if (o === o1) return true
        if (o is JSONObject && o1 is JSONObject) {
            val length = o.length()
            // Objects are equal only with the same key count and each key deeply equal in the
            // other; key order does not matter.
            return length == o1.length() && o.keys().asSequence().all {
                (it as String).let { key ->
                    o1.has(key) && jsonDeepEquals(o.opt(key), o1.opt(key))
                }
            }
        }
        if (o is JSONArray && o1 is JSONArray) {
            val length = o.length()
            // Arrays compare element by element, so order matters.
            return length == o1.length() && (0 until o.length()).all {
                jsonDeepEquals(o.opt(it), o1.opt(it))
            }
        }
        return o == o1
    }

    suspend fun saveVivoWatermarkedPhoto(
        context: Context,
        account: Account,
        progress: suspend (String) -> Unit,
        onRelease: (Uri, Uri, String?) -> Unit,
        onVideoEncoded: suspend () -> Unit,
        renderCover: suspend () -> Bitmap,
        renderVideo: suspend (File, File, VideoTimeline) -> Unit
    ): Uri {
        val startedAt = SystemClock.uptimeMillis()
        progress("读取 vivo 动态照片...")
        val vivoSource = File.createTempFile("vivo_source", ".jpg", context.cacheDir)
        val vivoVideoSource = File.createTempFile("vivo_source", ".mp4", context.cacheDir)
        val imageOutput = File.createTempFile("vivo_watermarked", ".jpg", context.cacheDir)
        val videoOutput = File.createTempFile("vivo_watermarked", ".mp4", context.cacheDir)
        var imageUri: Uri? = null
        var videoUri: Uri? = null
        var liveId: String? = null
        try {
            val scheme = account.uri.scheme
            val liveVideo = account.liveVideoUri != null
            Logger2.log("stage=vivo-image-copy start sourceScheme=$scheme liveVideo=$liveVideo")
            val imageCopyStartedAt = SystemClock.uptimeMillis()
            MediaFileUtils.copyToFile(context, account.uri, vivoSource)
            Logger2.log(
                "stage=vivo-image-copy done elapsedMs=${SystemClock.uptimeMillis() - imageCopyStartedAt} " +
                        "bytes=${vivoSource.length()}"
            )
            ImageFormatDetector.validate(vivoSource)
            Logger2.log("stage=vivo-read elapsedMs=${SystemClock.uptimeMillis() - startedAt}")
            progress("渲染 vivo 封面...")

            val tokenStartedAt = SystemClock.uptimeMillis()
            val imageToken = ExceptionUtils.readLiveId(vivoSource)
            Logger2.log(
                "stage=vivo-image-token done elapsedMs=${SystemClock.uptimeMillis() - tokenStartedAt} " +
                        "found=${imageToken != null}"
            )
            // A blank token does not replace the existing build tag.
            if (!imageToken.isNullOrBlank()) {
                WatermarkRenderer.buildTag = imageToken
            }

            MediaStructureParser.inspectSource(vivoSource, "source")

            // Fails before the video is copied if the image has no live id, so no later work is
            // wasted.
            val imageId = checkNotNull(imageToken) {
                "无法读取 vivo 动态照片标识"
            }
            val vivoVideoUri = account.liveVideoUri!!
            Logger2.log("stage=vivo-video-copy start scheme=${vivoVideoUri.scheme}")
            val videoCopyStartedAt = SystemClock.uptimeMillis()
            MediaFileUtils.copyToFile(context, vivoVideoUri, vivoVideoSource)
            Logger2.log(
                "stage=vivo-video-copy done elapsedMs=${SystemClock.uptimeMillis() - videoCopyStartedAt} " +
                        "bytes=${vivoVideoSource.length()}"
            )
            MediaStructureParser.inspectSource(vivoVideoSource, "sourceVideo")
            val sourceVideoId = ExceptionUtils.readLiveId(vivoVideoSource)
            // The paired video must carry the same live id as the still image, or the pair would
            // not link.
            require(sourceVideoId == imageId) { "配套视频与 vivo 原图不匹配，请从原相册重新选择完整动态照片" }
            val videoMetadataStartedAt = SystemClock.uptimeMillis()
            val videoMetadata =
                RandomAccessFile(vivoVideoSource, "r").use { raf -> ImageMetadataWriter.findVideoMetadata(raf, imageId, 0L) }
            requireNotNull(videoMetadata) { "配套视频缺少 vivo 动态元数据，请从原相册重新选择原始动态照片" }
            Logger2.log("stage=vivo-video-metadata done elapsedMs=${SystemClock.uptimeMillis() - videoMetadataStartedAt}")

            val outputId = generateId(imageId)
            liveId = outputId

            Logger2.log("stage=vivo-cover-render start source=${account.bitmap.width}x${account.bitmap.height}")
            val coverRenderStartedAt = SystemClock.uptimeMillis()
            val coverBitmap = renderCover()
            Logger2.log("stage=render-vivo-cover elapsedMs=${SystemClock.uptimeMillis() - coverRenderStartedAt}")
            // A JPEG compress returning false is turned into an exception so a partial file is
            // never published.
            FileOutputStream(imageOutput).use { out ->
                if (!coverBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        96,
                        out
                    )
                ) throw IllegalStateException("图片写入失败")
            }
            val sourceFormat = ImageFormatDetector.detect(vivoSource)
            // EXIF copy failure is fatal for non-HEIF sources; for HEIF it is only logged, unless
            // the error is fatal.
            if (sourceFormat != ImageFormat2.Heif) {
                ImageMetadataWriter.copyExif(vivoSource, imageOutput)
            } else {
                runCatching {
                    ImageMetadataWriter.copyExif(
                        vivoSource,
                        imageOutput
                    )
                }
                    .onFailure { Logger2.rethrowIfFatal(it) }
                    .exceptionOrNull()
                    ?.let { Logger2.log("vivo heif exif not copied ".plus(it.javaClass.simpleName)) }
            }
            // Metadata is written after EXIF so it is not overwritten by the copied EXIF block.
            ImageMetadataWriter.writeImageMetadata(imageOutput, vivoSource, imageId, outputId)
            val videoTimeline = GifDecoder.readTimeline(vivoVideoSource)
            progress("准备渲染 vivo 视频...")
            Logger2.log(
                "stage=vivo-video-render start source=${vivoVideoSource.length()} bytes " +
                        "frames=${videoTimeline.frames.size}"
            )
            val videoEncodeStartedAt = SystemClock.uptimeMillis()
            renderVideo(vivoVideoSource, videoOutput, videoTimeline)
            Logger2.log("stage=encode-vivo-video elapsedMs=${SystemClock.uptimeMillis() - videoEncodeStartedAt}")
            ImageMetadataWriter.writeVideoMetadata(
                videoOutput,
                vivoVideoSource,
                imageId,
                outputId
            )
            MediaStructureParser.inspectOutput(imageOutput, "output", outputId)
            MediaStructureParser.inspectOutput(videoOutput, "outputVideo", outputId)
            DynamicPhotoValidator.validate(imageOutput, videoOutput, vivoVideoSource, outputId)
            onVideoEncoded()
            progress("写入相册...")

            val writeStartedAt = SystemClock.uptimeMillis()
            val resolver = context.contentResolver
            val timestamp = System.currentTimeMillis()
            val baseName = "PhotoWatermark_$timestamp"
            val relativePath = Environment.DIRECTORY_DCIM + "/Photo Watermark"

            // Both entries start pending, so the gallery does not show a half-written or unmatched
            // pair.
            val imageValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$baseName.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val videoValues = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, "$baseName.mp4")
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.RELATIVE_PATH, relativePath)
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            coroutineContext.ensureActive()
            // The video is inserted before the image so that every failure path after this can
            // delete whatever was created.
            videoUri = checkNotNull(
                resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoValues)
            ) { "无法创建动态照片视频" }
            coroutineContext.ensureActive()
            imageUri = checkNotNull(
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues)
            ) { "无法创建动态照片图片" }

            resolver.openOutputStream(requireNotNull(videoUri))?.use { out ->
                videoOutput.inputStream().use { input -> input.copyTo(out) }
            } ?: throw IllegalStateException("无法写入动态照片视频")

            coroutineContext.ensureActive()
            resolver.openOutputStream(requireNotNull(imageUri))?.use { out ->
                imageOutput.inputStream().use { input -> input.copyTo(out) }
            } ?: throw IllegalStateException("无法写入动态照片图片")

            coroutineContext.ensureActive()
            // The saved entries are checked before they are made visible; a failure here deletes
            // both through the catch block.
            DynamicPhotoValidator.validateSaved(
                context,
                requireNotNull(imageUri),
                requireNotNull(videoUri),
                baseName,
                relativePath,
                outputId
            )

            coroutineContext.ensureActive()
            // The video is published before the image, and each update must touch exactly one row.
            val publishVideoValues = ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 0) }
            require(resolver.update(requireNotNull(videoUri), publishVideoValues, null, null) == 1) {
                "无法发布动态照片视频"
            }
            coroutineContext.ensureActive()
            val publishImageValues = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
            require(resolver.update(requireNotNull(imageUri), publishImageValues, null, null) == 1) {
                "无法发布动态照片图片"
            }
            Logger2.log("stage=vivo-write elapsedMs=${SystemClock.uptimeMillis() - writeStartedAt}")

            coroutineContext.ensureActive()
            val savedUri = requireNotNull(imageUri)
            onRelease(savedUri, requireNotNull(videoUri), null)
            coroutineContext.ensureActive()
            return savedUri
        } catch (e: Throwable) {
            // Any failure, including cancellation, removes both gallery entries that were created
            // before rethrowing.
            val error = LogUtil.fatalCause(e) ?: e
            Logger2.handleFailure(
                error,
                {
                    "error=${error.javaClass.simpleName} cause=${e.javaClass.simpleName} liveId=$liveId " +
                            "imageBytes=${imageOutput.length()} videoBytes=${videoOutput.length()}"
                },
                { imageUri?.let { context.contentResolver.delete(it, null, null) } },
                { videoUri?.let { context.contentResolver.delete(it, null, null) } }
            )
            throw error
        } finally {
            // Temporary files are deleted on both success and failure; a failed delete is ignored.
            runCatching { vivoSource.delete() }
            runCatching { vivoVideoSource.delete() }
            runCatching { imageOutput.delete() }
            runCatching { videoOutput.delete() }
        }
    }
}
