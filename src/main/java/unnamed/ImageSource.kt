// ImageSource: the problems a compatibility sample is sent for (ImportFeedbackContent mode 1's chips), as the form's notice names them;
// issue, the problem's name in a sample's settings (MotionPhotoUtils.buildAdaptationSettingsJson).
package unnamed

enum class ImageSource(@JvmField val label: String) {
    ImportFailed("Live 无法导入"),
    SaveFailed("保存失败"),
    NotRecognized("相册不识别");

    val issue: String get() = name

    companion object {
        @JvmField val ALL: List<ImageSource> = entries.toList()
    }
}
