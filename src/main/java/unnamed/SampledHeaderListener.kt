// SampledHeaderListener: ImageDecoder header hook of ColorUtils.decodeBitmap; samples by powers of two until both sides fit targetSize and decodes to a software bitmap.
package unnamed

import android.graphics.ImageDecoder

class SampledHeaderListener(private val targetSize: Int) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val width = info.size.width
        val height = info.size.height
        var sampleSize = 1
        while (targetSize > 0 && (width / sampleSize > targetSize || height / sampleSize > targetSize)) {
            sampleSize *= 2
        }
        decoder.setTargetSampleSize(sampleSize)
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }
}
