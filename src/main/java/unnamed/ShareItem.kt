// One configuration of the local library: its id, its name, the watermark config and when it was last changed.
package unnamed

class ShareItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val config: LogoDetail,
    @JvmField val updatedAt: Long,
)
