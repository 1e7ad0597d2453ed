/*
 * Loads a map snapshot bitmap into a Launcher state, skipping the work when there is no location,
 * the feature is off or the stored bitmap already matches the requested settings. Each load claims
 * the state with a fresh token in attachment, and results, errors and the expanded flag are
 * applied only while that token is still current, so a newer load supersedes an older one.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.loadMapBitmap(
    effectiveLocation: Pair<Any?, Any?>?,
    state: Launcher,
    effectiveMapType: MapType,
    mapSource: MapSource,
    zoomLevel: Int,
    showLabels: Boolean,
    showTraffic: Boolean,
    context: Context,
    mapKey: String
) {
    // With no location or the feature disabled, this clears any in-flight claim and error and
    // stops.
    if (effectiveLocation == null || !(state.isEnabled.value as Boolean)) {
        state.attachment = null
        state.setExpanded(false)
        state.errorMessage.value = null
            return
        }
    // The stored bitmap is reused when it is not recycled and was made with exactly this type,
    // source, zoom, labels and traffic.
    val existing = state.pendingResult.value as Bitmap?
    if (existing != null && !existing.isRecycled &&
        state.colorScheme.value == effectiveMapType &&
        state.currentStyle.value == mapSource &&
        state.offsetX.intValue == zoomLevel &&
        state.isPressed.value == showLabels &&
        state.isDismissed.value == showTraffic
    ) {
        state.attachment = null
        state.setExpanded(false)
        state.errorMessage.value = null
        return
    }
    // A later load overwrites attachment with its own object, so this load's token checks then
    // fail.
    val token = Any()
    state.attachment = token
    state.setExpanded(true)
    state.errorMessage.value = null
    var result: Bitmap? = null
    var consumed = false
    try {
        result = mapSnapshot(
                      context,
            effectiveLocation as Pair<Number, Number>,
            effectiveMapType,
            mapSource,
            zoomLevel.toDouble(),
            showLabels,
            showTraffic
        )
        // This throws if the coroutine was cancelled during the snapshot, so a stale bitmap is
        // never applied.
        coroutineContext.ensureActive()
        val latest = state
        // Apply the bitmap only if this load is still the current one and the settings have not changed meanwhile
        if (latest.attachment == token &&
            latest.isEnabled.value as Boolean &&
            latest.readStyle() == mapSource &&
            latest.cornerRadius.intValue == zoomLevel &&
            latest.isHighlighted.value == showLabels &&
            latest.readLocked() == showTraffic &&
            MapConfigUtils.resolveMapType(latest.typography.value as ThemeMode2, mapKey, latest.readStyle()) == effectiveMapType
        ) {
            latest.currentStyle.value = mapSource
            latest.colorScheme.value = effectiveMapType
            latest.offsetX.intValue = zoomLevel
            latest.isPressed.value = showLabels
            latest.isDismissed.value = showTraffic
            latest.pendingResult.value = result
            // Ownership of the bitmap passes to the state, so finally must not recycle it.
            consumed = true
        }
    } catch (_: TimeoutCancellationException) {
        if (state.attachment == token) {
            state.errorMessage.value = "地图加载超时，请重试"
        }
    } catch (e: CancellationException) {
        // Other cancellations propagate unchanged.
        throw e
    } catch (e: Exception) {
        if (state.attachment == token) {
            state.errorMessage.value = e.message ?: "地图加载失败，请重试"
        }
    } finally {
        // This frees a bitmap that was produced but not stored, for example when the settings
        // changed during the load.
        if (!consumed) {
            result?.recycle()
        }
        if (state.attachment == token) {
            state.setExpanded(false)
            state.attachment = null
        }
    }
}
