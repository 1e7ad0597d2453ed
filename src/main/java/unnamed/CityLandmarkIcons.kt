// CityLandmarkIcons: the landmark cities of the stamp album, read from the plain table stamps/city-landmarks.tsv (city, landmark name, a placeholder outline in SVG path syntax on a 120 x 64 box).
package unnamed

object CityLandmarkIcons {
    @JvmField
    val landmarkIcons: Map<String, StampLandmark> = load()

    private fun load(): Map<String, StampLandmark> {
        val map = LinkedHashMap<String, StampLandmark>()
        val stream = CityLandmarkIcons::class.java.getResourceAsStream("/stamps/city-landmarks.tsv") ?: return map
        stream.bufferedReader(Charsets.UTF_8).useLines { lines ->
            for (line in lines) {
                val fields = line.split('\t')
                if (fields.size == 3) {
                    map[fields[0]] = StampLandmark(fields[1], fields[2])
                }
            }
        }
        return map
    }
}
