/*
 * Marker interface with no members of its own; it only extends Kotlin's KMappedMarker.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadableSource extends KMappedMarker {
}
