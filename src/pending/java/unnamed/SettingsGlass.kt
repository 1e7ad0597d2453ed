// Settings.optGlass: reads a saved LiquidMergeGlass from settings JSON (the keys DispatchFunction9 writes), base giving the defaults.
package unnamed

import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
fun Settings.optGlass(json: JSONObject, base: LiquidMergeGlass): LiquidMergeGlass = LiquidMergeGlass(
    optFloat(json, "highlight", base.highlight, LiquidMergeGlass.HIGHLIGHT_RANGE as ClosedFloatingPointRange<Float>),
    optFloat(json, "blur", base.blurDp, LiquidMergeGlass.BLUR_RANGE as ClosedFloatingPointRange<Float>),
    optFloat(json, "distortion", base.distortion, LiquidMergeGlass.DISTORTION_RANGE as ClosedFloatingPointRange<Float>),
    optFloat(json, "chromatic", base.chromatic, LiquidMergeGlass.CHROMATIC_RANGE as ClosedFloatingPointRange<Float>),
    optEnum(json, "glassStyle", BlendMode2.entries, base.style)
)
