/*
 * Holds the watermark style state for one edit session: settings read from shared preferences at
 * construction, the custom icon list with any decoded animation frames, and the coroutines that
 * reload icons and decode frames. Every change to the icon list bumps generation, so a reloadItems
 * pass that raced with it is discarded. trimCache then limits which items keep frames and starts a
 * decode when the selected icon has none. Settings changes go through updateSettings and, where
 * they alter the picture, are pushed into editSession's current photo or all of its photos.
 * Bitmaps are recycled only when collectBitmaps shows that no list, queued photo or fallback still
 * holds them.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The child scope comes from scopeSource, and close ends the session; after that the mutating
 * methods return early, and ensureSessionActive makes the suspend ones throw.
 */
class WatermarkStateManager(
    val editSession: MediaQueue,
    scopeSource: CoroutineScope,
    @JvmField val storage: LiveWidgetStore,
    private val renderer: WatermarkConfigRenderer,
    assets: IconAssetSource
) : AutoCloseable {
    /**
     * Set once by close and never reset; checked before launching jobs and again inside the decode
     * job once frames arrive.
     */
    @JvmField var closed: Boolean = false
    var frozen: Boolean = false
    // 每次改动图标列表时递增，用来丢弃过期的加载结果。
    var generation: Long = 0L
    /**
     * scheduleRefresh launches a reload only while this is true; reloadItems sets it after each
     * pass.
     */
    var active: Boolean = false
    /**
     * While true, syncItems skips its list comparison and scheduleRefresh launches nothing.
     */
    var loaded: Boolean = false
    /**
     * One of the four flags scheduleRefresh requires before it starts a reload.
     */
    var visible: Boolean = false
    /**
     * The running reloadItems job; scheduleRefresh starts no second one while this is active, and
     * syncItems cancels it when the icon list changed.
     */
    var recomputeJob: Job? = null
    /**
     * Frame decode for the selected icon; cancelled whenever trimCache sees the selection change.
     */
    var loadJob: Job? = null
    /**
     * Uri and bitmap of the selected item as of the last trimCache; a finished decode is kept only
     * if this still matches.
     */
    var lastSelection: Pair<Uri, Bitmap>? = null
    private val assets: IconAssetSource = assets
    /**
     * Icon loading and frame decoding run here, off the caller's thread.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val closeables = CloseableGroup()
    // 子作用域带自己的监督层，关闭时只取消这里派生的任务。
    @JvmField val scope: CoroutineScope = CoroutineScope(
        scopeSource.coroutineContext + SupervisorJob(scopeSource.coroutineContext[Job])
    )
    /**
     * Most recently selected uris, newest first, capped at three by trimCache and limited to uris
     * still in items.
     */
    var recentUris: List<Uri> = emptyList()
    /**
     * Replaces a missing icon bitmap only under the LIGHT template; collectBitmaps counts it as in
     * use and close clears it.
     */
    private val fallbackBitmap = mutableStateOf<Bitmap?>(null)
    /**
     * Assigned once in init; afterwards replaced only through updateSettings, so Compose readers
     * of settings see each new value.
     */
    private val _settings: MutableState<WatermarkSettings>

    init {
        val context = storage.context
        // All keys below come from this one preferences file in private mode; a missing key yields
        // the default passed with it.
        val prefs = context.applicationContext.getSharedPreferences("photo_watermark_device_display", 0)
        val cornerRadius = prefs.getFloat("glass_corner_radius", 120.0f)
        val blurRadius = prefs.getFloat("glass_blur_radius", 0.0f)
        val distortion = prefs.getFloat("glass_distortion", 1.0f)
        val highlightStrength = prefs.getFloat("photo_glass_highlight_strength", 1.0f)
        val chromaticAberration = prefs.getFloat("glass_chromatic_aberration", 0.0f)
        val widthScale = prefs.getFloat("watermark_width_scale", 1.0f)
        val heightScale = prefs.getFloat("watermark_height_scale", 1.0f)
        // Any stored value other than "light", including none, gives CLASSIC.
        val template = when (prefs.getString("watermark_template", null)) {
            "light" -> ThemeStyle.LIGHT
            else -> ThemeStyle.CLASSIC
        }
        val entrance = parseWatermarkEntrance(prefs.getString("watermark_entrance", null))
        val offsetX = prefs.getFloat("watermark_offset_x", 0.0f)
        val offsetY = prefs.getFloat("watermark_offset_y", 0.0f)
        // Stored values pass through normalizeGlassParams, as applySettings does with requested
        // ones.
        val glassParams = normalizeGlassParams(
            GlassParams(
                cornerRadius,
                blurRadius,
                distortion,
                chromaticAberration,
                widthScale,
                heightScale,
                template,
                entrance,
                highlightStrength,
                offsetX,
                offsetY
            )
        )
        val parameterPrefs = context.applicationContext.getSharedPreferences("photo_watermark_device_display", 0)
        // "hidden" and "custom" map directly; any other or missing value gives Automatic.
        val mode = when (parameterPrefs.getString("photo_parameter_mode", null)) {
            "hidden" -> TextParamMode.Hidden
            "custom" -> TextParamMode.Custom
            else -> TextParamMode.Automatic
        }
        // A missing custom text is treated as empty before it is sanitized.
        val customText = sanitizeCustomText(parameterPrefs.getString("photo_parameter_custom_text", null) ?: "")
        val showDate = parameterPrefs.getBoolean("photo_parameter_show_date", true)
        val swapDateLocation = parameterPrefs.getBoolean("photo_parameter_swap_date_location", false)
        // The location mode is parsed from its string key together with the boolean show-location
        // key.
        val locationMode = parseLocationMode(
            parameterPrefs.getString("photo_parameter_location_mode", null),
            parameterPrefs.getBoolean("photo_parameter_show_location", false)
        )
        val parameterSettings = ParameterSettings(mode, customText, showDate, locationMode, swapDateLocation)
        val deviceName = DeviceWatermarkUtils.getDeviceName(context)
        val iconPosition = parseIconPosition(
            context.applicationContext.getSharedPreferences("photo_watermark_device_display", 0)
                .getString("custom_watermark_icon_position", null)
        )
        // Scale and offset are clamped with the same helpers applySettings uses.
        val iconScale = clampIconScale(
            context.applicationContext.getSharedPreferences("photo_watermark_device_display", 0)
                .getFloat("custom_watermark_icon_scale", 1.0f)
        )
        val iconOffsetX = clampIconOffset(
            context.applicationContext.getSharedPreferences("photo_watermark_device_display", 0)
                .getFloat("custom_watermark_icon_offset_x", 0.0f)
        )
        val useExifDevice = loadDeviceNameSource(context) == DeviceNameSource.PhotoExif
        // The selected icon starts as null; reloadItems later selects the first loaded icon.
        _settings = mutableStateOf(
            WatermarkSettings(
                glassParams,
                parameterSettings,
                deviceName,
                null,
                iconPosition,
                iconScale,
                iconOffsetX,
                useExifDevice
            )
        )
    }

    /**
     * Replaced wholesale by syncItemsState and never mutated in place, so every change is a new
     * list value.
     */
    private val _items = mutableStateOf<List<KeyedItem>>(emptyList())

    val items: List<KeyedItem> get() = _items.value
    val settings: WatermarkSettings get() = _settings.value
    val currentBitmap: Bitmap? get() = currentItem?.bitmap
    val currentFrames: CustomIconAnimation? get() = currentItem?.frames
    /**
     * Matched by selectedIconUri; null when nothing is selected or the uri is not in items, which
     * makes currentBitmap and currentFrames null as well.
     */
    val currentItem: KeyedItem? get() = items.firstOrNull { it.uri == settings.selectedIconUri }

    /**
     * Any failure gives null after a warning, except a cause returned by LogUtil.fatalCause or a
     * CancellationException; those are rethrown so coroutine cancellation still propagates.
     */
    fun decodeAnimatedIcon(uri: Uri, cacheStatic: Boolean, hdrVideoStrategy: HdrVideoStrategy): CustomIconAnimation? {
        val result: Result<CustomIconAnimation?> = try {
            Result.success(readIconAnimation(storage.context, uri, hdrVideoStrategy, 4))
        } catch (e: Throwable) {
            LogUtil.fatalCause(e)?.let { throw it }
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) {
                throw error
            }
            Log.w("PhotoWatermark.Device", "Unable to decode animated watermark icon", error)
        }
        return result.getOrNull()
    }

    // 回收不再被任何列表或预览引用的动画帧。
    fun recycleFrames(animation: CustomIconAnimation?) {
        // Frames that any list, queued photo or fallback still references are spared; null does
        // nothing.
        val retained = collectBitmaps()
        if (animation != null) {
            animation.frames
                .filter { it !in retained && !it.isRecycled }
                .forEach { it.recycle() }
        }
    }

    // 加载期间若图标列表被改动（generation 变化），就不采用本次结果，并回收其中没人用的位图。
    suspend fun reloadItems() {
        // Captured before the IO load so that a removal or addition during the load can be
        // detected afterwards.
        val requestGeneration = generation
        var loadedItems: List<KeyedItem> = emptyList()
        var adopted = false
        try {
            withContext(dispatcher) {
                loadedItems = assets.loadCustomIcons()
            }
            // Throws when the coroutine was cancelled or the session closed; adopted then stays
            // false and the finally block recycles what was loaded.
            ensureSessionActive()
            if (generation == requestGeneration) {
                syncItemsState(loadedItems)
                // Adopting a load resets the selection to the first loaded icon, or to null when
                // the load is empty.
                updateSettings(settings.copy(selectedIconUri = loadedItems.firstOrNull()?.uri))
                adopted = true
                trimCache()
            }
            // Runs even when the result was discarded; because recomputeJob is this very job and
            // still active, scheduleRefresh launches no duplicate from here.
            active = true
            scheduleRefresh()
        } finally {
            if (!adopted) {
                // With an empty retained list, only bitmaps absent from collectBitmaps are
                // recycled; a loaded bitmap that is the same instance as one already in items
                // survives.
                recycleRemoved(loadedItems, emptyList())
            }
        }
    }

    /**
     * list is the uri list from before a change; if it differs from the current items, the pending
     * reload is replaced. Example: removeIcon passes [a, b] while items now hold [a], so a fresh
     * reload is scheduled.
     */
    fun syncItems(list: List<Uri>) {
        trimCache()
        if (!loaded) {
            if (list != items.map { it.uri }) {
                // Nulling the field lets scheduleRefresh launch at once, without waiting for the
                // cancelled job to finish.
                recomputeJob?.cancel()
                recomputeJob = null
                scheduleRefresh()
            }
        }
    }

    fun scheduleRefresh() {
        if (!closed && visible && active && !loaded) {
            val job = recomputeJob
            if (job == null || !job.isActive) {
                recomputeJob = scope.launch { reloadItems() }
            }
        }
    }

    // 选中图标的动画帧始终保留；其余最近常用图标在总数不超过两个、总像素不超过 6,000,000 时保留。
    fun trimCache() {
        val itemUris = items.map { it.uri }.toSet()
        // Example: selected c and recent [a, c, b, d] give [c, a, b], since distinct drops the
        // second c and take keeps three.
        recentUris = (listOfNotNull(settings.selectedIconUri) + recentUris)
            .distinct()
            .filter { it in itemUris }
            .take(3)
        var currentItems = items
        val selectedUri = settings.selectedIconUri
        val recent = recentUris
        val itemsByUri = currentItems.associateBy { it.uri }
        val retainedUris: MutableSet<Uri> = LinkedHashSet()
        var retainedPixels = 0L
        // Selected first, then recent order; an item with no frames is skipped by continue and
        // does not count toward the limits.
        for (uri in (listOfNotNull(selectedUri) + recent).distinct()) {
            val frames = itemsByUri[uri]?.frames ?: continue
            var pixels = 0L
            for (bitmap in frames.frames) {
                pixels += bitmap.width.toLong() * bitmap.height
            }
            // && binds tighter than ||, so the selected icon always passes. Example: selected
            // frames totalling 5,000,000 pixels and a recent icon with 2,000,000 add up to
            // 7,000,000, so the recent one loses its frames.
            if (uri == selectedUri || retainedUris.size < 2 && retainedPixels + pixels <= 6_000_000L) {
                retainedUris.add(uri)
                retainedPixels += pixels
            }
        }
        // Only the references are dropped here and nothing is recycled; no new list is built when
        // nothing changes.
        if (currentItems.any { it.frames != null && it.uri !in retainedUris }) {
            currentItems = currentItems.map { item ->
                if (item.frames != null && item.uri !in retainedUris) item.copy(frames = null) else item
            }
        }
        syncItemsState(currentItems)
        val selected = currentItem
        val selectedFrames = selected?.frames
        // If the current photo shows this same bitmap instance but a different animation, the
        // retained frames are swapped in.
        if (selectedFrames != null) {
            val bitmap = selected.bitmap
            if (!editSession.closed) {
                val current = editSession.state.current
                if (current != null && current.customIcon === bitmap && current.customIconAnimation !== selectedFrames) {
                    editSession.updateState(editSession.state.copy(current = current.copy(customIconAnimation = selectedFrames)))
                }
            }
        }
        // A change in uri or bitmap cancels any pending decode before a new one may start.
        val selection = selected?.let { Pair(it.uri, it.bitmap) }
        if (selection != lastSelection) {
            loadJob?.cancel()
            lastSelection = selection
            // Decodes only when the selected item has no frames yet and the session is open.
            if (selected != null && selected.frames == null && !closed) {
                loadJob = scope.launch {
                    val frames = withContext(dispatcher) {
                        decodeAnimatedIcon(selected.uri, false, HdrVideoStrategy.Agent)
                    }
                    // A result that arrives after close or after the selection moved is not
                    // attached; its frames are recycled unless something references them.
                    if (closed || lastSelection != selection) {
                        recycleFrames(frames)
                        return@launch
                    }
                    // Frames attach only if the item still has none; the trimCache that follows
                    // applies the limits again, and since the selection is unchanged it starts no
                    // further decode.
                    syncItemsState(items.map { item ->
                        if (item.uri == selected.uri && item.frames == null) item.copy(frames = frames) else item
                    })
                    trimCache()
                }
            }
        }
    }

    // 回收 candidates 中既不在当前引用里、也不在 retainedItems 里的位图。
    fun recycleRemoved(candidates: List<KeyedItem>, retainedItems: List<KeyedItem>) {
        val retained = collectBitmaps() + retainedItems.flatMap { item ->
            listOf(item.bitmap) + (item.frames?.frames ?: emptyList())
        }
        // toSet recycles a bitmap listed twice only once, and already recycled bitmaps are
        // skipped.
        candidates.flatMap { item -> listOf(item.bitmap) + (item.frames?.frames ?: emptyList()) }
            .toSet()
            .filter { it !in retained && !it.isRecycled }
            .forEach { it.recycle() }
    }

    /**
     * Persists the list without uri and a selection, releases the read grant, then updates items,
     * settings and the current photo, and finally passes the old uri list to syncItems so a reload
     * follows.
     */
    fun removeIcon(uri: Uri) {
        if (closed) {
            return
        }
        val previousUris = items.map { it.uri }
        // Makes any reload already in flight discard its result.
        generation += 1
        val context = storage.context
        val remaining = DeviceWatermarkUtils.getCustomIconUris(context)
            .map { it.toString() }
            .filter { it != uri.toString() }
        val storedSelection = context.applicationContext
            .getSharedPreferences("photo_watermark_device_display", 0)
            .getString("selected_custom_watermark_icon_uri", null)
        DeviceWatermarkUtils.saveCustomIconUris(context, ArrayList(remaining))
        // The stored selection survives if it is still present; otherwise the first remaining icon
        // is chosen. Example: stored b and remaining [a, c] give a; no remaining icons give null.
        val selectedRaw = storedSelection?.takeIf { it in remaining } ?: remaining.firstOrNull()
        DeviceWatermarkUtils.saveSelectedIconUri(context, selectedRaw?.let(Uri::parse))
        // A failure to release the permission is ignored unless LogUtil.fatalCause returns a cause
        // to rethrow.
        try {
            context.contentResolver.releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: Throwable) {
            LogUtil.fatalCause(e)?.let { throw it }
        }
        // The selection is read back from storage rather than taken from selectedRaw.
        val selectedUri = DeviceWatermarkUtils.getSelectedIconUri(context)
        syncItemsState(items.filter { it.uri != uri })
        updateSettings(settings.copy(selectedIconUri = selectedUri))
        val selected = currentItem
        val selectedBitmap = selected?.bitmap
        val selectedFrames = selected?.frames
        editSession.checkNotClosed()
        val current = editSession.state.current
        if (current != null) {
            editSession.updateState(
                editSession.state.copy(
                    current = current.copy(customIcon = selectedBitmap, customIconAnimation = selectedFrames)
                )
            )
        }
        syncItems(previousUris)
    }

    fun syncItemsState(list: List<KeyedItem>) {
        _items.value = list
    }

    fun updateSettings(settings: WatermarkSettings) {
        _settings.value = settings
    }

    /**
     * A second call does nothing. closed is set first so jobs that are finishing see it; bitmaps
     * are not recycled here, the list is only cleared.
     */
    override fun close() {
        if (closed) {
            return
        }
        closed = true
        closeables.close()
        scope.cancel()
        syncItemsState(emptyList())
        fallbackBitmap.value = null
    }

    /**
     * Switches away from LIGHT and persists it when any photo fails supportsLightTemplate; returns
     * whether a switch happened.
     */
    fun applyLightIfAllSmall(list: List<PhotoItem>): Boolean {
        val unsupported = list.any { !supportsLightTemplate(it.bitmap.width, it.bitmap.height) }
        return applyLightTemplate(unsupported, true)
    }

    /**
     * Same check for one photo, but the switch is only held in state and not saved.
     */
    fun applyLightIfSmall(ce: PhotoItem): Boolean {
        val bitmap = ce.bitmap
        return applyLightTemplate(!supportsLightTemplate(bitmap.width, bitmap.height), false)
    }

    suspend fun saveAndRender(request: LogoDetail): String? {
        ensureSessionActive()
        val current = editSession.state.current
        val glass = settings.glassParams
        // LIGHT is allowed only for a non-video current photo whose size passes
        // supportsLightTemplate, or when there is no current photo.
        val lightAllowed = if (current != null) {
            val bitmap = current.bitmap
            !(current.sourceKind == MediaKind.Video || !supportsLightTemplate(bitmap.width, bitmap.height))
        } else {
            true
        }
        val options = WorkspaceConfigurationTarget(lightAllowed, glass.offsetX, glass.offsetY)
        // use closes prepared when the block ends, including on an exception.
        return renderer.prepare(request, options).use { prepared ->
            ensureSessionActive()
            val preparedRequest = prepared.request
            val previousUris = items.map { it.uri }
            val newIcon = prepared.newIcon
            // The new icon's bitmap if there is one, else the fallback, and that only when the
            // prepared template is LIGHT.
            val iconBitmap = newIcon?.second
                ?: fallbackBitmap.value.takeIf { prepared.glassParams.template == ThemeStyle.LIGHT }
            generation += 1
            // Without a new icon the stored selection is cleared; with one, any item with the same
            // uri is replaced by a frameless entry appended at the end.
            if (newIcon == null) {
                DeviceWatermarkUtils.saveSelectedIconUri(storage.context, null)
            } else {
                storage.addCustomIcon(newIcon.first)
                syncItemsState(items.filter { it.uri != newIcon.first } + KeyedItem(newIcon.first, newIcon.second, null))
                // Throws if prepared has already finished; otherwise marks it consumed.
                if (prepared.finished) {
                    throw IllegalStateException("配置准备已结束")
                }
                prepared.consumed = true
            }
            // The selection becomes the new icon's uri or null, and the EXIF flag is carried over
            // from the current settings.
            val updated = WatermarkSettings(
                prepared.glassParams,
                preparedRequest.parameterSettings,
                preparedRequest.modelText,
                newIcon?.first,
                preparedRequest.imageSide,
                preparedRequest.imageScale,
                preparedRequest.imageOffset,
                settings.useExifDevice
            )
            storage.saveSettings(null, updated)
            updateSettings(updated)
            val deviceModel = DeviceWatermarkUtils.getDeviceName(storage.context)
            val patch = WatermarkPatch(
                deviceModel,
                iconBitmap,
                preparedRequest.imageSide,
                preparedRequest.imageScale,
                preparedRequest.imageOffset,
                preparedRequest.parameterSettings
            ) { photo: PhotoItem ->
                buildWatermarkText(
                    updated.deviceName,
                    DeviceWatermarkUtils.getDeviceInfo().displayName,
                    photo.photoDeviceName,
                    updated.useExifDevice
                )
            }
            editSession.checkNotClosed()
            // The patch applies to every photo; its lambda builds each photo's text from that
            // photo's own device name.
            editSession.updateState(editSession.transformPhotos { photo -> patch.applyTo(photo as PhotoItem) })
            // Schedules a reload when the uri list changed during this save.
            syncItems(previousUris)
            prepared.result
        }
    }

    /**
     * Unlike applySettings, the glass values are saved as given, without normalizeGlassParams or
     * the LIGHT check.
     */
    fun updateGlassParams(glass: GlassParams) {
        if (closed) {
            return
        }
        val updated = settings.copy(glassParams = glass)
        storage.saveSettings(settings, updated)
        updateSettings(updated)
    }

    fun applySettings(requested: WatermarkSettings) {
        val requestedUri = requested.selectedIconUri
        if (closed) {
            return
        }
        val current = editSession.state.current
        val lightAllowed = if (current != null) {
            val bitmap = current.bitmap
            !(current.sourceKind == MediaKind.Video || !supportsLightTemplate(bitmap.width, bitmap.height))
        } else {
            true
        }
        // Normalized first; LIGHT then falls back to CLASSIC when the current photo does not allow
        // it.
        val glass = normalizeGlassParams(requested.glassParams)
        val adjustedGlass = if (glass.template == ThemeStyle.LIGHT && !lightAllowed) {
            glass.copy(template = ThemeStyle.CLASSIC)
        } else {
            glass
        }
        val previous = settings
        // The selection is kept from previous here; the requested uri is applied below only if it
        // is valid.
        val updated = requested.copy(
            glassParams = adjustedGlass,
            deviceName = DeviceWatermarkUtils.getTruncatedName(requested.deviceName),
            selectedIconUri = previous.selectedIconUri,
            iconScale = clampIconScale(requested.iconScale),
            iconOffsetX = clampIconOffset(requested.iconOffsetX)
        )
        storage.saveSettings(previous, updated)
        updateSettings(updated)
        // Device text is rebuilt for every photo only when the name or the EXIF flag actually
        // changed.
        if (previous.deviceName != updated.deviceName || previous.useExifDevice != updated.useExifDevice) {
            val textFor: (PhotoItem) -> String = { photo ->
                buildWatermarkText(
                    updated.deviceName,
                    DeviceWatermarkUtils.getDeviceInfo().displayName,
                    photo.photoDeviceName,
                    updated.useExifDevice
                )
            }
            editSession.checkNotClosed()
            editSession.updateState(editSession.transformPhotos { photo -> (photo as PhotoItem).copy(deviceName = textFor(photo)) })
        }
        // 只有选中的图标确实存在于列表中（或清空选择）时才切换。
        if (requestedUri != settings.selectedIconUri &&
            (requestedUri == null || items.any { it.uri == requestedUri })
        ) {
            val uri = requested.selectedIconUri
            // closed is checked again before the selection switch; the switch bumps generation so
            // an in-flight reload is discarded.
            if (!closed) {
                generation += 1
                DeviceWatermarkUtils.saveSelectedIconUri(storage.context, uri)
                updateSettings(settings.copy(selectedIconUri = uri))
                val selected = currentItem
                val selectedBitmap = selected?.bitmap
                val selectedFrames = selected?.frames
                editSession.checkNotClosed()
                val photo = editSession.state.current
                if (photo != null) {
                    editSession.updateState(
                        editSession.state.copy(
                            current = photo.copy(customIcon = selectedBitmap, customIconAnimation = selectedFrames)
                        )
                    )
                }
                // Moves the new selection to the front of recentUris and may start a frame decode
                // for it.
                trimCache()
            }
        }
        val previousPosition = previous.iconPosition
        val position = updated.iconPosition
        // Position, scale and offset are each pushed to the current photo only when that value
        // changed.
        if (previousPosition != position) {
            editSession.checkNotClosed()
            val photo = editSession.state.current
            if (photo != null) {
                editSession.updateState(editSession.state.copy(current = photo.copy(customIconPosition = position)))
            }
        }
        val previousScale = previous.iconScale
        val scale = updated.iconScale
        if (previousScale != scale) {
            editSession.checkNotClosed()
            val photo = editSession.state.current
            if (photo != null) {
                editSession.updateState(editSession.state.copy(current = photo.copy(customIconScale = scale)))
            }
        }
        val previousOffset = previous.iconOffsetX
        val offset = updated.iconOffsetX
        if (previousOffset != offset) {
            editSession.checkNotClosed()
            val photo = editSession.state.current
            if (photo != null) {
                editSession.updateState(editSession.state.copy(current = photo.copy(customIconOffsetX = offset)))
            }
        }
    }

    // 收集图标列表、编辑队列和备用图里仍在使用的全部位图。
    fun collectBitmaps(): Set<Bitmap> = buildSet {
        for (item in items) {
            add(item.bitmap)
            val frames = item.frames
            if (frames != null) {
                addAll(frames.frames)
            }
        }
        // The current photo and every queued photo, each with its icon and animation frames.
        for (photo in listOfNotNull(editSession.state.current) + editSession.state.photos) {
            val icon = photo.customIcon
            if (icon != null) {
                add(icon)
            }
            val frames = photo.customIconAnimation
            if (frames != null) {
                addAll(frames.frames)
            }
        }
        val fallback = fallbackBitmap.value
        if (fallback != null) {
            add(fallback)
        }
    }

    suspend fun renderWatermark(path: String): Any? {
        ensureSessionActive()
        val request = LogoDetail(
            path,
            settings.glassParams,
            settings.deviceName,
            settings.parameterSettings,
            settings.iconPosition,
            settings.iconScale,
            settings.iconOffsetX
        )
        // With no selected icon the request goes back without icon data.
        val item = currentItem ?: return request
        val frames = item.frames
        // The frame list is copied into a new animation before it is handed to the worker.
        val source = KeyedItem(item.uri, item.bitmap, frames?.let { CustomIconAnimation(it.frames.toList(), it.duration, it.timing) })
        // Runs on IO; the three strings fill iconData, gifData and largeIconData in that order.
        val icons = withContext(Dispatchers.IO, WatermarkIconWorker(TaggedHolder(storage, false, null, 11), source, null, 27) as suspend CoroutineScope.() -> Any?) as Triple<String?, String?, String?>
        return request.copy(iconData = icons.first, gifData = icons.second, largeIconData = icons.third)
    }

    fun resolveEditBitmap(ce: PhotoItem): PhotoItem {
        val bitmap = currentBitmap
        // The selected bitmap, else the fallback when the template is LIGHT, else null.
        val icon = bitmap ?: fallbackBitmap.value.takeIf { settings.glassParams.template == ThemeStyle.LIGHT }
        val deviceName = settings.deviceName
        val useExifDevice = settings.useExifDevice
        val label = ce.photoDeviceName
        return ce.copy(
            deviceName = buildWatermarkText(
                deviceName,
                DeviceWatermarkUtils.getDeviceInfo().displayName,
                label,
                useExifDevice
            ),
            customIcon = icon,
            customIconAnimation = if (icon === bitmap) currentFrames else null,
            customIconPosition = settings.iconPosition,
            customIconScale = settings.iconScale,
            customIconOffsetX = settings.iconOffsetX,
            parameterSettings = settings.parameterSettings
        )
    }

    suspend fun ensureSessionActive() {
        // Throws CancellationException when the coroutine is cancelled, then an
        // IllegalStateException via error if the session is closed.
        coroutineContext.ensureActive()
        if (!closed) {
            return
        }
        error("编辑样式会话已结束")
    }

    // 需要时把浅色模板退回经典模板；发生了切换返回 true。
    fun applyLightTemplate(tainted: Boolean, persist: Boolean): Boolean {
        // Nothing happens when closed, when not tainted, or when the template is not LIGHT;
        // persist decides only whether saveSettings runs, and the state is always updated.
        if (!closed && tainted && settings.glassParams.template == ThemeStyle.LIGHT) {
            val nextSettings = settings.copy(
                glassParams = settings.glassParams.copy(template = ThemeStyle.CLASSIC)
            )
            if (persist) {
                storage.saveSettings(settings, nextSettings)
            }
            updateSettings(nextSettings)
            return true
        }
        return false
    }
}
