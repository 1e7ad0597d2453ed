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
    effectiveMapType: ThemeMode2,
    mapSource: MapSource,
    zoomLevel: Int,
    showLabels: Boolean,
    showTraffic: Boolean,
    context: Context,
    mapKey: String
) {
    if (effectiveLocation == null || !state.mapEnabled.value) {
        state.loadToken = null
        state.setLoading(false)
        state.errorMessage.value = null
            return
        }
    val existing = state.mapBitmap.value
    // A live bitmap already matching every requested setting needs no reload; the pending token is
    // cleared so an older in-flight load will not apply.
    if (existing != null && !existing.isRecycled &&
        state.loadedMapType.value == effectiveMapType &&
        state.loadedMapSource.value == mapSource &&
        state.loadedZoomLevel.intValue == zoomLevel &&
        state.loadedShowLabels.value == showLabels &&
        state.loadedShowTraffic.value == showTraffic
    ) {
        state.loadToken = null
        state.setLoading(false)
        state.errorMessage.value = null
        return
    }
    // A fresh identity object marks this load; any later call replaces it, so stale loads can tell
    // they were superseded and leave state alone.
    val token = Any()
    state.loadToken = token
    state.setLoading(true)
    state.errorMessage.value = null
    var result: Bitmap? = null
    var consumed = false
    try {
        result = ResultHolder.fetch(
                      context = context,
            location = effectiveLocation,
            mapType = effectiveMapType,
            mapSource = mapSource,
            zoomLevel = zoomLevel,
            showLabels = showLabels,
            showTraffic = showTraffic
        )
        // Throws if the coroutine was cancelled during the fetch, so a cancelled load never
        // applies its bitmap.
        coroutineContext.ensureActive()
        val latest = state
        // Apply the bitmap only if this load is still the current one and the settings have not changed meanwhile
        if (latest.loadToken == token &&
            latest.mapEnabled.value &&
            latest.currentMapSource() == mapSource &&
            latest.zoomLevel.intValue == zoomLevel &&
            latest.showLabels.value == showLabels &&
            latest.currentShowTraffic() == showTraffic &&
            MapConfigUtils.resolveMapType(latest.themeMode.value, mapKey, latest.currentMapSource()) == effectiveMapType
        ) {
            latest.loadedMapSource.value = mapSource
            latest.loadedMapType.value = effectiveMapType
            latest.loadedZoomLevel.intValue = zoomLevel
            latest.loadedShowLabels.value = showLabels
            latest.loadedShowTraffic.value = showTraffic
            latest.mapBitmap.value = result
            consumed = true
        }
    } catch (_: TimeoutCancellationException) {
        // TimeoutCancellationException extends CancellationException, so this clause must stay
        // above the general cancellation catch or a timeout would be rethrown instead of reported.
        if (state.loadToken == token) {
            state.errorMessage.value = "地图加载超时，请重试"
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (state.loadToken == token) {
            state.errorMessage.value = e.message ?: "地图加载失败，请重试"
        }
    } finally {
        // A fetched bitmap that was never published is recycled here, including on cancellation or
        // a stale result; a published one is left to its holder.
        if (!consumed) {
            result?.recycle()
        }
        // Only the current load clears the loading flag, so a superseded load cannot end a newer
        // one's spinner.
        if (state.loadToken == token) {
            state.setLoading(false)
            state.loadToken = null
        }
    }
}
