// Adapter: the decompiled code's `TextShadow(min, max, step)` passed as BasicText's autoSize, foundation's TextAutoSize.StepBased over packed TextUnits.
package unnamed

import androidx.compose.foundation.text.TextAutoSize

class TextShadow(minFontSize: Long, maxFontSize: Long, stepSize: Long) :
    TextAutoSize by TextAutoSize.StepBased(TextStyleSpec.textUnit(minFontSize), TextStyleSpec.textUnit(maxFontSize), TextStyleSpec.textUnit(stepSize))
