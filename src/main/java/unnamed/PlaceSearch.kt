/*
 * Runs a Geocoder-based GeocodeLookup for a Context and a coordinate Pair; variants 0 and 1 share
 * one path.
 */
package unnamed

import android.content.Context
import android.location.Geocoder
import kotlinx.coroutines.withTimeoutOrNull

public class PlaceSearch(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean
) {
    public final suspend fun invokeSuspend(): Any? {
        return when (variant) {
            0, 1 -> {
                val context = first as Context
                val coordinates = second as Pair<*, *>
                // The result is null when no platform geocoder exists, and withTimeoutOrNull also
                // gives null after 5000 ms, so callers see both cases alike.
                if (Geocoder.isPresent()) {
                    withTimeoutOrNull(5000L, GeocodeLookup(context, coordinates, flag, null, 0))
                } else {
                    null
                }
            }

            // Any other variant, a thumbnail load, waits in PlaceSearchRest.kt (nothing constructs it).
            else -> throw IllegalStateException("variant $variant")
        }
    }
}
