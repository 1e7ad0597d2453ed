// The first video track's mime type, color keys and SHA-256 of csd-0/csd-1, compared before and after an OPPO remux.
package unnamed

data class VideoFormatSignature(
    @JvmField val mime: String?,
    @JvmField val colorStandard: Int?,
    @JvmField val colorTransfer: Int?,
    @JvmField val colorRange: Int?,
    @JvmField val csd0Sha256: String?,
    @JvmField val csd1Sha256: String?,
)
