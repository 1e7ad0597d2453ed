// ConfigParser: a shared configuration (/v1/community/detail) read back into a LogoDetail from its JSON form (SystemPropertyReader.toJson).
package unnamed

import org.json.JSONObject

object ConfigParser {
    @JvmStatic
    fun parse(json: JSONObject): LogoDetail {
        val glass = json.getJSONObject("glassParams")
        val parameters = json.getJSONObject("parameterSettings")
        return LogoDetail(
            json.getString("name"),
            GlassParams(
                glass.getDouble("cornerRadius").toFloat(), glass.getDouble("blurRadius").toFloat(), glass.getDouble("distortion").toFloat(),
                glass.getDouble("chromaticAberration").toFloat(), glass.getDouble("widthScale").toFloat(), glass.getDouble("heightScale").toFloat(),
                ThemeStyle.valueOf(glass.getString("template")), parseWatermarkEntrance(glass.optString("entrance", "")),
                glass.getDouble("highlightStrength").toFloat(), glass.getDouble("offsetX").toFloat(), glass.getDouble("offsetY").toFloat(),
            ),
            json.getString("modelText"),
            ParameterSettings(
                TextParamMode.valueOf(parameters.getString("textMode")), parameters.getString("customText"), parameters.getBoolean("showDate"),
                LocationMode.valueOf(parameters.getString("locationMode")), parameters.getBoolean("locationFirst"),
            ),
            IconPosition.valueOf(json.getString("imageSide")),
            json.getDouble("imageScale").toFloat(),
            json.getDouble("imageOffset").toFloat(),
            json.optString("iconData").ifEmpty { null },
            json.optString("gifData").ifEmpty { null },
            json.optString("largeIconData").ifEmpty { null },
        )
    }
}
