// GeocodeLookup: the reverse-geocode body of PlaceSearch (variants 0 and 1): the name of a place from the system Geocoder, its
// province, city and district, with the street and number when the detailed place is asked; null when the Geocoder finds nothing.
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class GeocodeLookup(private val context: Context, private val coordinates: Pair<*, *>, private val detailed: Boolean) : suspend (CoroutineScope) -> String? {
    constructor(context: Context, coordinates: Pair<*, *>, detailed: Boolean, completion: Continuation<*>?, kind: Int) : this(context, coordinates, detailed)

    override suspend fun invoke(scope: CoroutineScope): String? {
        val address = suspendCancellableCoroutine<Address?> { continuation ->
            ShaderUniforms.reverseGeocode(Geocoder(context), (coordinates.first as Number).toDouble(), (coordinates.second as Number).toDouble(), object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = continuation.resume(addresses.firstOrNull())
                override fun onError(errorMessage: String?) = continuation.resume(null)
            })
        } ?: return null
        val parts = listOf(address.adminArea, address.locality, address.subLocality) +
            if (detailed) listOf(address.thoroughfare, address.subThoroughfare) else emptyList()
        return parts.mapNotNull { it?.trim()?.takeIf(String::isNotEmpty) }.distinct().joinToString("").takeIf(String::isNotEmpty)
    }
}
