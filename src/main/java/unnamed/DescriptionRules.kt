// DescriptionRules: whether a sample's description says nothing (MotionPhotoUtils.buildAdaptationSettingsJson leaves such a one out):
// one without a single letter or digit.
package unnamed

object DescriptionRules {
    @JvmStatic
    fun isRejected(text: String): Boolean = text.none { it.isLetterOrDigit() }
}
