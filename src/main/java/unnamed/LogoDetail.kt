// LogoDetail: one photo watermark configuration as saved and shared: its name, glass parameters, device text, parameter line, icon placement, and the icon as Base64 (static PNG, animated GIF, HD).
package unnamed

data class LogoDetail(
    @JvmField val name: String,
    @JvmField val glassParams: GlassParams,
    @JvmField val modelText: String,
    @JvmField val parameterSettings: ParameterSettings,
    @JvmField val imageSide: IconPosition,
    @JvmField val imageScale: Float,
    @JvmField val imageOffset: Float,
    @JvmField val iconData: String? = null,
    @JvmField val gifData: String? = null,
    @JvmField val largeIconData: String? = null,
)
