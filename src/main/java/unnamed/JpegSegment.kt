// One JPEG marker segment before the image data: its marker byte (0xE1 APP1, 0xE2 APP2...) and its payload without the length field.
package unnamed

class JpegSegment(@JvmField val marker: Int, @JvmField val data: ByteArray)
