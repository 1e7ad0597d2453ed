// MapConfigUtils: the tile theme (MapType) a map watermark draws with, from its card theme and map source.
package unnamed

object MapConfigUtils {
    /** Dark cards take dark tiles; the immersive (aerial city) source always renders light. */
    fun resolveMapType(themeMode: ThemeMode2, mapKey: String, mapSource: MapSource): MapType =
        if (themeMode == ThemeMode2.Dark && mapSource != MapSource.Immersive) MapType.Dark else MapType.Light
}
