/*
 * Builds a frame-progress label, plain for index 0 and compatibility-mode otherwise, and passes it
 * to onProgress.
 */
package unnamed

internal suspend inline fun traceLabel(
    index: Int,
    currentFrames: Int,
    totalFrames: Int,
    fps: Int,
    crossinline onProgress: suspend (String) -> Unit
) {
    val label: String
    if (index == 0) {
        label = "生成足迹路线 $currentFrames/$totalFrames 帧 · ${fps}fps"
    } else {
        label = "兼容模式生成足迹路线 $currentFrames/$totalFrames 帧 · ${fps}fps"
    }
    onProgress(label)
}
