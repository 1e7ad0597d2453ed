// Helpers for shared configurations: the JSON form of a LogoDetail as uploaded for a share (read back by ConfigParser), and share codes parsed from user text.
package unnamed

import org.json.JSONObject

object SystemPropertyReader {
    @JvmStatic
    fun toJson(configuration: LogoDetail): JSONObject {
        val glass = configuration.glassParams
        val parameters = configuration.parameterSettings
        val json = JSONObject().put("name", configuration.name)
            .put("glassParams", JSONObject().put("cornerRadius", glass.cornerRadius.toDouble()).put("blurRadius", glass.blurRadius.toDouble())
                .put("distortion", glass.distortion.toDouble()).put("chromaticAberration", glass.chromaticAberration.toDouble())
                .put("widthScale", glass.widthScale.toDouble()).put("heightScale", glass.heightScale.toDouble()).put("template", glass.template.name)
                .put("entrance", glass.entrance?.toString()).put("highlightStrength", glass.highlightStrength.toDouble())
                .put("offsetX", glass.offsetX.toDouble()).put("offsetY", glass.offsetY.toDouble()))
            .put("modelText", configuration.modelText)
            .put("parameterSettings", JSONObject().put("textMode", parameters.textMode.name).put("customText", parameters.customText)
                .put("showDate", parameters.showDate).put("locationMode", parameters.locationMode.name).put("locationFirst", parameters.locationFirst))
            .put("imageSide", configuration.imageSide.name)
            .put("imageScale", configuration.imageScale.toDouble())
            .put("imageOffset", configuration.imageOffset.toDouble())
        json.putOpt("iconData", configuration.iconData).putOpt("gifData", configuration.gifData).putOpt("largeIconData", configuration.largeIconData)
        return json
    }

    @JvmStatic
    fun parseShareCode(text: String?): String? {
        val digits = text?.filter { it in '0'..'9' } ?: return null
        return if (digits.length == 9) digits else null
    }
}
