// CoverFiles: the SampleSubmit page (提交适配样本).
package unnamed

import androidx.compose.runtime.Composable

object CoverFiles {
    @JvmStatic
    @Composable
    fun showCover(onBack: () -> Unit) {
        LayoutModeScreens.settingsPage("提交适配样本", onBack) { _, composer ->
            sectionHint("实况不识别时上传原图", composer, 6)
        }
    }

    /** The little-endian 32-bit value at offset (a RIFF chunk's size); WebpAssembler reads it. */
    @JvmStatic
    fun readInt(data: ByteArray, offset: Int): Int =
        (data[offset].toInt() and 0xFF) or (data[offset + 1].toInt() and 0xFF shl 8) or
            (data[offset + 2].toInt() and 0xFF shl 16) or (data[offset + 3].toInt() and 0xFF shl 24)

    /** Writes the low byteCount bytes of value, little-endian; WebpAssembler writes its VP8X header so. */
    @JvmStatic
    fun writeInt(out: java.io.OutputStream, value: Int, byteCount: Int) {
        for (i in 0 until byteCount) out.write(value ushr (i * 8) and 0xFF)
    }
}
