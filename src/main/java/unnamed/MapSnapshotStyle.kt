// MapSnapshotStyle: the style JSON that MapBitmapFetcher's snapshots render (Tianditu raster tiles through the app's tile proxy, https://tiles.example).
package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

fun buildSnapshotStyle(context: Context, mapType: MapType, satellite: Boolean, retina: Boolean, aerial: Boolean, internal: Boolean): String {
    val host = System.getProperty("mask.server", "https://tiles.example").trimEnd('/')
    val base = if (satellite || aerial) "img_w" else "vec_w"
    val layers = mutableListOf(base)
    if (internal) layers += if (satellite || aerial) "cia_w" else "cva_w"
    val sources = JSONObject()
    val styleLayers = JSONArray()
    for (layer in layers) {
        sources.put(layer, JSONObject().put("type", "raster").put("tileSize", if (retina) 512 else 256)
            .put("tiles", JSONArray().put("$host/tdt/$layer/{z}/{x}/{y}")))
        val paint = JSONObject()
        if (mapType == MapType.Dark && layer == base) paint.put("raster-brightness-max", 0.4).put("raster-saturation", -0.6)
        styleLayers.put(JSONObject().put("id", layer).put("type", "raster").put("source", layer).put("paint", paint))
    }
    return JSONObject().put("version", 8).put("sources", sources).put("layers", styleLayers).toString()
}
